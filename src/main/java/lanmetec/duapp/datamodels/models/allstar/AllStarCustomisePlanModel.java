/*
 * Holds the choices a user builds up for a customised plan: voice and data pack ids, labels and
 * values, their prices, extra benefit lists, a commitment type and several plan extras. The two
 * price setters keep totalPrice equal to voicePrice plus dataPrice, while setTotalPrice can
 * override that sum until the next price setter runs. The model can be shallow-copied with clone.
 * It can also be sent between Android components as a Parcelable, with all seventeen fields
 * written and read in one fixed order.
 */
package lanmetec.duapp.datamodels.models.allstar;

import android.os.Parcel;
import android.os.Parcelable;

import lanmetec.duapp.datamodels.models.prepaid.PrepaidPlanDetails;

import java.util.ArrayList;
import java.util.List;

public class AllStarCustomisePlanModel implements Parcelable, Cloneable {

    private String voicePackId;
    private String dataPackId;
    private String data;
    private String voice;
    private String dataValue;
    private String voiceValue;
    /**
     * The three prices start at 0.0 so the sums in the price setters work before either price is
     * set. For example, setDataPrice(5.0) on a new model gives totalPrice 0.0 + 5.0 = 5.0.
     */
    private Double dataPrice = 0.0;
    private Double voicePrice = 0.0;
    private Double totalPrice = 0.0;
    private List<AllStarOtherBenefits> dataOtherBenefits;
    private List<AllStarOtherBenefits> voiceOtherBenefits;
    private int priceAfterDiscount;
    private String yearlyFlexiRenewalDate;
    private PrepaidPlanDetails.CommitmentType commitmentType;
    /**
     * Starts at -1 and keeps that value until setUnlimitedCallsCount is called; it is parcelled as
     * is.
     */
    private int unlimitedCallsCount = -1;
    private String allStarCommitBundle;
    /**
     * Starts at 0.00 and is separate from totalPrice; no setter adds it into the sum.
     */
    private Double allStarDummyCash = 0.00;


    public AllStarCustomisePlanModel() {
    }

    /**
     * Object.clone makes a shallow copy. Strings and Doubles are immutable, but the two benefit
     * lists are shared with the original, so changing a list in one copy changes it in the other.
     * Implementing Cloneable keeps super.clone from throwing CloneNotSupportedException.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public String getAllStarCommitBundle() {
        return allStarCommitBundle;
    }

    public Double getAllStarDummyCash() {
        return allStarDummyCash;
    }

    public PrepaidPlanDetails.CommitmentType getCommitmentType() {
        return commitmentType;
    }


    public String getData() {
        return data;
    }

    public List<AllStarOtherBenefits> getDataOtherBenefits() {
        return dataOtherBenefits;
    }

    public String getDataPackId() {
        return dataPackId;
    }

    public Double getDataPrice() {
        return dataPrice;
    }

    public String getDataValue() {
        return dataValue;
    }

    public int getPriceAfterDiscount() {
        return priceAfterDiscount;
    }

    public Double getTotalPrice() {
        return totalPrice;
    }

    public int getUnlimitedCallsCount() {
        return unlimitedCallsCount;
    }

    public String getVoice() {
        return voice;
    }

    public List<AllStarOtherBenefits> getVoiceOtherBenefits() {
        return voiceOtherBenefits;
    }

    public String getVoicePackId() {
        return voicePackId;
    }

    public Double getVoicePrice() {
        return voicePrice;
    }

    public String getVoiceValue() {
        return voiceValue;
    }

    public String getYearlyFlexiRenewalDate() {
        return yearlyFlexiRenewalDate;
    }

    public void setAllStarCommitBundle(String allStarCommitBundle) {
        this.allStarCommitBundle = allStarCommitBundle;
    }

    public void setAllStarDummyCash(Double allStarDummyCash) {
        this.allStarDummyCash = allStarDummyCash;
    }

    public void setCommitmentType(PrepaidPlanDetails.CommitmentType commitmentType) {
        this.commitmentType = commitmentType;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setDataOtherBenefits(List<AllStarOtherBenefits> dataOtherBenefits) {
        this.dataOtherBenefits = dataOtherBenefits;
    }

    public void setDataPackId(String dataPackId) {
        this.dataPackId = dataPackId;
    }

    /**
     * Recomputes totalPrice from the current voicePrice; for example, voicePrice 10.0 followed by
     * setDataPrice(5.0) gives totalPrice 15.0. The argument must be non-null because the sum
     * unboxes it, and any value set through setTotalPrice is replaced.
     */
    public void setDataPrice(Double dataPrice) {
        this.dataPrice = dataPrice;
        totalPrice = voicePrice + this.dataPrice;
    }

    public void setDataValue(String dataValue) {
        this.dataValue = dataValue;
    }

    public void setPriceAfterDiscount(int priceAfterDiscount) {
        this.priceAfterDiscount = priceAfterDiscount;
    }

    /**
     * Overrides the sum kept by the price setters, but only until setDataPrice or setVoicePrice is
     * called again.
     */
    public void setTotalPrice(Double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setUnlimitedCallsCount(int unlimitedCallsCount) {
        this.unlimitedCallsCount = unlimitedCallsCount;
    }

    public void setVoice(String voice) {
        this.voice = voice;
    }

    public void setVoiceOtherBenefits(List<AllStarOtherBenefits> voiceOtherBenefits) {
        this.voiceOtherBenefits = voiceOtherBenefits;
    }

    public void setVoicePackId(String voicePackId) {
        this.voicePackId = voicePackId;
    }

    /**
     * Mirrors setDataPrice: totalPrice becomes the new voicePrice plus the current dataPrice. For
     * example, dataPrice 5.0 followed by setVoicePrice(7.5) gives 12.5.
     */
    public void setVoicePrice(Double voicePrice) {
        this.voicePrice = voicePrice;
        totalPrice = voicePrice + dataPrice;
    }

    public void setVoiceValue(String voiceValue) {
        this.voiceValue = voiceValue;
    }

    public void setYearlyFlexiRenewalDate(String yearlyFlexiRenewalDate) {
        this.yearlyFlexiRenewalDate = yearlyFlexiRenewalDate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the contract with AllStarCustomisePlanModel(Parcel): totalPrice
        // comes before dataPrice and voicePrice. Any added field must be written and read at the
        // same position.
        dest.writeString(voicePackId);
        dest.writeString(dataPackId);
        dest.writeString(data);
        dest.writeString(voice);
        dest.writeString(dataValue);
        dest.writeString(voiceValue);
        dest.writeDouble(totalPrice);
        dest.writeDouble(dataPrice);
        dest.writeDouble(voicePrice);
        // writeList stores each benefit together with its class, so AllStarOtherBenefits must be a
        // type Parcel can write, such as a Parcelable or Serializable.
        dest.writeList(dataOtherBenefits);
        dest.writeList(voiceOtherBenefits);
        dest.writeInt(priceAfterDiscount);
        // Written with Java serialization; the cast in the reading constructor must match this
        // type.
        dest.writeSerializable(commitmentType);
        dest.writeString(yearlyFlexiRenewalDate);
        dest.writeInt(unlimitedCallsCount);
        dest.writeString(allStarCommitBundle);
        // totalPrice, dataPrice, voicePrice and allStarDummyCash are unboxed here, so all must be
        // non-null when parcelling.
        dest.writeDouble(allStarDummyCash);
    }

    /**
     * After restore dataPrice, voicePrice and totalPrice hold the written values, so a later price
     * setter recomputes totalPrice from the restored other price plus the new value.
     */
    public AllStarCustomisePlanModel(Parcel in) {
        voicePackId = in.readString();
        dataPackId = in.readString();
        data = in.readString();
        voice = in.readString();
        dataValue = in.readString();
        voiceValue = in.readString();
        // totalPrice is read back directly rather than recomputed, so a value set through
        // setTotalPrice survives the round trip.
        totalPrice = in.readDouble();
        dataPrice = in.readDouble();
        voicePrice = in.readDouble();
        // Each list is created fresh before readList fills it, using the class loader of
        // AllStarOtherBenefits to rebuild its elements.
        dataOtherBenefits = new ArrayList<>();
        in.readList(dataOtherBenefits, AllStarOtherBenefits.class.getClassLoader());
        voiceOtherBenefits = new ArrayList<>();
        in.readList(voiceOtherBenefits, AllStarOtherBenefits.class.getClassLoader());
        priceAfterDiscount = in.readInt();
        commitmentType = (PrepaidPlanDetails.CommitmentType) in.readSerializable();
        yearlyFlexiRenewalDate = in.readString();
        unlimitedCallsCount = in.readInt();
        allStarCommitBundle = in.readString();
        allStarDummyCash = in.readDouble();
    }

    public static final Parcelable.Creator<AllStarCustomisePlanModel> CREATOR = new Parcelable.Creator<AllStarCustomisePlanModel>() {
        public AllStarCustomisePlanModel createFromParcel(Parcel in) {
            return new AllStarCustomisePlanModel(in);
        }

        public AllStarCustomisePlanModel[] newArray(int size) {
            return new AllStarCustomisePlanModel[size];
        }
    };
}
