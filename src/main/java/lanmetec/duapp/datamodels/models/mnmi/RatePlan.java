/*
 * Holds an msisdn and its ratePlan from JSON and carries them as a Parcelable. writeToParcel and
 * the Parcel constructor use the same order, msisdn then ratePlan, which keeps the two String
 * values from swapping.
 */
package lanmetec.duapp.datamodels.models.mnmi;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class RatePlan implements Parcelable {
    @SerializedName(value = "msisdn")
    private String msisdn;
    @SerializedName(value = "ratePlan")
    private String ratePlan;

    public String getMsisdn() {
        return msisdn;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public String getRatePlan() {
        return ratePlan;
    }

    public void setRatePlan(String ratePlan) {
        this.ratePlan = ratePlan;
    }

    /**
     * Leaves both fields null until a setter runs or JSON deserialization fills them.
     */
    public RatePlan() {
    }

    /**
     * Must mirror writeToParcel exactly. Both values are Strings, so a wrong order raises no error
     * and just exchanges msisdn and ratePlan.
     */
    protected RatePlan(Parcel in) {
        msisdn = in.readString();
        ratePlan = in.readString();
    }

    public static final Creator<RatePlan> CREATOR = new Creator<RatePlan>() {
        @Override
        public RatePlan createFromParcel(Parcel in) {
            return new RatePlan(in);
        }

        @Override
        public RatePlan[] newArray(int size) {
            return new RatePlan[size];
        }
    };

    /**
     * Returning 0 means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(msisdn);
        dest.writeString(ratePlan);
    }
}
