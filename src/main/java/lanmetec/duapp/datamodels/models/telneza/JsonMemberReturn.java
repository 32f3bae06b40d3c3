/*
 * Holds the body under the return key: a code, a statusCode and a list of per-number
 * ListOfMSISDNItem entries, read from JSON by Gson and passed as a Parcelable. The list is
 * parcelled between the two strings, so both sides must keep the code, list, statusCode order.
 */
package lanmetec.duapp.datamodels.models.telneza;

import android.os.Parcel;
import android.os.Parcelable;

import lanmetec.duapp.datamodels.models.BaseResponse;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class JsonMemberReturn extends BaseResponse implements Parcelable {

	@SerializedName("code")
	private String code;

	@SerializedName("listOfMSISDN")
	private List<ListOfMSISDNItem> listOfMSISDN;

	@SerializedName("statusCode")
	private String statusCode;

	public String getCode() {
		return code;
	}

	public List<ListOfMSISDNItem> getListOfMSISDN() {
		return listOfMSISDN;
	}

	public String getStatusCode() {
		return statusCode;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setListOfMSISDN(List<ListOfMSISDNItem> listOfMSISDN) {
		this.listOfMSISDN = listOfMSISDN;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}

	@Override
	public String toString() {
		return
				"JsonMemberReturn{" +
						"code = '" + code + '\'' +
						",listOfMSISDN = '" + listOfMSISDN + '\'' +
						",statusCode = '" + statusCode + '\'' +
						"}";
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.code);
		// writeList stores each element as a generic value, and the reader turns the elements back
		// into ListOfMSISDNItem objects using that class's loader.
		dest.writeList(this.listOfMSISDN);
		dest.writeString(this.statusCode);
	}

	public JsonMemberReturn() {
	}

	/**
	 * readList appends into an existing list rather than creating one, so an empty ArrayList is
	 * set first. The field is therefore a list, not null, after unparcelling.
	 */
	public JsonMemberReturn(Parcel in) {
		this.code = in.readString();
		this.listOfMSISDN = new ArrayList<>();
		in.readList(this.listOfMSISDN, ListOfMSISDNItem.class.getClassLoader());
		this.statusCode = in.readString();
	}

	public static final Parcelable.Creator<JsonMemberReturn> CREATOR = new Parcelable.Creator<JsonMemberReturn>() {
		@Override
		public JsonMemberReturn createFromParcel(Parcel source) {
			return new JsonMemberReturn(source);
		}

		@Override
		public JsonMemberReturn[] newArray(int size) {
			return new JsonMemberReturn[size];
		}
	};
}
