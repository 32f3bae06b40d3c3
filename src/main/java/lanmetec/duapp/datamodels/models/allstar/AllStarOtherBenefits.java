/*
 * Holds one benefit title in English and Arabic, filled by Gson from the keys title_en and
 * title_ar, and passed between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor must handle the two strings in the same order, because the parcel carries no field
 * names.
 */
package lanmetec.duapp.datamodels.models.allstar;

import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AllStarOtherBenefits implements Parcelable {
    @Expose
    @SerializedName(value = "title_en")
    private String titleEn;

    @Expose
    @SerializedName(value = "title_ar")
    private String titleAr;

    public String getTitleAr() {
        return titleAr;
    }

    public String getTitleEn() {
        return titleEn;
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
        // titleEn is written first and titleAr second. A null title is written and read back as
        // null.
        dest.writeString(this.titleEn);
        dest.writeString(this.titleAr);
    }

    public AllStarOtherBenefits() {
    }

    public AllStarOtherBenefits(android.os.Parcel in) {
        this.titleEn = in.readString();
        this.titleAr = in.readString();
    }

    /**
     * Parcel finds this field by its name to rebuild instances, and AllStarPackagesResponse uses
     * it to rebuild each benefit in its list.
     */
    public static final Creator<AllStarOtherBenefits> CREATOR = new Creator<AllStarOtherBenefits>() {
        @Override
        public AllStarOtherBenefits createFromParcel(android.os.Parcel source) {
            return new AllStarOtherBenefits(source);
        }

        @Override
        public AllStarOtherBenefits[] newArray(int size) {
            return new AllStarOtherBenefits[size];
        }
    };
}
