/*
 * Describes one number's result in the usage response: its msisdn, a response code and
 * description, its accumulation entries and a Contract. getTelneZaAmount scans the accumulation
 * entries for the one whose type matches a fixed key and returns its amount divided by 100. The
 * Parcel constructor and writeToParcel move the five fields in the same order, and CREATOR builds
 * copies through that constructor.
 */
package lanmetec.duapp.datamodels.models.telneza;

import android.os.Parcel;
import android.os.Parcelable;

import lanmetec.duapp.datamodels.models.BaseResponse;
import lanmetec.duapp.datamodels.models.customer.Contract;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ListOfMSISDNItem extends BaseResponse implements Parcelable {

    @SerializedName("accUsageList")
    private List<AccUsageListItem> accUsageList;

    @SerializedName("responseDescription")
    private String responseDescription;

    @SerializedName("msisdn")
    private String msisdn;

    @SerializedName("responseCode")
    private String responseCode;

    /**
     * The accmType value, matched ignoring case, that marks the entry getTelneZaAmount reads.
     */
    private static final String TOTAL_UN_BILLED_USAGE_AMOUNT_KEY = "C_1055";

    private Contract contract;

    /**
     * Returns 0 when the list is null or no entry matches, and each match overwrites the result,
     * so the last matching entry wins. For example, an amount of "2550" yields 2550 / 100 = 25.5,
     * while a non-numeric amount makes parseDouble throw NumberFormatException.
     */
    public double getTelneZaAmount() {
        double telneZaAmount = 0;
        if (getAccUsageList() != null) {
            for (AccUsageListItem accUsageListItem : getAccUsageList()) {
                if (accUsageListItem.getAccmType().equalsIgnoreCase(TOTAL_UN_BILLED_USAGE_AMOUNT_KEY)) {
                    telneZaAmount = Double.parseDouble(accUsageListItem.getAmount()) / 100;
                }
            }
        }

        return telneZaAmount;
    }

    public List<AccUsageListItem> getAccUsageList() {
        return accUsageList;
    }

    public Contract getContract() {
        return contract;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseDescription() {
        return responseDescription;
    }

    public void setAccUsageList(List<AccUsageListItem> accUsageList) {
        this.accUsageList = accUsageList;
    }

    public void setContract(Contract contract) {
        this.contract = contract;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public void setResponseDescription(String responseDescription) {
        this.responseDescription = responseDescription;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes each item through its own writeToParcel, which lets the reader
        // rebuild them with createTypedArrayList.
        dest.writeTypedList(this.accUsageList);
        dest.writeString(this.responseDescription);
        dest.writeString(this.msisdn);
        dest.writeString(this.responseCode);
        dest.writeParcelable(this.contract, flags);
    }

    public ListOfMSISDNItem() {
    }

    /**
     * Reads the list with AccUsageListItem.CREATOR, then three strings, then the contract with
     * Contract's class loader, matching writeToParcel's order exactly.
     */
    public ListOfMSISDNItem(Parcel in) {
        this.accUsageList = in.createTypedArrayList(AccUsageListItem.CREATOR);
        this.responseDescription = in.readString();
        this.msisdn = in.readString();
        this.responseCode = in.readString();
        this.contract = in.readParcelable(Contract.class.getClassLoader());
    }

    public static final Parcelable.Creator<ListOfMSISDNItem> CREATOR = new Parcelable.Creator<ListOfMSISDNItem>() {
        @Override
        public ListOfMSISDNItem createFromParcel(Parcel source) {
            return new ListOfMSISDNItem(source);
        }

        @Override
        public ListOfMSISDNItem[] newArray(int size) {
            return new ListOfMSISDNItem[size];
        }
    };
}
