/*
 * Wraps one CustomerBalance, read by Gson from the "CustomerBalance" JSON key, and lets it travel
 * between Android components as a Parcelable. writeToParcel writes only that nested balance, and
 * the Parcel constructor reads it back through CustomerBalance's CREATOR, so nothing else on this
 * object goes into the parcel.
 */
package lanmetec.duapp.datamodels.models.billing;

import android.os.Parcel;
import android.os.Parcelable;

import lanmetec.duapp.datamodels.models.BaseResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BalanceResponse extends BaseResponse implements Parcelable {

    @SerializedName("CustomerBalance")
    @Expose
    private CustomerBalance customerBalance;

    public BalanceResponse() {
    }

    public CustomerBalance getCustomerBalance() {
        return customerBalance;
    }

    public void setCustomerBalance(CustomerBalance customerBalance) {
        this.customerBalance = customerBalance;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.customerBalance, flags);
    }

    public BalanceResponse(Parcel in) {
        // Must mirror writeToParcel: writeParcelable pairs with readParcelable, and a null balance
        // written there comes back here as null.
        this.customerBalance = in.readParcelable(CustomerBalance.class.getClassLoader());
    }

    public static final Creator<BalanceResponse> CREATOR = new Creator<BalanceResponse>() {
        @Override
        public BalanceResponse createFromParcel(Parcel source) {
            return new BalanceResponse(source);
        }

        @Override
        public BalanceResponse[] newArray(int size) {
            return new BalanceResponse[size];
        }
    };
}
