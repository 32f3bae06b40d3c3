/*
 * Carries a bundle summary as strings between Android components as a Parcelable: titles, a price,
 * data and voice amounts, up to seven terms lines and a list of extra benefits. A caller fills it
 * with setters. The Parcel constructor and writeToParcel move eighteen of its twenty instance
 * fields in one fixed order. The price and voice getters give second names for existing fields,
 * and the nested CalledFrom annotation holds two string constants.
 */
package lanmetec.duapp.datamodels.models.summary;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

public class SummaryModel implements Parcelable {

    /**
     * bundleDataId and bundleVoiceId are neither written to nor read from the Parcel, so an
     * instance rebuilt from a Parcel has both null even if they were set before.
     */
    private String bundleDataId;
    private String bundleVoiceId;
    private String mobileNumber;
    private String summaryTitle;
    private String cardTitle;
    private String bundlePrice;
    private String bundleData;
    private String bundleVoice;
    private List<String> dataOtherBenefits;
    private String bundleTerms1;
    private String bundleTerms2;
    private String bundleTerms3;
    private String bundleTerms4;
    private String bundleTerms5;

    private String bundleTerms6;
    private String bundleTerms7;
    private String calledFrom;
    private String addOnBundleId;
    private String index3;
    private String yearlyBundleCost;

    /**
     * Android finds this static field by name when unparceling, and createFromParcel hands the
     * Parcel to the Parcel constructor.
     */
    public static final Creator<SummaryModel> CREATOR = new Creator<SummaryModel>() {
        @Override
        public SummaryModel createFromParcel(Parcel in) {
            return new SummaryModel(in);
        }

        @Override
        public SummaryModel[] newArray(int size) {
            return new SummaryModel[size];
        }
    };

    /**
     * Reads in the same order writeToParcel writes. A field added to one and not the other shifts
     * every later value into the wrong field.
     */
    public SummaryModel(Parcel in) {
        mobileNumber = in.readString();
        summaryTitle = in.readString();
        cardTitle = in.readString();
        bundlePrice = in.readString();
        bundleData = in.readString();
        bundleVoice = in.readString();
        // A fresh ArrayList is created before the read, so after unparceling dataOtherBenefits is
        // never null. An instance made with the no-argument constructor starts with it null.
        in.readList(dataOtherBenefits = new ArrayList<>(), String.class.getClassLoader());
        bundleTerms1 = in.readString();
        bundleTerms2 = in.readString();
        bundleTerms3 = in.readString();
        bundleTerms4 = in.readString();
        bundleTerms5 = in.readString();
        bundleTerms6 = in.readString();
        bundleTerms7 = in.readString();
        calledFrom = in.readString();
        addOnBundleId = in.readString();
        index3 = in.readString();
        yearlyBundleCost = in.readString();
    }

    /**
     * Leaves every field null, including dataOtherBenefits, until the setters run.
     */
    public SummaryModel() {

    }

    public String getAddOnBundleId() {
        return addOnBundleId;
    }

    public String getBundleData() {
        return bundleData;
    }

    public String getBundleDataId() {
        return bundleDataId;
    }

    public String getBundlePrice() {
        return bundlePrice;
    }

    public String getBundleTerms1() {
        return bundleTerms1;
    }

    public String getBundleTerms2() {
        return bundleTerms2;
    }

    public String getBundleTerms3() {
        return bundleTerms3;
    }

    public String getBundleTerms4() {
        return bundleTerms4;
    }

    public String getBundleTerms5() {
        return bundleTerms5;
    }

    public String getBundleTerms6() {
        return bundleTerms6;
    }

    public String getBundleTerms7() {
        return bundleTerms7;
    }

    public String getBundleVoice() {
        return bundleVoice;
    }

    public String getBundleVoiceId() {
        return bundleVoiceId;
    }

    public String getCalledFrom() {
        return calledFrom;
    }

    public String getCardTitle() {
        return cardTitle;
    }

    public List<String> getDataOtherBenefits() {
        return dataOtherBenefits;
    }

    public String getIndex3() {
        return index3;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getSummaryTitle() {
        return summaryTitle;
    }

    /** The annual plan's summary reads the voice, the price it pays and the price struck through under these names. */
    public String getVoiceSummary() {
        return bundleVoice;
    }

    /**
     * A second name for bundlePrice, so setBundlePrice changes what this returns.
     */
    public String getMainPrice() {
        return bundlePrice;
    }

    /**
     * Reads yearlyBundleCost, the same field that getYearlyBundleCost returns. There is no
     * separate setter, so setYearlyBundleCost is how this value is set.
     */
    public String getStrikePrice() {
        return yearlyBundleCost;
    }

    public String getYearlyBundleCost() {
        return yearlyBundleCost;
    }

    public void setAddOnBundleId(String addOnBundleId) {
        this.addOnBundleId = addOnBundleId;
    }

    public void setBundleData(String bundleData) {
        this.bundleData = bundleData;
    }

    public void setBundleDataId(String bundleDataId) {
        this.bundleDataId = bundleDataId;
    }

    public void setBundlePrice(String bundlePrice) {
        this.bundlePrice = bundlePrice;
    }

    public void setBundleTerms1(String bundleTerms1) {
        this.bundleTerms1 = bundleTerms1;
    }

    public void setBundleTerms2(String bundleTerms2) {
        this.bundleTerms2 = bundleTerms2;
    }

    public void setBundleTerms3(String bundleTerms3) {
        this.bundleTerms3 = bundleTerms3;
    }

    public void setBundleTerms4(String bundleTerms4) {
        this.bundleTerms4 = bundleTerms4;
    }

    public void setBundleTerms5(String bundleTerms5) {
        this.bundleTerms5 = bundleTerms5;
    }

    public void setBundleTerms6(String bundleTerms6) {
        this.bundleTerms6 = bundleTerms6;
    }

    public void setBundleTerms7(String bundleTerms7) {
        this.bundleTerms7 = bundleTerms7;
    }

    public void setBundleVoice(String bundleVoice) {
        this.bundleVoice = bundleVoice;
    }

    public void setBundleVoiceId(String bundleVoiceId) {
        this.bundleVoiceId = bundleVoiceId;
    }

    public void setCalledFrom(String calledFrom) {
        this.calledFrom = calledFrom;
    }

    public void setCardTitle(String cardTitle) {
        this.cardTitle = cardTitle;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through
     * getDataOtherBenefits and are what writeToParcel writes.
     */
    public void setDataOtherBenefits(List<String> dataOtherBenefits) {
        this.dataOtherBenefits = dataOtherBenefits;
    }

    public void setIndex3(String index3) {
        this.index3 = index3;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setSummaryTitle(String summaryTitle) {
        this.summaryTitle = summaryTitle;
    }

    public void setYearlyBundleCost(String yearlyBundleCost) {
        this.yearlyBundleCost = yearlyBundleCost;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the eighteen parceled fields, mobileNumber first and yearlyBundleCost last, with
     * dataOtherBenefits as a list in seventh place. The int argument is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int i) {
        dest.writeString(mobileNumber);
        dest.writeString(summaryTitle);
        dest.writeString(cardTitle);
        dest.writeString(bundlePrice);
        dest.writeString(bundleData);
        dest.writeString(bundleVoice);
        dest.writeList(dataOtherBenefits);
        dest.writeString(bundleTerms1);
        dest.writeString(bundleTerms2);
        dest.writeString(bundleTerms3);
        dest.writeString(bundleTerms4);
        dest.writeString(bundleTerms5);
        dest.writeString(bundleTerms6);
        dest.writeString(bundleTerms7);
        dest.writeString(calledFrom);
        dest.writeString(addOnBundleId);
        dest.writeString(index3);
        dest.writeString(yearlyBundleCost);
    }

    /**
     * SOURCE retention means the annotation is dropped at compile time and nothing checks it while
     * the app runs. Its two members are implicitly public static final strings, used as plain
     * constants such as SummaryModel.CalledFrom.CALLED_FROM_ALL_STAR_SUBSCRIPTION.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface CalledFrom {
        String CALLED_FROM_ALL_STAR_SUBSCRIPTION = "CALLED_FROM_ALL_STAR_SUBSCRIPTION";
        String CALLED_FROM_ALL_STAR_MODIFICATION = "CALLED_FROM_ALL_STAR_MODIFICATION";
    }
}
