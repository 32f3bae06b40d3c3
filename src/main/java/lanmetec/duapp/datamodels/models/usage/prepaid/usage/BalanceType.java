/*
 * Carries one string from the BalanceType JSON key and makes it Parcelable. The only value written
 * to a Parcel is that string, and the Parcel constructor, called through CREATOR, reads the same
 * single string back, so the two have to stay in step.
 */
package lanmetec.duapp.datamodels.models.usage.prepaid.usage;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BalanceType implements Parcelable {

    @SerializedName("BalanceType")
    @Expose
    private String balanceType;

    /**
     * No-arg constructor used when Gson or a caller creates an empty instance.
     */
    public BalanceType() {
    }

    public String getBalanceType() {
        return balanceType;
    }

    public void setBalanceType(String balanceType) {
        this.balanceType = balanceType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(balanceType);
    }

    /**
     * Mirrors writeToParcel; reading a different number of values would shift whatever follows in
     * the Parcel.
     */
    public BalanceType(Parcel in) {
        balanceType = in.readString();
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parceled data holds no file descriptors.
        return 0;
    }

    public static final Parcelable.Creator<BalanceType> CREATOR=
            new Parcelable.Creator<BalanceType>(){
                public BalanceType createFromParcel(Parcel in){
                    return new BalanceType(in);
                }
                public BalanceType[] newArray(int size){
                    return new BalanceType[size];
                }
            };
}
