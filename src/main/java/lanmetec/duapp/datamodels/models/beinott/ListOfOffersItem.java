/*
 * Holds one voucher from the ListOfOffers array: its code and expiry date as strings, which Gson
 * maps from keys that match the field names. The class extends BaseResponse, but its parcel form
 * holds only the two strings, expiry date first and code second.
 */
package lanmetec.duapp.datamodels.models.beinott;

import android.os.Parcelable;

import lanmetec.duapp.datamodels.models.BaseResponse;

import com.google.gson.annotations.SerializedName;

public class ListOfOffersItem extends BaseResponse implements Parcelable{

    @SerializedName(value = "voucherExpiryDate")
    private String voucherExpiryDate;

    @SerializedName(value = "voucherCode")
    private String voucherCode;

    public String getVoucherCode() {
        return voucherCode;
    }

    public String getVoucherExpiryDate() {
        return voucherExpiryDate;
    }

    public void setVoucherCode(String voucherCode) {
        this.voucherCode = voucherCode;
    }

    public void setVoucherExpiryDate(String voucherExpiryDate) {
        this.voucherExpiryDate = voucherExpiryDate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        // The Parcel constructor reads the same two strings in the same order, so a change to one
        // side must also be made on the other.
        dest.writeString(this.voucherExpiryDate);
        dest.writeString(this.voucherCode);
    }

    public ListOfOffersItem() {
    }

    public ListOfOffersItem(android.os.Parcel in) {
        this.voucherExpiryDate = in.readString();
        this.voucherCode = in.readString();
    }

    /**
     * BeINVoucherResponse rebuilds its list with readList, which finds this CREATOR through the
     * class loader it is given.
     */
    public static final Parcelable.Creator<ListOfOffersItem> CREATOR = new Parcelable.Creator<ListOfOffersItem>() {
        @Override
        public ListOfOffersItem createFromParcel(android.os.Parcel source) {
            return new ListOfOffersItem(source);
        }

        @Override
        public ListOfOffersItem[] newArray(int size) {
            return new ListOfOffersItem[size];
        }
    };
}
