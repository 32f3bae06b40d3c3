/*
 * Pairs an OTPId with an MSISDN under those exact JSON keys and lets the pair travel as a
 * Parcelable. The two Strings are written and read back in the same order, first oTPId and then
 * mSISDN.
 */
package lanmetec.duapp.datamodels.models.mnmi;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class OTPList implements Parcelable {
    @SerializedName(value = "OTPId")
    private String oTPId;

    @SerializedName(value = "MSISDN")
    private String mSISDN;

    public OTPList() {}

    public String getOTPId() {
        return oTPId;
    }

    public void setOTPId(String oTPId) {
        this.oTPId = oTPId;
    }

    public String getMSISDN() {
        return mSISDN;
    }

    public void setMSISDN(String mSISDN) {
        this.mSISDN = mSISDN;
    }

    /**
     * Reads oTPId before mSISDN to match writeToParcel. A reversed order would silently swap the
     * two values, because both are Strings.
     */
    protected OTPList(Parcel in) {
        oTPId = in.readString();
        mSISDN = in.readString();
    }

    public static final Creator<OTPList> CREATOR = new Creator<OTPList>() {
        @Override
        public OTPList createFromParcel(Parcel in) {
            return new OTPList(in);
        }

        @Override
        public OTPList[] newArray(int size) {
            return new OTPList[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any new field must be written at the same position in which the Parcel constructor reads
        // it.
        dest.writeString(oTPId);
        dest.writeString(mSISDN);
    }
}
