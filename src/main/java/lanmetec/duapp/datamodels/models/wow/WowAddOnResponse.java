/*
 * Holds one add-on offer, with English and Arabic titles and subtitles plus a list of
 * WowAddOnPrices, read by Gson and carried between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor handle the four strings in one fixed order and then the
 * prices list, so the two must change together.
 */
package lanmetec.duapp.datamodels.models.wow;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WowAddOnResponse implements Parcelable {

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

    /**
     * May be null when "prices" is missing; the Parcel round trip keeps a null list null instead
     * of turning it into an empty one.
     */
    @SerializedName("prices")
    @Expose
    private List<WowAddOnPrices> prices;


    public WowAddOnResponse() {
    }

    public List<WowAddOnPrices> getPrices() {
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

    public void setPrices(List<WowAddOnPrices> prices) {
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
        dest.writeString(this.titleEn);
        dest.writeString(this.titleAr);
        dest.writeString(this.subTitleEn);
        dest.writeString(this.subTitleAr);
        // writeTypedList asks each WowAddOnPrices to write itself, and the matching
        // createTypedArrayList call rebuilds them through WowAddOnPrices.CREATOR.
        dest.writeTypedList(this.prices);
    }

    public WowAddOnResponse(Parcel in) {
        this.titleEn = in.readString();
        this.titleAr = in.readString();
        this.subTitleEn = in.readString();
        this.subTitleAr = in.readString();
        this.prices = in.createTypedArrayList(WowAddOnPrices.CREATOR);
    }

    /**
     * Used by Android to recreate instances from a Parcel.
     */
    public static final Parcelable.Creator<WowAddOnResponse> CREATOR = new Parcelable.Creator<WowAddOnResponse>() {
        public WowAddOnResponse createFromParcel(Parcel source) {
            return new WowAddOnResponse(source);
        }

        public WowAddOnResponse[] newArray(int size) {
            return new WowAddOnResponse[size];
        }
    };
}
