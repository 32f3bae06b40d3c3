/*
 * Maps one channel entry from JSON through Gson and carries it across Android Parcels. Each JSON
 * key is bound by its @SerializedName, and @Expose keeps the field when Gson is built to skip
 * unexposed fields. Scalar values stay as raw strings. The five list fields start as empty lists,
 * so a key missing from the JSON leaves an empty list rather than null. writeToParcel and the
 * Parcel constructor share one fixed field order: six strings, then five string lists.
 */
package lanmetec.duapp.datamodels.models.tv;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TvChannels implements Parcelable {

    @Expose
    @SerializedName("CHKey")
    private String channelKey;
    @Expose
    @SerializedName("CHNO")
    private String channelNumber;
    /**
     * Held as the JSON string; nothing here turns it into a boolean.
     */
    @Expose
    @SerializedName("Hide")
    private String hide;
    @Expose
    @SerializedName("Channel_Name")
    private String channelName;
    @Expose
    @SerializedName("Short_Name")
    private String shortName;
    @Expose
    @SerializedName("Logo")
    private String logo;
    /**
     * The empty list survives only when the key is absent; an explicit JSON null, or a setter call
     * with null, replaces it with null.
     */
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
    @SerializedName("List_Of_Packages_SHDES")
    private List<String> listOfPackagesShdes = new ArrayList<>();

    /**
     * Gson calls this no-arg constructor, which is why the empty-list initializers above take
     * effect during parsing.
     */
    public TvChannels() {
    }

    public String getChannelKey() {
        return channelKey;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getChannelNumber() {
        return channelNumber;
    }

    /**
     * Returns the stored list itself, not a copy, so edits by the caller change this object.
     */
    public List<String> getGenreAr() {
        return genreAr;
    }

    public List<String> getGenreEn() {
        return genreEn;
    }

    public String getHide() {
        return hide;
    }

    public List<String> getLanguageAr() {
        return languageAr;
    }

    public List<String> getLanguageEn() {
        return languageEn;
    }

    public List<String> getListOfPackagesShdes() {
        return listOfPackagesShdes;
    }

    public String getLogo() {
        return logo;
    }

    public String getShortName() {
        return shortName;
    }

    public void setChannelKey(String channelKey) {
        this.channelKey = channelKey;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setChannelNumber(String channelNumber) {
        this.channelNumber = channelNumber;
    }

    public void setGenreAr(List<String> genreAr) {
        this.genreAr = genreAr;
    }

    public void setGenreEn(List<String> genreEn) {
        this.genreEn = genreEn;
    }

    public void setHide(String hide) {
        this.hide = hide;
    }

    public void setLanguageAr(List<String> languageAr) {
        this.languageAr = languageAr;
    }

    public void setLanguageEn(List<String> languageEn) {
        this.languageEn = languageEn;
    }

    public void setListOfPackagesShdes(List<String> listOfPackagesShdes) {
        this.listOfPackagesShdes = listOfPackagesShdes;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.channelKey);
        dest.writeString(this.channelNumber);
        dest.writeString(this.hide);
        dest.writeString(this.channelName);
        dest.writeString(this.shortName);
        dest.writeString(this.logo);
        dest.writeStringList(this.genreEn);
        dest.writeStringList(this.genreAr);
        dest.writeStringList(this.languageEn);
        dest.writeStringList(this.languageAr);
        dest.writeStringList(this.listOfPackagesShdes);
    }

    public TvChannels(Parcel in) {
        this.channelKey = in.readString();
        this.channelNumber = in.readString();
        this.hide = in.readString();
        this.channelName = in.readString();
        this.shortName = in.readString();
        this.logo = in.readString();
        // createStringArrayList returns null for a list written as null, so these fields can be
        // null after unparceling even though the declarations start them empty.
        this.genreEn = in.createStringArrayList();
        this.genreAr = in.createStringArrayList();
        this.languageEn = in.createStringArrayList();
        this.languageAr = in.createStringArrayList();
        this.listOfPackagesShdes = in.createStringArrayList();
    }

    /**
     * Android uses this CREATOR to rebuild single instances and arrays of them, for example when a
     * List<TvChannels> is read with createTypedArrayList.
     */
    public static final Parcelable.Creator<TvChannels> CREATOR = new Parcelable.Creator<TvChannels>() {
        @Override
        public TvChannels createFromParcel(Parcel source) {
            return new TvChannels(source);
        }

        @Override
        public TvChannels[] newArray(int size) {
            return new TvChannels[size];
        }
    };
}
