/*
 * Describes one device registration as a Gson bean that can also travel in a Parcel: customer code
 * and type, platform, device UUID, token, msisdn, linked accounts and login state. The Parcel
 * constructor must read the fields in the same order writeToParcel writes them. CREATOR hands
 * unparcelling to that constructor.
 */
package lanmetec.duapp.datamodels.models.pushnotification;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class RegisterHandset implements Parcelable {

    @SerializedName("customerCode")
    private String customerCode;
    @SerializedName("customerType")
    private String customerType;
    @SerializedName("platform")
    private String platform;
    @SerializedName("deviceUUID")
    private String deviceUUID;
    @SerializedName("token")
    private String token;
    @SerializedName("msisdn")
    private String msisdn;
    /**
     * Gson writes this as a nested JSON array. When parcelled, each LinkedAccount goes through its
     * own Parcelable code and is rebuilt with LinkedAccount.CREATOR.
     */
    @SerializedName("linkedAccounts")
    private ArrayList<LinkedAccount> linkedAccounts;
    /**
     * Sent under the JSON key isLogin even though the accessors are isLogin and setLogin, because
     * Gson uses the field and not the methods.
     */
    @SerializedName("isLogin")
    private boolean isLogin;

    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public String getCustomerType() {
        return customerType;
    }

    public void setCustomerType(String customerType) {
        this.customerType = customerType;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getDeviceUUID() {
        return deviceUUID;
    }

    public void setDeviceUUID(String deviceUUID) {
        this.deviceUUID = deviceUUID;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public ArrayList<LinkedAccount> getLinkedAccounts() {
        return linkedAccounts;
    }

    public void setLinkedAccounts(ArrayList<LinkedAccount> linkedAccounts) {
        this.linkedAccounts = linkedAccounts;
    }

    public boolean isLogin() {
        return isLogin;
    }

    public void setLogin(boolean login) {
        isLogin = login;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Order matters: six strings, then the typed list, then the boolean as a byte. The Parcel
     * constructor reads them in this same sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.customerCode);
        dest.writeString(this.customerType);
        dest.writeString(this.platform);
        dest.writeString(this.deviceUUID);
        dest.writeString(this.token);
        dest.writeString(this.msisdn);
        dest.writeTypedList(this.linkedAccounts);
        // Stored as a byte, 1 for true and 0 for false; the constructor treats any nonzero byte as
        // true.
        dest.writeByte(this.isLogin ? (byte) 1 : (byte) 0);
    }

    /**
     * Used by Gson and to build an empty registration before its fields are set, since the only
     * other constructor needs a Parcel.
     */
    public RegisterHandset() {
    }

    public RegisterHandset(Parcel in) {
        this.customerCode = in.readString();
        this.customerType = in.readString();
        this.platform = in.readString();
        this.deviceUUID = in.readString();
        this.token = in.readString();
        this.msisdn = in.readString();
        // createTypedArrayList returns null when a null list was written, so a null linkedAccounts
        // stays null across the round trip.
        this.linkedAccounts = in.createTypedArrayList(LinkedAccount.CREATOR);
        this.isLogin = in.readByte() != 0;
    }

    public static final Parcelable.Creator<RegisterHandset> CREATOR = new Parcelable.Creator<RegisterHandset>() {
        @Override
        public RegisterHandset createFromParcel(Parcel source) {
            return new RegisterHandset(source);
        }

        @Override
        public RegisterHandset[] newArray(int size) {
            return new RegisterHandset[size];
        }
    };
}
