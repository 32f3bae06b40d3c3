/*
 * Holds a response body made of a code and a status code, a list of ListOfCDRSItem entries, and
 * text fields for the bill cycle date and the row counts, all bound by Gson through the annotated
 * keys. It is parceled by writing the strings and the list in one fixed order, and the Parcel
 * constructor reads them back in that order. Values that look numeric stay strings, exactly as
 * they were received.
 */
package lanmetec.duapp.datamodels.models.telneza.cdr;

import android.os.Parcel;
import android.os.Parcelable;

import lanmetec.duapp.datamodels.models.BaseResponse;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class JsonMemberReturn extends BaseResponse implements Parcelable {

	@SerializedName("code")
	private String code;

	@SerializedName("listOfCDRS")
	private List<ListOfCDRSItem> listOfCDRS;

	@SerializedName("billCycleDate")
	private String billCycleDate;

	/**
	 * The row counts are kept as text, so parse them before doing arithmetic, and expect null when
	 * the key is missing.
	 */
	@SerializedName("beginRowNum")
	private String beginRowNum;

	@SerializedName("totalCDRNum")
	private String totalCDRNum;

	@SerializedName("fetchRowNum")
	private String fetchRowNum;

	@SerializedName("statusCode")
	private String statusCode;

// --------------------- GETTER / SETTER METHODS ---------------------

	public String getBeginRowNum() {
		return beginRowNum;
	}

	public String getBillCycleDate() {
		return billCycleDate;
	}

	public String getCode() {
		return code;
	}

	public String getFetchRowNum() {
		return fetchRowNum;
	}


	/**
	 * Returns the stored list itself, so changes made through it change this object. It can be
	 * null after Gson parsing if the key is absent, but it is never null after unparceling.
	 */
	public List<ListOfCDRSItem> getListOfCDRS() {
		return listOfCDRS;
	}


	public String getStatusCode() {
		return statusCode;
	}


	public String getTotalCDRNum() {
		return totalCDRNum;
	}


	public void setBeginRowNum(String beginRowNum) {
		this.beginRowNum = beginRowNum;
	}


	public void setBillCycleDate(String billCycleDate) {
		this.billCycleDate = billCycleDate;
	}


	public void setCode(String code) {
		this.code = code;
	}


	public void setFetchRowNum(String fetchRowNum) {
		this.fetchRowNum = fetchRowNum;
	}


	public void setListOfCDRS(List<ListOfCDRSItem> listOfCDRS) {
		this.listOfCDRS = listOfCDRS;
	}


	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}


	public void setTotalCDRNum(String totalCDRNum) {
		this.totalCDRNum = totalCDRNum;
	}

// --------------------- Interface Parcelable ---------------------

	@Override
	public int describeContents() {
		return 0;
	}

// --------------------- Interface Parcelable ---------------------

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.code);
		// writeList writes the size and then each element through writeValue, so every element
		// must be a type Parcel can write. A null list is written as size -1.
		dest.writeList(this.listOfCDRS);
		dest.writeString(this.billCycleDate);
		dest.writeString(this.beginRowNum);
		dest.writeString(this.totalCDRNum);
		dest.writeString(this.fetchRowNum);
		dest.writeString(this.statusCode);
	}

// -------------------------- OTHER METHODS --------------------------

	public static final Creator<JsonMemberReturn> CREATOR = new Creator<JsonMemberReturn>() {
		public JsonMemberReturn createFromParcel(Parcel source) {
			return new JsonMemberReturn(source);
		}

		public JsonMemberReturn[] newArray(int size) {
			return new JsonMemberReturn[size];
		}
	};

	public JsonMemberReturn(){}

	public JsonMemberReturn(Parcel in) {
		this.code = in.readString();
		// readList fills an existing list, so one must be present first
		this.listOfCDRS = new ArrayList<>();
		// The ListOfCDRSItem class loader resolves the element classes. A list written as null
		// arrives here empty, because size -1 adds nothing to the list created above.
		in.readList(this.listOfCDRS,ListOfCDRSItem.class.getClassLoader());
		this.billCycleDate = in.readString();
		this.beginRowNum = in.readString();
		this.totalCDRNum = in.readString();
		this.fetchRowNum = in.readString();
		this.statusCode = in.readString();
	}
}
