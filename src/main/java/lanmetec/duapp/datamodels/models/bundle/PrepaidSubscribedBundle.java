/*
 * Describes one subscribed bundle, filled by Gson from a "prepaidSubscribedBundles" entry and
 * passable between Android components as a Parcelable. The parcel carries only the eight string
 * fields, in a fixed order. As a result, benefits does not survive a round trip, and getBenefits
 * then returns an empty list. Two checks, isFIFA and isTouristTpDATA167, classify the bundle by
 * its id and balance types.
 */
package lanmetec.duapp.datamodels.models.bundle;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PrepaidSubscribedBundle implements Parcelable {

    /**
     * Exact, case-sensitive names that isTouristTpDATA167 matches against dataBalanceType.
     */
    public static String[] TOURIST_TPDATA167 = {"TPData1", "TPData6", "TPData7"};

    @Expose
    @SerializedName("bundleId")
    private String bundleId;
    @Expose
    @SerializedName("bundleName")
    private String bundleName;
    @Expose
    @SerializedName("chargedValue")
    private String chargedValue;
    @Expose
    @SerializedName("feeType")
    private String feeType;
    @Expose
    @SerializedName("dataBalanceType")
    private String dataBalanceType;
    @Expose
    @SerializedName("minutesBalanceType")
    private String minutesBalanceType;
    @Expose
    @SerializedName("bundleType")
    private String bundleType;
    @Expose
    @SerializedName("bundleStatus")
    private String bundleStatus;
    @Expose
    @SerializedName("benefits")
    private List<Benefit> benefits = null;

    /**
     * Reads strings in exactly the order writeToParcel writes them. Swapping any two lines in
     * either method shifts values into the wrong fields, for example dataBalanceType into
     * minutesBalanceType.
     */
    public PrepaidSubscribedBundle(Parcel in) {
        bundleId = in.readString();
        bundleName = in.readString();
        minutesBalanceType = in.readString();
        dataBalanceType = in.readString();
        feeType = in.readString();
        chargedValue = in.readString();
        bundleStatus = in.readString();
        bundleType = in.readString();
    }

    public PrepaidSubscribedBundle() {
    }

    /**
     * Never returns null: a missing list yields a new empty ArrayList on each call, and items
     * added to that list are not stored back.
     */
    public List<Benefit> getBenefits() {
        if (benefits != null) {
            return benefits;
        } else {
            return new ArrayList<>();
        }
    }

    public String getBundleId() {
        return bundleId;
    }

    public String getBundleName() {
        return bundleName;
    }

    public String getBundleStatus() {
        return bundleStatus;
    }

    public String getBundleType() {
        return bundleType;
    }

    public String getChargedValue() {
        return chargedValue;
    }

    public String getDataBalanceType() {
        return dataBalanceType;
    }

    public String getFeeType() {
        return feeType;
    }

    public String getMinutesBalanceType() {
        return minutesBalanceType;
    }

    /**
     * The single & operators test all three fields, and && then skips the string checks unless all
     * three are non-null, which keeps equals and toUpperCase from receiving null. Example:
     * bundleId "7000" with dataBalanceType "fifaData" gives "FIFADATA", which contains "FIFA", so
     * the result is true. With minutesBalanceType null, the result is false even for bundleId
     * "5411".
     */
    public boolean isFIFA() {
        return bundleId != null & minutesBalanceType != null & dataBalanceType != null
                && (bundleId.equals("5411") || bundleId.equals("5410") ||
                minutesBalanceType.toUpperCase().contains("FIFA") ||
                dataBalanceType.toUpperCase().contains("FIFA"));
    }

    /**
     * Requires all three fields to be non-null, though only dataBalanceType is compared: "TPData6"
     * returns true and "tpdata6" returns false.
     */
    public boolean isTouristTpDATA167() {
        return bundleId != null & minutesBalanceType != null & dataBalanceType != null
                && Arrays.asList(TOURIST_TPDATA167).contains(dataBalanceType);
    }

    public void setBenefits(List<Benefit> benefits) {
        this.benefits = benefits;
    }

    public void setBundleId(String bundleId) {
        this.bundleId = bundleId;
    }

    public void setBundleName(String bundleName) {
        this.bundleName = bundleName;
    }

    public void setBundleStatus(String bundleStatus) {
        this.bundleStatus = bundleStatus;
    }

    public void setChargedValue(String chargedValue) {
        this.chargedValue = chargedValue;
    }

    public void setDataBalanceType(String dataBalanceType) {
        this.dataBalanceType = dataBalanceType;
    }

    public void setFeeType(String feeType) {
        this.feeType = feeType;
    }

    public void setMinutesBalanceType(String minutesBalanceType) {
        this.minutesBalanceType = minutesBalanceType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(bundleId);
        dest.writeString(bundleName);
        dest.writeString(minutesBalanceType);
        dest.writeString(dataBalanceType);
        dest.writeString(feeType);
        dest.writeString(chargedValue);
        dest.writeString(bundleStatus);
        dest.writeString(bundleType);
    }

    /**
     * Android uses this field to rebuild instances from a Parcel through the Parcel constructor.
     */
    public static final Creator<PrepaidSubscribedBundle> CREATOR = new Creator<PrepaidSubscribedBundle>() {
        @Override
        public PrepaidSubscribedBundle createFromParcel(Parcel in) {
            return new PrepaidSubscribedBundle(in);
        }

        @Override
        public PrepaidSubscribedBundle[] newArray(int size) {
            return new PrepaidSubscribedBundle[size];
        }
    };
}
