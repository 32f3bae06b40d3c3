/*
 * Holds the result of a registration call: access and refresh tokens with their expiry values kept
 * as strings, the Customer, and a list of CustomerAccount. Gson fills the annotated fields from
 * JSON, and the account list is read through CustomerAccountJsonAdapter. The Parcelable methods
 * write and read these six fields in one fixed order. writeToParcel writes nothing held by
 * BaseResponse, so the Parcel constructor does not restore inherited state.
 */
package lanmetec.duapp.datamodels.models.customer;

import android.os.Parcel;
import android.os.Parcelable;

import lanmetec.duapp.datamodels.datautils.convertors.CustomerAccountJsonAdapter;
import lanmetec.duapp.datamodels.models.BaseResponse;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

public class RegisterCustomerResponse extends BaseResponse implements Parcelable {


    @Expose
    @SerializedName("accessToken")
    private String accessToken;
    @Expose
    @SerializedName("tokenExpiresIn")
    private String tokenExpiresIn;
    @Expose
    @SerializedName("refreshToken")
    private String refreshToken;
    @Expose
    @SerializedName("refreshTokenExpiresIn")
    private String refreshTokenExpiresIn;
    @Expose
    @SerializedName("customer")
    private Customer customer;

    @JsonAdapter(CustomerAccountJsonAdapter.class)
    private List<CustomerAccount> customerAccounts = new ArrayList<>();


    public String getAccessToken() {
        return accessToken;
    }

    public Customer getCustomer() {
        return customer;
    }

    public List<CustomerAccount> getCustomerAccounts() {
        return customerAccounts;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getRefreshTokenExpiresIn() {
        return refreshTokenExpiresIn;
    }

    public String getTokenExpiresIn() {
        return tokenExpiresIn;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    public void setCustomerAccounts(List<CustomerAccount> customerAccounts) {
        this.customerAccounts = customerAccounts;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setRefreshTokenExpiresIn(String refreshTokenExpiresIn) {
        this.refreshTokenExpiresIn = refreshTokenExpiresIn;
    }

    public void setTokenExpiresIn(String tokenExpiresIn) {
        this.tokenExpiresIn = tokenExpiresIn;
    }

    public RegisterCustomerResponse() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads these in the same order. Changing one side without the
        // other shifts every later field.
        dest.writeString(this.accessToken);
        dest.writeString(this.tokenExpiresIn);
        dest.writeString(this.refreshToken);
        dest.writeString(this.refreshTokenExpiresIn);
        // writeParcelable records the Customer's class name before its data, and the reader
        // resolves that name with Customer's class loader.
        dest.writeParcelable(this.customer, flags);
        // writeList tags each account with its value type, so CustomerAccount has to be a type
        // that Parcel.writeValue accepts.
        dest.writeList(this.customerAccounts);
    }

    public RegisterCustomerResponse(Parcel in) {
        this.accessToken = in.readString();
        this.tokenExpiresIn = in.readString();
        this.refreshToken = in.readString();
        this.refreshTokenExpiresIn = in.readString();
        this.customer = in.readParcelable(Customer.class.getClassLoader());
        // readList adds to the list it is given, so a new empty one is created first.
        this.customerAccounts = new ArrayList<CustomerAccount>();
        in.readList(this.customerAccounts, CustomerAccount.class.getClassLoader());
    }

    public static final Creator<RegisterCustomerResponse> CREATOR = new Creator<RegisterCustomerResponse>() {
        @Override
        public RegisterCustomerResponse createFromParcel(Parcel source) {
            return new RegisterCustomerResponse(source);
        }

        @Override
        public RegisterCustomerResponse[] newArray(int size) {
            return new RegisterCustomerResponse[size];
        }
    };
}
