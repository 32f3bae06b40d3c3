/*
 * Describes an add-on offer as Gson reads it: titles and subtitles in two forms, a list of
 * AllStarAddOnPrices, and a country number. As a Parcelable it writes its six fields in a fixed
 * order and rebuilds them in the same order. The price list is carried as typed Parcelables
 * through AllStarAddOnPrices.CREATOR.
 */
package lanmetec.duapp.datamodels.models.allstar;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AllStarAddOnResponse implements Parcelable {

    @SerializedName("title_en")
    @Expose
    private String titleEn;
    @SerializedName("title_ar")
    @Expose
    private String titleAr;
    @SerializedName("subtitle_en")
    @Expose
    private String subTitleEn;
    @SerializedName("subtitle_ar")
    @Expose
    private String subTitleAr;
    @SerializedName("prices")
    @Expose
    private List<AllStarAddOnPrices> prices;
    /**
     * Read into a primitive long; it is 0 when "country" is missing.
     */
    @SerializedName("country")
    @Expose
    private long country;

    public long getCountry() {
        return country;
    }

    public List<AllStarAddOnPrices> getPrices() {
        return prices;
    }

    public String getSubTitleAr() {
        return subTitleAr;
    }

    public String getSubTitleEn() {
        return subTitleEn;
    }

    public String getTitleAr() {
        return titleAr;
    }

    public String getTitleEn() {
        return titleEn;
    }

    public void setCountry(long country) {
        this.country = country;
    }

    public void setPrices(List<AllStarAddOnPrices> prices) {
        this.prices = prices;
    }

    public void setSubTitleAr(String subTitleAr) {
        this.subTitleAr = subTitleAr;
    }

    public void setSubTitleEn(String subTitleEn) {
        this.subTitleEn = subTitleEn;
    }

    public void setTitleAr(String titleAr) {
        this.titleAr = titleAr;
    }

    public void setTitleEn(String titleEn) {
        this.titleEn = titleEn;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(titleEn);
        dest.writeString(titleAr);
        dest.writeString(subTitleEn);
        dest.writeString(subTitleAr);
        // Writes each price with its own writeToParcel; a null list is recorded as null and read
        // back as null.
        dest.writeTypedList(prices);
        dest.writeLong(country);

    }

    /**
     * Must read in write order: four strings, then the typed price list, then the country long.
     */
    public AllStarAddOnResponse(Parcel in) {
        titleEn = in.readString();
        titleAr = in.readString();
        subTitleEn = in.readString();
        subTitleAr = in.readString();
        // Builds a new ArrayList, so the restored object does not share its list with the object
        // that was written.
        prices = in.createTypedArrayList(AllStarAddOnPrices.CREATOR);
        country = in.readLong();
    }

    /**
     * No-argument constructor for Gson and plain creation; fields keep their Java defaults.
     */
    public AllStarAddOnResponse() {

    }

    public static final Parcelable.Creator<AllStarAddOnResponse> CREATOR = new Parcelable.Creator<AllStarAddOnResponse>() {
        public AllStarAddOnResponse createFromParcel(Parcel in) {
            return new AllStarAddOnResponse(in);
        }

        public AllStarAddOnResponse[] newArray(int size) {
            return new AllStarAddOnResponse[size];
        }
    };
}
