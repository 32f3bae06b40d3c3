/*
 * Describes one usage accumulation entry as eight strings, including a type code and an amount,
 * read from JSON by Gson and moved between components as a Parcelable. ListOfMSISDNItem holds a
 * list of these entries and scans accmType and amount to compute its total. writeToParcel and the
 * Parcel constructor handle the eight fields in the same order, and CREATOR builds instances
 * through that constructor.
 */
package lanmetec.duapp.datamodels.models.telneza;

import android.os.Parcel;
import android.os.Parcelable;

import lanmetec.duapp.datamodels.models.BaseResponse;

import com.google.gson.annotations.SerializedName;

public class AccUsageListItem extends BaseResponse implements Parcelable{

	@SerializedName("unitType")
	private String unitType;

	@SerializedName("measureID")
	private String measureID;

	@SerializedName("beginDate")
	private String beginDate;

	/**
	 * Kept as text. ListOfMSISDNItem parses it with Double.parseDouble and divides by 100, so it
	 * must hold a plain numeric string whenever its accmType matches that class's key.
	 */
	@SerializedName("amount")
	private String amount;

	@SerializedName("accmTypeName")
	private String accmTypeName;

	/**
	 * ListOfMSISDNItem compares this code, ignoring case, against its key constant to pick the
	 * entry whose amount it reports.
	 */
	@SerializedName("accmType")
	private String accmType;

	@SerializedName("endDate")
	private String endDate;

	@SerializedName("currencyID")
	private String currencyID;

	public String getUnitType(){
		return unitType;
	}

	public String getMeasureID(){
		return measureID;
	}

	public String getBeginDate(){
		return beginDate;
	}

	public String getAmount(){
		return amount;
	}

	public String getAccmTypeName(){
		return accmTypeName;
	}

	public String getAccmType(){
		return accmType;
	}

	public String getEndDate(){
		return endDate;
	}

	public String getCurrencyID(){
		return currencyID;
	}

	public void setUnitType(String unitType) {
		this.unitType = unitType;
	}

	public void setMeasureID(String measureID) {
		this.measureID = measureID;
	}

	public void setBeginDate(String beginDate) {
		this.beginDate = beginDate;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public void setAccmTypeName(String accmTypeName) {
		this.accmTypeName = accmTypeName;
	}

	public void setAccmType(String accmType) {
		this.accmType = accmType;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public void setCurrencyID(String currencyID) {
		this.currencyID = currencyID;
	}

	/**
	 * Builds a readable dump of all eight fields, each quoted, and a null field prints as null
	 * inside the quotes.
	 */
	@Override
	public String toString() {
		return
				"AccUsageListItem{" +
						"unitType = '" + unitType + '\'' +
						",measureID = '" + measureID + '\'' +
						",beginDate = '" + beginDate + '\'' +
						",amount = '" + amount + '\'' +
						",accmTypeName = '" + accmTypeName + '\'' +
						",accmType = '" + accmType + '\'' +
						",endDate = '" + endDate + '\'' +
						",currencyID = '" + currencyID + '\'' +
						"}";
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.unitType);
		dest.writeString(this.measureID);
		dest.writeString(this.beginDate);
		dest.writeString(this.amount);
		dest.writeString(this.accmTypeName);
		dest.writeString(this.accmType);
		dest.writeString(this.endDate);
		dest.writeString(this.currencyID);
	}

	/**
	 * Leaves every field null until it is set through the setters or by Gson.
	 */
	public AccUsageListItem() {
	}

	/**
	 * Reads the eight strings back in the order writeToParcel wrote them, so any change to one
	 * side must be made to the other.
	 */
	public AccUsageListItem(Parcel in) {
		this.unitType = in.readString();
		this.measureID = in.readString();
		this.beginDate = in.readString();
		this.amount = in.readString();
		this.accmTypeName = in.readString();
		this.accmType = in.readString();
		this.endDate = in.readString();
		this.currencyID = in.readString();
	}

	public static final Parcelable.Creator<AccUsageListItem> CREATOR = new Parcelable.Creator<AccUsageListItem>() {
		@Override
		public AccUsageListItem createFromParcel(Parcel source) {
			return new AccUsageListItem(source);
		}

		@Override
		public AccUsageListItem[] newArray(int size) {
			return new AccUsageListItem[size];
		}
	};
}
