/*
 * Carries one record's charge amounts and currency as strings decoded by Gson. It flattens them to
 * and from a Parcel in the fixed order actualChargeAmt, currencyID, freeChargeAmt.
 */
package lanmetec.duapp.datamodels.models.telneza.cdr;

import android.os.Parcel;
import android.os.Parcelable;

import lanmetec.duapp.datamodels.models.BaseResponse;

import com.google.gson.annotations.SerializedName;

public class TotalChargeInfo extends BaseResponse implements Parcelable {

	/**
	 * actualChargeAmt is stored as text, but ListOfCDRSItem.priceComparator parses it with
	 * Long.valueOf, so it must hold a whole number for price sorting to work.
	 */
	@SerializedName("actualChargeAmt") private String actualChargeAmt;
	@SerializedName("currencyID") private String currencyID;
	@SerializedName("freeChargeAmt") private String freeChargeAmt;

	public String getActualChargeAmt() {
		return actualChargeAmt;
	}

	public String getCurrencyID() {
		return currencyID;
	}

	public String getFreeChargeAmt() {
		return freeChargeAmt;
	}

	public void setActualChargeAmt(String actualChargeAmt) {
		this.actualChargeAmt = actualChargeAmt;
	}

	public void setCurrencyID(String currencyID) {
		this.currencyID = currencyID;
	}

	public void setFreeChargeAmt(String freeChargeAmt) {
		this.freeChargeAmt = freeChargeAmt;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.actualChargeAmt);
		dest.writeString(this.currencyID);
		dest.writeString(this.freeChargeAmt);
	}

	public TotalChargeInfo() {
	}

	/**
	 * Reads the three strings in the order writeToParcel wrote them. A change to either order must
	 * be mirrored in the other, or the amounts and currency swap places.
	 */
	public TotalChargeInfo(Parcel in) {
		this.actualChargeAmt = in.readString();
		this.currencyID = in.readString();
		this.freeChargeAmt = in.readString();
	}

	public static final Parcelable.Creator<TotalChargeInfo> CREATOR = new Parcelable.Creator<TotalChargeInfo>() {
		@Override public TotalChargeInfo createFromParcel(Parcel source) {
			return new TotalChargeInfo(source);
		}

		@Override public TotalChargeInfo[] newArray(int size) {
			return new TotalChargeInfo[size];
		}
	};
}
