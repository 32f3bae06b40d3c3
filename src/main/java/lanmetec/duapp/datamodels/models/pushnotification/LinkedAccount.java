/*
 * Carries one linked account's customer code, type and contact number between JSON and parcels;
 * the constructor sets all three, and CREATOR rebuilds an instance by passing it three strings
 * read in the order writeToParcel wrote them.
 */
package lanmetec.duapp.datamodels.models.pushnotification;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One linked account registered with the handset for notifications; parcelled as its three
 * strings in declaration order.
 */
public class LinkedAccount implements Parcelable {
    @SerializedName("customerCode")
    private String customerCode;
    @SerializedName("customerType")
    private String customerType;
    @SerializedName("contactNumber")
    private String contactNumber;

    public LinkedAccount(String customerCode, String customerType, String contactNumber) {
        this.customerCode = customerCode;
        this.customerType = customerType;
        this.contactNumber = contactNumber;
    }

    public static final Creator<LinkedAccount> CREATOR = new Creator<LinkedAccount>() {
        @Override
        public LinkedAccount createFromParcel(Parcel in) {
            // Java evaluates these arguments left to right, so the reads line up with the writes
            // in writeToParcel: code, type, then contact number.
            return new LinkedAccount(in.readString(), in.readString(), in.readString());
        }

        @Override
        public LinkedAccount[] newArray(int size) {
            return new LinkedAccount[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(customerCode);
        dest.writeString(customerType);
        dest.writeString(contactNumber);
    }
}
