/*
 * Wraps the single JSON member "return" in a JsonMemberReturn that Gson fills while parsing, and
 * makes the wrapper Parcelable. Parceling hands off to the nested object: writeParcelable stores
 * its class name and contents, and the Parcel constructor reads them back using JsonMemberReturn's
 * class loader.
 */
package lanmetec.duapp.datamodels.models.telneza.cdr;

import android.os.Parcel;
import android.os.Parcelable;

import lanmetec.duapp.datamodels.models.BaseResponse;

import com.google.gson.annotations.SerializedName;

public class CDRResponse extends BaseResponse implements Parcelable {

	/**
	 * Java cannot use return as a field name, so the annotation maps that JSON key to this field.
	 */
	@SerializedName("return")
	private JsonMemberReturn jsonMemberReturn;


// --------------------- GETTER / SETTER METHODS ---------------------

	public JsonMemberReturn getJsonMemberReturn() {
		return jsonMemberReturn;
	}

	public void setJsonMemberReturn(JsonMemberReturn jsonMemberReturn) {
		this.jsonMemberReturn = jsonMemberReturn;
	}

// --------------------- Interface Parcelable ---------------------

	@Override
	public int describeContents() {
		return 0;
	}

// --------------------- Interface Parcelable ---------------------

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeParcelable(this.jsonMemberReturn, flags);
	}

// -------------------------- OTHER METHODS --------------------------

	public static final Creator<CDRResponse> CREATOR = new Creator<CDRResponse>() {
		public CDRResponse createFromParcel(Parcel source) {
			return new CDRResponse(source);
		}

		public CDRResponse[] newArray(int size) {
			return new CDRResponse[size];
		}
	};

	public CDRResponse(){}

	public CDRResponse(Parcel in) {
		// A member that was null when writeParcelable wrote it comes back as null here.
		this.jsonMemberReturn = in.readParcelable(JsonMemberReturn.class.getClassLoader());
	}
}
