/*
 * Holds a response that adds a single customer and a linked token response to the accounts list
 * and the msisdn, userType and uuid strings. It is read from JSON through Gson annotations and
 * passed between components as a Parcelable. writeToParcel and the Parcel constructor walk the
 * fields in one shared order, and CREATOR builds copies through that constructor.
 */
package lanmetec.duapp.datamodels.models.belmetra;

import android.os.Parcel;
import android.os.Parcelable;

import lanmetec.duapp.datamodels.models.BaseResponse;
import lanmetec.duapp.datamodels.models.customer.Customer;
import lanmetec.duapp.datamodels.models.users.GenerateLinkedTokenResponse;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BelmeTraCustomerInfoResponse extends BaseResponse implements Parcelable {

    @SerializedName("tokenResponse")
    @Expose
    private GenerateLinkedTokenResponse tokenResponse;

    @SerializedName("customerAccounts")
    @Expose
    private List<Customer> customerAccounts;

    @SerializedName("customer")
    @Expose
    private Customer customer;

    @SerializedName("msisdn")
    private String msisdn;

    @SerializedName("userType")
    private String userType;

    @SerializedName("uuid")
    private String uuid;

    public Customer getCustomer() {
        return customer;
    }

    public List<Customer> getCustomerAccounts() {
        return customerAccounts;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public GenerateLinkedTokenResponse getTokenResponse() {
        return tokenResponse;
    }

    public String getUserType() {
        return userType;
    }

    public String getUuid() {
        return uuid;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    public void setCustomerAccounts(List<Customer> customerAccounts) {
        this.customerAccounts = customerAccounts;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setTokenResponse(GenerateLinkedTokenResponse tokenResponse) {
        this.tokenResponse = tokenResponse;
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

    /**
     * Writes three strings, then the customer as a Parcelable, then the accounts list.
     * tokenResponse is not written, so a copy rebuilt from the parcel has it null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.userType);
        dest.writeString(this.msisdn);
        dest.writeString(this.uuid);
        dest.writeParcelable(this.customer, flags);
        dest.writeTypedList(this.customerAccounts);
    }

    /**
     * Mirrors writeToParcel step for step. The customer is read with Customer's class loader so
     * its class can be resolved, and a null customer written by writeParcelable reads back as
     * null.
     */
    public BelmeTraCustomerInfoResponse(Parcel in) {
        this.userType = in.readString();
        this.msisdn = in.readString();
        this.uuid = in.readString();
        this.customer = in.readParcelable(Customer.class.getClassLoader());
        this.customerAccounts = in.createTypedArrayList(Customer.CREATOR);
    }

    public static final Parcelable.Creator<BelmeTraCustomerInfoResponse> CREATOR = new Parcelable.Creator<BelmeTraCustomerInfoResponse>() {
        @Override
        public BelmeTraCustomerInfoResponse createFromParcel(Parcel source) {
            return new BelmeTraCustomerInfoResponse(source);
        }

        @Override
        public BelmeTraCustomerInfoResponse[] newArray(int size) {
            return new BelmeTraCustomerInfoResponse[size];
        }
    };
}
