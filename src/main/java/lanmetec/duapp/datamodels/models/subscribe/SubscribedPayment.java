/*
 * Holds one entry of three strings, which Gson reads through the @SerializedName keys and which
 * passes between Android components as a Parcelable.
 */
package lanmetec.duapp.datamodels.models.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubscribedPayment implements Parcelable {

    public static final Parcelable.Creator<SubscribedPayment> CREATOR = new Parcelable.Creator<SubscribedPayment>() {
        @Override
        public SubscribedPayment createFromParcel(Parcel source) {
            return new SubscribedPayment(source);
        }

        @Override
        public SubscribedPayment[] newArray(int size) {
            return new SubscribedPayment[size];
        }
    };
    @SerializedName("dstNickname")
    @Expose
    private String dstNickname;

    @SerializedName("mopName")
    @Expose
    private String mopName;

    @SerializedName("maxAmount")
    @Expose
    private String maxAmount;

    /**
     * This is the only constructor, so there is no no-argument one. It reads dstNickname, mopName
     * and maxAmount in the order writeToParcel writes them, so both must change together when a
     * field is added.
     */
    public SubscribedPayment(Parcel in) {
        this.dstNickname = in.readString();
        this.mopName = in.readString();
        this.maxAmount = in.readString();
    }

    public String getDstNickname() {
        return dstNickname;
    }

    public String getMaxAmount() {
        return maxAmount;
    }

    public String getMopName() {
        return mopName;
    }

    public void setDstNickname(String dstNickname) {
        this.dstNickname = dstNickname;
    }

    public void setMaxAmount(String maxAmount) {
        this.maxAmount = maxAmount;
    }

    public void setMopName(String mopName) {
        this.mopName = mopName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must stay dstNickname, mopName, maxAmount to match the Parcel
        // constructor, or values land in the wrong fields when read back.
        dest.writeString(this.dstNickname);
        dest.writeString(this.mopName);
        dest.writeString(this.maxAmount);
    }
}
