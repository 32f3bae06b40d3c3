/*
 * Summary of a selfcare bundle for display: a title, a price, three benefit lines, seven numbered
 * term lines plus a term list, an id, a description and a marker of which flow created it. It
 * moves between Android components as a Parcelable. writeToParcel writes the sixteen fields in a
 * fixed order, and the Parcel constructor, reached through CREATOR, reads them back in that same
 * order.
 */
package lanmetec.duapp.datamodels.models.selfcare;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public class SelfcareBundleSummaryDetails implements Parcelable {

    /**
     * SOURCE retention drops this annotation after compiling. Its two String constants are
     * implicitly public static final, so code can still read them at run time, and each value
     * equals its own name.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface CalledFrom {
        String CALLED_FROM_5G_ACTIVATION = "CALLED_FROM_5G_ACTIVATION";
        String CALLED_FROM_SELFCARE_ADD_ON_ACTIVATION = "CALLED_FROM_SELFCARE_ADD_ON_ACTIVATION";
    }

    private String cardTitle;
    private String price;
    private String cardBenefit1;
    private String cardBenefit2;
    private String cardBenefit3;
    private String bundleTerms1;
    private String bundleTerms2;
    private String bundleTerms3;
    private String bundleTerms4;
    private String bundleTerms5;
    private String bundleTerms6;
    private String bundleTerms7;
    /**
     * setCalledFrom takes any String and does not check it against the CalledFrom values.
     */
    private String calledFrom;
    private String bundleId;
    private String description;
    /**
     * terms and the seven bundleTerms fields are stored separately, and nothing here keeps them in
     * step.
     */
    private List<String> terms;

    public SelfcareBundleSummaryDetails() {
    }

    /**
     * Returns the same CREATOR instance as the public field below and adds no behavior.
     */
    public static Creator<SelfcareBundleSummaryDetails> getCREATOR() {
        return CREATOR;
    }

    public String getBundleId() {
        return bundleId;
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

    public String getCalledFrom() {
        return calledFrom;
    }

    public String getCardBenefit1() {
        return cardBenefit1;
    }

    public String getCardBenefit2() {
        return cardBenefit2;
    }

    public String getCardBenefit3() {
        return cardBenefit3;
    }

    public String getCardTitle() {
        return cardTitle;
    }

    public String getDescription() {
        return description;
    }

    public String getPrice() {
        return price;
    }

    /**
     * Returns the stored list itself, so a caller that edits it also changes this object's terms.
     */
    public List<String> getTerms() {
        return terms;
    }

    public void setBundleId(String bundleId) {
        this.bundleId = bundleId;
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

    public void setCalledFrom(String calledFrom) {
        this.calledFrom = calledFrom;
    }

    public void setCardBenefit1(String cardBenefit1) {
        this.cardBenefit1 = cardBenefit1;
    }

    public void setCardBenefit2(String cardBenefit2) {
        this.cardBenefit2 = cardBenefit2;
    }

    public void setCardBenefit3(String cardBenefit3) {
        this.cardBenefit3 = cardBenefit3;
    }

    public void setCardTitle(String cardTitle) {
        this.cardTitle = cardTitle;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * Keeps the caller's list reference as it is, so later changes to that list show through
     * getTerms.
     */
    public void setTerms(List<String> terms) {
        this.terms = terms;
    }

    /**
     * Returns 0 because no file descriptors are written to the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is the contract with the Parcel constructor: title, price, benefits 1 to
        // 3, terms 1 to 7, calledFrom, bundleId, description, then the list. A new field must be
        // added at the same spot in both places.
        dest.writeString(cardTitle);
        dest.writeString(price);
        dest.writeString(cardBenefit1);
        dest.writeString(cardBenefit2);
        dest.writeString(cardBenefit3);
        dest.writeString(bundleTerms1);
        dest.writeString(bundleTerms2);
        dest.writeString(bundleTerms3);
        dest.writeString(bundleTerms4);
        dest.writeString(bundleTerms5);
        dest.writeString(bundleTerms6);
        dest.writeString(bundleTerms7);
        dest.writeString(calledFrom);
        dest.writeString(bundleId);
        dest.writeString(description);
        // writeStringList writes a count of -1 for a null list, and createStringArrayList turns
        // that back into null. A null terms therefore survives the round trip, and an empty list
        // comes back as an empty list.
        dest.writeStringList(terms);

    }

    /**
     * Each readString here pairs with the writeString at the same position above. A shift by one
     * would, for example, put the price into cardTitle.
     */
    public SelfcareBundleSummaryDetails(Parcel in) {
        cardTitle = in.readString();
        price = in.readString();
        cardBenefit1 = in.readString();
        cardBenefit2 = in.readString();
        cardBenefit3 = in.readString();
        bundleTerms1 = in.readString();
        bundleTerms2 = in.readString();
        bundleTerms3 = in.readString();
        bundleTerms4 = in.readString();
        bundleTerms5 = in.readString();
        bundleTerms6 = in.readString();
        bundleTerms7 = in.readString();
        calledFrom = in.readString();
        bundleId = in.readString();
        description = in.readString();
        // createStringArrayList builds a new ArrayList, so after unparcelling terms is a fresh
        // ArrayList whatever List type was set before.
        terms = in.createStringArrayList();
    }

    /**
     * Android looks up this public static field by name to recreate the object from a Parcel.
     * newArray only allocates an array filled with nulls.
     */
    public static final Creator<SelfcareBundleSummaryDetails> CREATOR = new Creator<SelfcareBundleSummaryDetails>() {
        @Override
        public SelfcareBundleSummaryDetails createFromParcel(Parcel in) {
            return new SelfcareBundleSummaryDetails(in);
        }

        @Override
        public SelfcareBundleSummaryDetails[] newArray(int size) {
            return new SelfcareBundleSummaryDetails[size];
        }
    };
}
