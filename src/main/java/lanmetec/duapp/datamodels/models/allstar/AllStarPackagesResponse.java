/*
 * Describes one package offer: English and Arabic titles and subtitles, a list of price options
 * and a list of other benefits. Gson reads these from the keys shown on each field. In a Parcel
 * the four strings come first and the two typed lists last, and the Parcel constructor reads them
 * back in that exact order. The nested lists are rebuilt through the CREATOR of AllStarPrices and
 * of AllStarOtherBenefits.
 */
package lanmetec.duapp.datamodels.models.allstar;

import android.os.Parcelable;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AllStarPackagesResponse implements Parcelable {

    @Expose
    @SerializedName(value = "subtitle_en")
    private String subTitleEn;

    /**
     * The JSON key is prices, not the field name, so renaming this field does not change parsing.
     */
    @Expose
    @SerializedName(value = "prices")
    private List<AllStarPrices> allStarPrices;

    @Expose
    @SerializedName(value = "otherBenefits")
    private List<AllStarOtherBenefits> allStarOtherBenefits;

    @Expose
    @SerializedName(value = "subtitle_ar")
    private String subTitleAr;

    @Expose
    @SerializedName(value = "title_en")
    private String titleEn;

    @Expose
    @SerializedName(value = "title_ar")
    private String titleAr;


    public List<AllStarOtherBenefits> getAllStarOtherBenefits() {
        return allStarOtherBenefits;
    }

    public List<AllStarPrices> getAllStarPrices() {
        return allStarPrices;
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

    public void setAllStarOtherBenefits(List<AllStarOtherBenefits> allStarOtherBenefits) {
        this.allStarOtherBenefits = allStarOtherBenefits;
    }

    public void setAllStarPrices(List<AllStarPrices> allStarPrices) {
        this.allStarPrices = allStarPrices;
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
    public void writeToParcel(android.os.Parcel dest, int flags) {
        // Strings go in the order titleEn, titleAr, subTitleEn, subTitleAr, which is not the
        // declaration order. Only this order and the constructor's order have to agree.
        dest.writeString(this.titleEn);
        dest.writeString(this.titleAr);
        dest.writeString(this.subTitleEn);
        dest.writeString(this.subTitleAr);
        // writeTypedList stores a null list as a length of -1, so it reads back as null, while an
        // empty list reads back as empty.
        dest.writeTypedList(this.allStarPrices);
        dest.writeTypedList(this.allStarOtherBenefits);
    }

    public AllStarPackagesResponse() {
    }

    public AllStarPackagesResponse(android.os.Parcel in) {
        this.titleEn = in.readString();
        this.titleAr = in.readString();
        this.subTitleEn = in.readString();
        this.subTitleAr = in.readString();
        // createTypedArrayList needs the element CREATOR because a typed list carries no class
        // names. It returns a new ArrayList held by this object.
        this.allStarPrices = in.createTypedArrayList(AllStarPrices.CREATOR);
        this.allStarOtherBenefits = in.createTypedArrayList(AllStarOtherBenefits.CREATOR);
    }

    public static final Creator<AllStarPackagesResponse> CREATOR = new Creator<AllStarPackagesResponse>() {
        @Override
        public AllStarPackagesResponse createFromParcel(android.os.Parcel source) {
            return new AllStarPackagesResponse(source);
        }

        @Override
        public AllStarPackagesResponse[] newArray(int size) {
            return new AllStarPackagesResponse[size];
        }
    };
}
