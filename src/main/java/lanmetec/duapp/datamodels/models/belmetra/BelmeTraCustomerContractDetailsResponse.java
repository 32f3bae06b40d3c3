/*
 * Holds a response carrying the customer's accounts list plus msisdn, userType and uuid strings,
 * filled from JSON through Gson's field annotations and passed between Android components as a
 * Parcelable. The Parcel constructor and writeToParcel must walk the fields in the same order, and
 * CREATOR rebuilds instances through that constructor.
 */
package lanmetec.duapp.datamodels.models.belmetra;

import android.os.Parcel;
import android.os.Parcelable;

import lanmetec.duapp.datamodels.models.BaseResponse;
import lanmetec.duapp.datamodels.models.customer.Customer;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BelmeTraCustomerContractDetailsResponse extends BaseResponse implements Parcelable {

    @Expose
    @SerializedName("customerAccounts")
    private List<Customer> customerAccounts;

    @SerializedName("msisdn")
    private String msisdn;

    @SerializedName("userType")
    private String userType;

    @SerializedName("uuid")
    private String uuid;

    /**
     * These constant strings are never read from JSON or parcelled, because Gson skips static
     * fields by default.
     */
    public static final String SOP_1_USER_UAE_PASS = "SOP1";
    public static final String SOP_2_USER_UAE_PASS = "SOP2";
    public static final String SOP_3_USER_UAE_PASS = "SOP3";

    /**
     * Reads userType, msisdn, uuid and then the accounts list, the exact order writeToParcel
     * writes them. Swapping any step would put values into the wrong fields.
     */
    public BelmeTraCustomerContractDetailsResponse(Parcel in) {
        this.userType = in.readString();
        this.msisdn = in.readString();
        this.uuid = in.readString();
        this.customerAccounts = in.createTypedArrayList(Customer.CREATOR);
    }

    public List<Customer> getCustomerAccounts() {
        return customerAccounts;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public String getUserType() {
        return userType;
    }

    public String getUuid() {
        return uuid;
    }

    public void setCustomerAccounts(List<Customer> customerAccounts) {
        this.customerAccounts = customerAccounts;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.userType);
        dest.writeString(this.msisdn);
        dest.writeString(this.uuid);
        // writeTypedList writes each Customer through its own writeToParcel, which lets the
        // constructor rebuild the list with createTypedArrayList and Customer.CREATOR.
        dest.writeTypedList(this.customerAccounts);
    }

    public static final Creator<BelmeTraCustomerContractDetailsResponse> CREATOR = new Creator<BelmeTraCustomerContractDetailsResponse>() {
        public BelmeTraCustomerContractDetailsResponse createFromParcel(Parcel in) {
            return new BelmeTraCustomerContractDetailsResponse(in);
        }

        public BelmeTraCustomerContractDetailsResponse[] newArray(int size) {
            return new BelmeTraCustomerContractDetailsResponse[size];
        }
    };
}
