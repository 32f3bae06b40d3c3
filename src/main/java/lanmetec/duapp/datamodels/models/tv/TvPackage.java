/*
 * Maps one TV package offer from JSON through Gson and carries it across Android Parcels. Gson
 * binds each field by its @SerializedName and builds the object with the no-arg constructor, so
 * the initialized lists stay empty when their key is absent. Text such as cost, flags and dates is
 * kept as raw strings, and channelsCount is the only int. writeToParcel and the Parcel constructor
 * use one order that differs from the declaration order, mixing strings, lists and the final int,
 * and the two must stay in step.
 */
package lanmetec.duapp.datamodels.models.tv;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TvPackage implements Parcelable {

    /**
     * Eight of the nine list fields start as empty lists; only channelShow below has no
     * initializer and stays null when its key is absent.
     */
    @Expose
    @SerializedName("Dependency")
    private List<String> dependency = new ArrayList<>();
    /**
     * The field name starts with a capital C; its getter and setter keep the same spelling.
     */
    @Expose
    @SerializedName("Cant_Subscribe_To")
    private List<String> Cant_subscribe_to = new ArrayList<>();
    @Expose
    @SerializedName("Upgrade_to")
    private List<String> upgradeTo = new ArrayList<>();
    @Expose
    @SerializedName("Genre_En")
    private List<String> genreEn = new ArrayList<>();
    @Expose
    @SerializedName("Genre_Ar")
    private List<String> genreAr = new ArrayList<>();
    @Expose
    @SerializedName("Language_En")
    private List<String> languageEn = new ArrayList<>();
    @Expose
    @SerializedName("Language_Ar")
    private List<String> languageAr = new ArrayList<>();
    @Expose
    @SerializedName("List_Of_Channels")
    private List<String> listOfChannels = new ArrayList<>();

    /**
     * These string fields hold the JSON text as given; no parsing or trimming happens in this
     * class.
     */
    @Expose
    @SerializedName("Name_En")
    private String name_en;
    @Expose
    @SerializedName("Name_Ar")
    private String name_ar;
    @Expose
    @SerializedName("Description_En")
    private String descriptionEn;
    @Expose
    @SerializedName("Description_Ar")
    private String descriptionAr;
    @Expose
    @SerializedName("CRM_Name")
    private String crmName;
    @Expose
    @SerializedName("SHDES")
    private String shdes;
    /**
     * Available_To_Sell and Display_For_Subscribed are kept as strings; this class does not read
     * them as booleans.
     */
    @Expose
    @SerializedName("Available_To_Sell")
    private String availableToSell;
    @Expose
    @SerializedName("Display_For_Subscribed")
    private String displayForSubscribed;
    @Expose
    @SerializedName("Provider_En")
    private String providerEn;
    @Expose
    @SerializedName("Provider_Ar")
    private String providerAr;
    @Expose
    @SerializedName("Type")
    private String type;
    /**
     * Hard_Bundle stays a raw string, and this class checks none of its values.
     */
    @Expose
    @SerializedName("Hard_Bundle")
    private String hardBundle;
    @Expose
    @SerializedName("Plan_Name")
    private String planName;
    @Expose
    @SerializedName("Category")
    private String category;
    /**
     * Cost and reducedPrice are strings, so any arithmetic on them needs parsing by the caller.
     */
    @Expose
    @SerializedName("Cost")
    private String cost;
    @Expose
    @SerializedName("MonthlyOrOneTime")
    private String monthlyOneTime;
    @Expose
    @SerializedName("Image_En")
    private String imageEn;
    @Expose
    @SerializedName("Image_Ar")
    private String imageAr;
    @Expose
    @SerializedName("Foreclosure")
    private String foreclosure;
    @Expose
    @SerializedName("Reduced_Price")
    private String reducedPrice;
    /**
     * Unlike the other lists, this one has no initializer, so getChannelShow() returns null when
     * the JSON lacks ChannelShow.
     */
    @Expose
    @SerializedName("ChannelShow")
    private List<String> channelShow;
    @Expose
    @SerializedName("Big_Image")
    private String bigImage;
    @Expose
    @SerializedName("Popular_Tag")
    private String popularTag;
    /**
     * Last_Updated stays an unparsed string.
     */
    @Expose
    @SerializedName("Last_Updated")
    private String lastUpdated;

    /**
     * The one int field: a missing key leaves 0, and a value Gson cannot read as an int fails the
     * parse.
     */
    @Expose
    @SerializedName("Channels_Count")
    private int channelsCount;

    /**
     * Gson uses this constructor, so the field initializers above run before any JSON value is
     * assigned.
     */
    public TvPackage() {
    }

    public String getAvailableToSell() {
        return availableToSell;
    }

    public String getBigImage() {
        return bigImage;
    }

    /**
     * Getters for list fields return the stored list, not a copy; a caller's change shows in this
     * object and in any later parcel write.
     */
    public List<String> getCant_subscribe_to() {
        return Cant_subscribe_to;
    }

    public String getCategory() {
        return category;
    }

    public List<String> getChannelShow() {
        return channelShow;
    }

    public int getChannelsCount() {
        return channelsCount;
    }

    public String getCost() {
        return cost;
    }

    public String getCrmName() {
        return crmName;
    }

    public List<String> getDependency() {
        return dependency;
    }

    public String getDescriptionAr() {
        return descriptionAr;
    }

    public String getDescriptionEn() {
        return descriptionEn;
    }

    public String getDisplayForSubscribed() {
        return displayForSubscribed;
    }

    public String getForeclosure() {
        return foreclosure;
    }

    public List<String> getGenreAr() {
        return genreAr;
    }

    public List<String> getGenreEn() {
        return genreEn;
    }

    public String getHardBundle() {
        return hardBundle;
    }

    public String getImageAr() {
        return imageAr;
    }

    public String getImageEn() {
        return imageEn;
    }

    public List<String> getLanguageAr() {
        return languageAr;
    }

    public List<String> getLanguageEn() {
        return languageEn;
    }

    public String getLastUpdated() {
        return lastUpdated;
    }

    public List<String> getListOfChannels() {
        return listOfChannels;
    }

    public String getMonthlyOneTime() {
        return monthlyOneTime;
    }

    public String getName_ar() {
        return name_ar;
    }

    public String getName_en() {
        return name_en;
    }

    public String getPlanName() {
        return planName;
    }

    public String getPopularTag() {
        return popularTag;
    }

    public String getProviderAr() {
        return providerAr;
    }

    public String getProviderEn() {
        return providerEn;
    }

    public String getReducedPrice() {
        return reducedPrice;
    }

    public String getShdes() {
        return shdes;
    }

    public String getType() {
        return type;
    }

    public List<String> getUpgradeTo() {
        return upgradeTo;
    }

    public void setAvailableToSell(String availableToSell) {
        this.availableToSell = availableToSell;
    }

    public void setBigImage(String bigImage) {
        this.bigImage = bigImage;
    }

    /**
     * Assigns without this because the parameter's lowercase c already differs from the field's
     * capital C.
     */
    public void setCant_subscribe_to(List<String> cant_subscribe_to) {
        Cant_subscribe_to = cant_subscribe_to;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setChannelShow(List<String> channelShow) {
        this.channelShow = channelShow;
    }

    public void setChannelsCount(int channelsCount) {
        this.channelsCount = channelsCount;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public void setCrmName(String crmName) {
        this.crmName = crmName;
    }

    public void setDependency(List<String> dependency) {
        this.dependency = dependency;
    }

    public void setDescriptionAr(String descriptionAr) {
        this.descriptionAr = descriptionAr;
    }

    public void setDescriptionEn(String descriptionEn) {
        this.descriptionEn = descriptionEn;
    }

    public void setDisplayForSubscribed(String displayForSubscribed) {
        this.displayForSubscribed = displayForSubscribed;
    }

    public void setForeclosure(String foreclosure) {
        this.foreclosure = foreclosure;
    }

    public void setGenreAr(List<String> genreAr) {
        this.genreAr = genreAr;
    }

    public void setGenreEn(List<String> genreEn) {
        this.genreEn = genreEn;
    }

    public void setHardBundle(String hardBundle) {
        this.hardBundle = hardBundle;
    }

    public void setImageAr(String imageAr) {
        this.imageAr = imageAr;
    }

    public void setImageEn(String imageEn) {
        this.imageEn = imageEn;
    }

    public void setLanguageAr(List<String> languageAr) {
        this.languageAr = languageAr;
    }

    public void setLanguageEn(List<String> languageEn) {
        this.languageEn = languageEn;
    }

    public void setLastUpdated(String lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    public void setListOfChannels(List<String> listOfChannels) {
        this.listOfChannels = listOfChannels;
    }

    public void setMonthlyOneTime(String monthlyOneTime) {
        this.monthlyOneTime = monthlyOneTime;
    }

    public void setName_ar(String name_ar) {
        this.name_ar = name_ar;
    }

    public void setName_en(String name_en) {
        this.name_en = name_en;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public void setPopularTag(String popularTag) {
        this.popularTag = popularTag;
    }

    public void setProviderAr(String providerAr) {
        this.providerAr = providerAr;
    }

    public void setProviderEn(String providerEn) {
        this.providerEn = providerEn;
    }

    public void setReducedPrice(String reducedPrice) {
        this.reducedPrice = reducedPrice;
    }

    public void setShdes(String shdes) {
        this.shdes = shdes;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Stores the given list as is; passing null replaces the empty default, and writeToParcel then
     * writes it as null.
     */
    public void setUpgradeTo(List<String> upgradeTo) {
        this.upgradeTo = upgradeTo;
    }

    /**
     * Returns 0 since no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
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
        // writeStringList writes a length and then each string; a null list is marked with -1 so
        // the reader can rebuild null.
        dest.writeStringList(this.dependency);
        dest.writeStringList(this.Cant_subscribe_to);
        dest.writeStringList(this.upgradeTo);
        dest.writeStringList(this.genreEn);
        dest.writeStringList(this.genreAr);
        dest.writeStringList(this.languageEn);
        dest.writeStringList(this.languageAr);
        dest.writeString(this.cost);
        dest.writeString(this.monthlyOneTime);
        dest.writeString(this.imageEn);
        dest.writeString(this.imageAr);
        dest.writeString(this.foreclosure);
        dest.writeString(this.reducedPrice);
        // channelShow may be null here, and writeStringList records that so the reader returns
        // null again.
        dest.writeStringList(this.channelShow);
        dest.writeString(this.bigImage);
        dest.writeString(this.popularTag);
        dest.writeString(this.lastUpdated);
        dest.writeStringList(this.listOfChannels);
        // Written last as an int, so the reader must call readInt as its final step.
        dest.writeInt(this.channelsCount);
    }

    /**
     * Mirrors writeToParcel step for step. For example, the fifteenth read must be
     * createStringArrayList for dependency, because the fifteenth write was writeStringList for
     * dependency.
     */
    public TvPackage(Parcel in) {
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
        // createStringArrayList returns a new list, or null when the writer marked the list as
        // null, so the empty-list defaults do not hold after unparceling.
        this.dependency = in.createStringArrayList();
        this.Cant_subscribe_to = in.createStringArrayList();
        this.upgradeTo = in.createStringArrayList();
        this.genreEn = in.createStringArrayList();
        this.genreAr = in.createStringArrayList();
        this.languageEn = in.createStringArrayList();
        this.languageAr = in.createStringArrayList();
        this.cost = in.readString();
        this.monthlyOneTime = in.readString();
        this.imageEn = in.readString();
        this.imageAr = in.readString();
        this.foreclosure = in.readString();
        this.reducedPrice = in.readString();
        // channelShow comes back null if it was null when written.
        this.channelShow = in.createStringArrayList();
        this.bigImage = in.readString();
        this.popularTag = in.readString();
        this.lastUpdated = in.readString();
        this.listOfChannels = in.createStringArrayList();
        // Reads the int written last; channelsCount is 0 here only if 0 was written.
        this.channelsCount = in.readInt();
    }

    /**
     * Android calls this CREATOR to rebuild single packages and arrays; TvPackagesResponse relies
     * on it when it reads its list.
     */
    public static final Parcelable.Creator<TvPackage> CREATOR = new Parcelable.Creator<TvPackage>() {
        @Override
        public TvPackage createFromParcel(Parcel source) {
            return new TvPackage(source);
        }

        @Override
        public TvPackage[] newArray(int size) {
            return new TvPackage[size];
        }
    };
}
