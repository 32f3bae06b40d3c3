/*
 * Carries a prepaid recharge history: a list of RechargeHistory entries that Gson fills through
 * RechargeHistoryJsonAdapter and that can be passed between Android components as a Parcelable.
 * The outer class parcels only the list, as a typed list. Each entry parcels its own four strings,
 * and reading back goes through RechargeHistory.CREATOR. The outer and inner write and read code
 * must therefore stay paired.
 */
package lanmetec.duapp.datamodels.models.prepaid;

import android.os.Parcel;
import android.os.Parcelable;

import lanmetec.duapp.datamodels.datautils.convertors.RechargeHistoryJsonAdapter;
import lanmetec.duapp.datamodels.models.BaseResponse;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

public class PrepaidRechargeHistoryResponse extends BaseResponse implements Parcelable {
    /**
     * Starts empty so that getRechargeHistoryList does not return null when an instance made with
     * the no-argument constructor never receives the key. setRechargeHistoryList can still store
     * null.
     */
    @SerializedName("rechargeHistoryList")
    @Expose
    @JsonAdapter(value = RechargeHistoryJsonAdapter.class)
    private List<RechargeHistory> rechargeHistoryList = new ArrayList<>();

    public List<RechargeHistory> getRechargeHistoryList() {
        return rechargeHistoryList;
    }

    public void setRechargeHistoryList(List<RechargeHistory> rechargeHistoryList) {
        this.rechargeHistoryList = rechargeHistoryList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Writes the entry count, then each entry's own fields without class names, which is why
        // reading needs RechargeHistory.CREATOR rather than a class loader. A null list is written
        // as -1 and read back as null.
        parcel.writeTypedList(rechargeHistoryList);
    }

    public PrepaidRechargeHistoryResponse(Parcel in) {
        // Replaces the initializer's empty list with the list rebuilt from the parcel.
        rechargeHistoryList = in.createTypedArrayList(RechargeHistory.CREATOR);
    }

    public PrepaidRechargeHistoryResponse() {
    }

    public static final Creator<PrepaidRechargeHistoryResponse> CREATOR = new Creator<PrepaidRechargeHistoryResponse>() {
        @Override
        public PrepaidRechargeHistoryResponse createFromParcel(Parcel parcel) {
            return new PrepaidRechargeHistoryResponse(parcel);
        }

        @Override
        public PrepaidRechargeHistoryResponse[] newArray(int i) {
            return new PrepaidRechargeHistoryResponse[i];
        }
    };

    /**
     * One recharge record. Every value, including the amount and the date, is kept as the string
     * that was sent, with no parsing.
     */
    public static class RechargeHistory implements Parcelable {
        @SerializedName("amount")
        @Expose
        private String amount;

        @SerializedName("wallet")
        @Expose
        private String wallet;

        @SerializedName("source")
        @Expose
        private String source;

        @SerializedName("rechargeDate")
        @Expose
        private String rechargeDate;

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getWallet() {
            return wallet;
        }

        public void setWallet(String wallet) {
            this.wallet = wallet;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public String getRechargeDate() {
            return rechargeDate;
        }

        public void setRechargeDate(String rechargeDate) {
            this.rechargeDate = rechargeDate;
        }

        public RechargeHistory() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            // The order must match RechargeHistory(Parcel): amount, wallet, source, rechargeDate.
            parcel.writeString(amount);
            parcel.writeString(wallet);
            parcel.writeString(source);
            parcel.writeString(rechargeDate);
        }

        public RechargeHistory(Parcel in) {
            amount = in.readString();
            wallet = in.readString();
            source = in.readString();
            rechargeDate = in.readString();
        }

        /**
         * Used by the outer class's createTypedArrayList to rebuild each entry.
         */
        public static final Creator<RechargeHistory> CREATOR = new Creator<RechargeHistory>() {
            @Override
            public RechargeHistory createFromParcel(Parcel parcel) {
                return new RechargeHistory(parcel);
            }

            @Override
            public RechargeHistory[] newArray(int i) {
                return new RechargeHistory[i];
            }
        };
    }
}
