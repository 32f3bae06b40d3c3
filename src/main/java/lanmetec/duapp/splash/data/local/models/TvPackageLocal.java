/*
 * Holds one TV package record as plain strings, with English and Arabic variants of name,
 * description, provider, image, genre and language, plus a subscription flag and a list of channel
 * strings, and can be passed between Android components as a Parcelable. Callers build it with the
 * long constructor, which sets everything except packageId, then read or change fields through the
 * accessors. writeToParcel and the protected Parcel constructor work as a pair: the first writes
 * every field in one fixed order and the second reads them back in that same order. CREATOR is the
 * hook Android uses to reach the second.
 */
package lanmetec.duapp.splash.data.local.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class TvPackageLocal implements Parcelable {
    /**
     * Public and also reachable through getPackageId and setPackageId. The long constructor never
     * sets it, so a freshly built object holds 0 until setPackageId runs, while an unparceled copy
     * keeps whatever value was written.
     */
    public int packageId;
    private String name_en;
    private String name_ar;
    private String descriptionEn;
    private String descriptionAr;
    private String crmName;
    private String shdes;
    private String availableToSell;
    private String displayForSubscribed;
    private String providerEn;
    private String providerAr;
    private String type;
    private String hardBundle;
    private String planName;
    private String category;
    private String dependency;
    private String cantSubscribeTo;
    private String upgradeTo;
    private String channelShow;
    private String bigImage;
    private String popularTag;
    private String cost;
    private String monthlyOneTime;
    private String imageEn;
    private String imageAr;
    private String foreclosure;
    private String reducedPrice;
    private String genreEn;
    private String genreAr;
    private String languageEn;
    private String languageAr;
    private String channelList;
    private String lastUpdated;
    /**
     * Boxed Integer, although the constructor takes an int and the parcel stores an int; that
     * mismatch is why null can only enter through setIsSubscribed.
     */
    private Integer isSubscribed;
    /**
     * Kept alongside the single channelList string, and the two are set independently. The
     * constructor and setter store the caller's list reference itself, so later changes to that
     * list show up here and are written to the parcel.
     */
    private List<String> listOfChannels;

    /**
     * Parameter order differs from both the field order and the parcel order. For example, cost
     * comes right after category here, but after popularTag in the parcel. All 32 leading
     * parameters are Strings, so a swapped pair compiles silently; callers must match arguments
     * carefully. packageId keeps its default of 0.
     */
    public TvPackageLocal(String name_en, String name_ar, String descriptionEn,
                          String descriptionAr, String crmName, String shdes, String availableToSell,
                          String displayForSubscribed, String providerEn, String providerAr,
                          String type, String hardBundle, String planName, String category,
                          String cost, String monthlyOneTime, String imageEn, String imageAr,
                          String foreclosure, String reducedPrice, String genreEn, String genreAr,
                          String languageEn, String languageAr, String channelList,
                          String lastUpdated, String dependency, String cantSubscribeTo, String upgradeTo,
                          String channelShow, String bigImage, String popularTag, int isSubscribed,
                          List<String> listOfChannels) {
        this.name_en = name_en;
        this.name_ar = name_ar;
        this.descriptionEn = descriptionEn;
        this.descriptionAr = descriptionAr;
        this.crmName = crmName;
        this.shdes = shdes;
        this.availableToSell = availableToSell;
        this.displayForSubscribed = displayForSubscribed;
        this.providerEn = providerEn;
        this.providerAr = providerAr;
        this.type = type;
        this.hardBundle = hardBundle;
        this.planName = planName;
        this.category = category;
        this.cost = cost;
        this.monthlyOneTime = monthlyOneTime;
        this.imageEn = imageEn;
        this.imageAr = imageAr;
        this.foreclosure = foreclosure;
        this.reducedPrice = reducedPrice;
        this.genreEn = genreEn;
        this.genreAr = genreAr;
        this.languageEn = languageEn;
        this.languageAr = languageAr;
        this.channelList = channelList;
        this.lastUpdated = lastUpdated;
        this.dependency = dependency;
        this.cantSubscribeTo = cantSubscribeTo;
        this.upgradeTo = upgradeTo;
        this.channelShow = channelShow;
        this.bigImage = bigImage;
        this.popularTag = popularTag;
        // The int argument is autoboxed, so isSubscribed is non-null right after construction.
        this.isSubscribed = isSubscribed;
        this.listOfChannels = listOfChannels;
    }

    public int getPackageId() {
        return packageId;
    }

    public void setPackageId(int packageId) {
        this.packageId = packageId;
    }

    public String getName_en() {
        return name_en;
    }

    public void setName_en(String name_en) {
        this.name_en = name_en;
    }

    public String getName_ar() {
        return name_ar;
    }

    public void setName_ar(String name_ar) {
        this.name_ar = name_ar;
    }

    public String getDescriptionEn() {
        return descriptionEn;
    }

    public void setDescriptionEn(String descriptionEn) {
        this.descriptionEn = descriptionEn;
    }

    public String getDescriptionAr() {
        return descriptionAr;
    }

    public void setDescriptionAr(String descriptionAr) {
        this.descriptionAr = descriptionAr;
    }

    public String getCrmName() {
        return crmName;
    }

    public void setCrmName(String crmName) {
        this.crmName = crmName;
    }

    public String getShdes() {
        return shdes;
    }

    public void setShdes(String shdes) {
        this.shdes = shdes;
    }

    public String getAvailableToSell() {
        return availableToSell;
    }

    public void setAvailableToSell(String availableToSell) {
        this.availableToSell = availableToSell;
    }

    public String getDisplayForSubscribed() {
        return displayForSubscribed;
    }

    public void setDisplayForSubscribed(String displayForSubscribed) {
        this.displayForSubscribed = displayForSubscribed;
    }

    public String getProviderEn() {
        return providerEn;
    }

    public void setProviderEn(String providerEn) {
        this.providerEn = providerEn;
    }

    public String getProviderAr() {
        return providerAr;
    }

    public void setProviderAr(String providerAr) {
        this.providerAr = providerAr;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getHardBundle() {
        return hardBundle;
    }

    public void setHardBundle(String hardBundle) {
        this.hardBundle = hardBundle;
    }

    public String getPlanName() {
        return planName;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getCost() {
        return cost;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public String getMonthlyOneTime() {
        return monthlyOneTime;
    }

    public void setMonthlyOneTime(String monthlyOneTime) {
        this.monthlyOneTime = monthlyOneTime;
    }

    public String getImageEn() {
        return imageEn;
    }

    public void setImageEn(String imageEn) {
        this.imageEn = imageEn;
    }

    public String getImageAr() {
        return imageAr;
    }

    public void setImageAr(String imageAr) {
        this.imageAr = imageAr;
    }

    public String getForeclosure() {
        return foreclosure;
    }

    public void setForeclosure(String foreclosure) {
        this.foreclosure = foreclosure;
    }

    public String getReducedPrice() {
        return reducedPrice;
    }

    public void setReducedPrice(String reducedPrice) {
        this.reducedPrice = reducedPrice;
    }

    public String getGenreEn() {
        return genreEn;
    }

    public void setGenreEn(String genreEn) {
        this.genreEn = genreEn;
    }

    public String getGenreAr() {
        return genreAr;
    }

    public void setGenreAr(String genreAr) {
        this.genreAr = genreAr;
    }

    public String getLanguageEn() {
        return languageEn;
    }

    public void setLanguageEn(String languageEn) {
        this.languageEn = languageEn;
    }

    public String getLanguageAr() {
        return languageAr;
    }

    public void setLanguageAr(String languageAr) {
        this.languageAr = languageAr;
    }

    public String getChannelList() {
        return channelList;
    }

    public void setChannelList(String channelList) {
        this.channelList = channelList;
    }

    public String getLastUpdated() {
        return lastUpdated;
    }

    public void setLastUpdated(String lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    public String getDependency() {
        return dependency;
    }

    public void setDependency(String dependency) {
        this.dependency = dependency;
    }

    public String getCantSubscribeTo() {
        return cantSubscribeTo;
    }

    public void setCantSubscribeTo(String cantSubscribeTo) {
        this.cantSubscribeTo = cantSubscribeTo;
    }

    public String getUpgradeTo() {
        return upgradeTo;
    }

    public void setUpgradeTo(String upgradeTo) {
        this.upgradeTo = upgradeTo;
    }

    public String getChannelShow() {
        return channelShow;
    }

    public void setChannelShow(String channelShow) {
        this.channelShow = channelShow;
    }

    public String getBigImage() {
        return bigImage;
    }

    public void setBigImage(String bigImage) {
        this.bigImage = bigImage;
    }

    public String getPopularTag() {
        return popularTag;
    }

    public void setPopularTag(String popularTag) {
        this.popularTag = popularTag;
    }

    public Integer getIsSubscribed() {
        return isSubscribed;
    }

    /**
     * Accepts null, but the value must be a number again before writeToParcel runs, because that
     * method unboxes it.
     */
    public void setIsSubscribed(Integer isSubscribed) {
        this.isSubscribed = isSubscribed;
    }

    public List<String> getListOfChannels() {
        return listOfChannels;
    }

    /**
     * Stores the reference as given, including null. A parceled copy, however, always receives a
     * fresh non-null ArrayList from the Parcel constructor.
     */
    public void setListOfChannels(List<String> listOfChannels) {
        this.listOfChannels = listOfChannels;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.packageId);
        dest.writeString(this.name_en);
        dest.writeString(this.name_ar);
        dest.writeString(this.descriptionEn);
        dest.writeString(this.descriptionAr);
        dest.writeString(this.crmName);
        dest.writeString(this.shdes);
        dest.writeString(this.availableToSell);
        dest.writeString(this.displayForSubscribed);
        dest.writeString(this.providerEn);
        dest.writeString(this.providerAr);
        dest.writeString(this.type);
        dest.writeString(this.hardBundle);
        dest.writeString(this.planName);
        dest.writeString(this.category);
        dest.writeString(this.dependency);
        dest.writeString(this.cantSubscribeTo);
        dest.writeString(this.upgradeTo);
        dest.writeString(this.channelShow);
        dest.writeString(this.bigImage);
        dest.writeString(this.popularTag);
        dest.writeString(this.cost);
        dest.writeString(this.monthlyOneTime);
        dest.writeString(this.imageEn);
        dest.writeString(this.imageAr);
        dest.writeString(this.foreclosure);
        dest.writeString(this.reducedPrice);
        dest.writeString(this.genreEn);
        dest.writeString(this.genreAr);
        dest.writeString(this.languageEn);
        dest.writeString(this.languageAr);
        dest.writeString(this.channelList);
        dest.writeString(this.lastUpdated);
        // Unboxes isSubscribed, so a null there throws NullPointerException at this point and
        // nothing after it is written.
        dest.writeInt(this.isSubscribed);
        dest.writeStringList(this.listOfChannels);
    }

    /**
     * Rebuilds an instance by reading values in the order writeToParcel wrote them. For example,
     * the 15th string read is dependency, because dependency is the 15th string written, right
     * after category. Code outside the package and its subclasses reaches this constructor through
     * CREATOR.
     */
    protected TvPackageLocal(Parcel in) {
        this.packageId = in.readInt();
        this.name_en = in.readString();
        this.name_ar = in.readString();
        this.descriptionEn = in.readString();
        this.descriptionAr = in.readString();
        this.crmName = in.readString();
        this.shdes = in.readString();
        this.availableToSell = in.readString();
        this.displayForSubscribed = in.readString();
        this.providerEn = in.readString();
        this.providerAr = in.readString();
        this.type = in.readString();
        this.hardBundle = in.readString();
        this.planName = in.readString();
        this.category = in.readString();
        this.dependency = in.readString();
        this.cantSubscribeTo = in.readString();
        this.upgradeTo = in.readString();
        this.channelShow = in.readString();
        this.bigImage = in.readString();
        this.popularTag = in.readString();
        this.cost = in.readString();
        this.monthlyOneTime = in.readString();
        this.imageEn = in.readString();
        this.imageAr = in.readString();
        this.foreclosure = in.readString();
        this.reducedPrice = in.readString();
        this.genreEn = in.readString();
        this.genreAr = in.readString();
        this.languageEn = in.readString();
        this.languageAr = in.readString();
        this.channelList = in.readString();
        this.lastUpdated = in.readString();
        // Reads an int and boxes it, so isSubscribed is never null in an unparceled copy.
        this.isSubscribed = in.readInt();
        // A new list is created before reading, so listOfChannels is always non-null after
        // unparceling, whatever list was written.
        this.listOfChannels = new ArrayList<String>();
        // Must match writeStringList in writeToParcel
        in.readStringList(this.listOfChannels);
    }

    /**
     * Android looks up this public static field named CREATOR to rebuild TvPackageLocal objects
     * from a Parcel, such as when one travels inside a Bundle.
     */
    public static final Creator<TvPackageLocal> CREATOR = new Creator<TvPackageLocal>() {
        @Override
        public TvPackageLocal createFromParcel(Parcel source) {
            // Delegates to the Parcel constructor, which performs every field read.
            return new TvPackageLocal(source);
        }

        @Override
        public TvPackageLocal[] newArray(int size) {
            // Returns an array of the requested size whose slots all start as null.
            return new TvPackageLocal[size];
        }
    };

    // The same fields under the names the TV screens read them by (package list, details, entry
    // package purchase, order summary).
    public String getEnglishName() { return name_en; }
    public String getArabicName() { return name_ar; }
    public String getTitle() { return name_en; }
    public String z() { return name_en; }
    public String y() { return name_ar; }
    public String getOfferCode() { return shdes; }
    public String getPackageCode() { return shdes; }
    public String a() { return availableToSell; }
    public String getPrice() { return cost; }
    public String getPaymentType() { return monthlyOneTime; }
    public String getPaymentFrequency() { return monthlyOneTime; }
    public String getBillingCycle() { return monthlyOneTime; }
    public String getImageUrl() { return imageEn; }
    public String r() { return imageEn; }
    public String getGenresEn() { return genreEn; }
    public String getGenresAr() { return genreAr; }
    public String getLanguagesEn() { return languageEn; }
    public String getLanguagesAr() { return languageAr; }
    /** The channel count (channelList holds it as text, see TvPackageMapper). */
    public String getChannelCount() { return channelList; }
    public String getChannelsCount() { return channelList; }
    public String getEntryOfferCodes() { return dependency; }
    public String getFeaturedFlag() { return popularTag; }
    public int getSubscribed() { return isSubscribed; }
    public int getHighlightFlag() { return isSubscribed; }
    /** The line under the package's name: its genres and languages (as views.tv.TvPackageFragment fills it). */
    public String getTerms() { return genreEn + ", " + languageEn; }
    public String getTermsAr() { return genreAr + ", " + languageAr; }
}
