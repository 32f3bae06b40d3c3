/*
 * Wraps the JSON object under the key return in a single JsonMemberReturn field. It passes that
 * object between components as a Parcelable by nesting the object's own parcel form.
 */
package lanmetec.duapp.datamodels.models.telneza;

import android.os.Parcel;
import android.os.Parcelable;

import lanmetec.duapp.datamodels.models.BaseResponse;

import com.google.gson.annotations.SerializedName;

public class AccumulationUsageResponse extends BaseResponse implements Parcelable {

	/**
	 * return is a Java keyword, so the field takes another name and SerializedName maps the JSON
	 * key onto it.
	 */
	@SerializedName("return")
	private JsonMemberReturn jsonMemberReturn;

	public JsonMemberReturn getJsonMemberReturn() {
		return jsonMemberReturn;
	}

	public void setJsonMemberReturn(JsonMemberReturn jsonMemberReturn) {
		this.jsonMemberReturn = jsonMemberReturn;
	}

	@Override
	public String toString() {
		return
				"AccumulationUsageResponse{" +
						"return = '" + jsonMemberReturn + '\'' +
						"}";
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeParcelable(this.jsonMemberReturn, flags);
	}

	public AccumulationUsageResponse() {
	}

	/**
	 * Uses JsonMemberReturn's class loader so the nested Parcelable can be found, and a null field
	 * written by writeParcelable reads back as null.
	 */
	public AccumulationUsageResponse(Parcel in) {
		this.jsonMemberReturn = in.readParcelable(lanmetec.duapp.datamodels.models.telneza.JsonMemberReturn.class.getClassLoader());
	}

	public static final Parcelable.Creator<AccumulationUsageResponse> CREATOR = new Parcelable.Creator<AccumulationUsageResponse>() {
		@Override
		public AccumulationUsageResponse createFromParcel(Parcel source) {
			return new AccumulationUsageResponse(source);
		}

		@Override
		public AccumulationUsageResponse[] newArray(int size) {
			return new AccumulationUsageResponse[size];
		}
	};
}
