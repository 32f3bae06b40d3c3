/*
 * Holds one extra benefit's title and info text in Arabic and English, read from JSON by Gson and
 * passed between Android components as a Parcelable. writeToParcel and CREATOR must keep the same
 * four-string order.
 */
package lanmetec.duapp.datamodels.models.allstar.norrovan

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class OtherBenefitsItem(
        @Expose @SerializedName("info_ar")
        var infoAr: String?,

        @Expose @SerializedName("info_en")
        var infoEn: String?,

        @Expose @SerializedName("title_ar")
        var titleAr: String?,

        @Expose @SerializedName("title_en")
        var titleEn: String?) : Parcelable {

    /**
     * The fields are written with no presence markers, because writeString records null and
     * readString returns it as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(infoAr)
        parcel.writeString(infoEn)
        parcel.writeString(titleAr)
        parcel.writeString(titleEn)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OtherBenefitsItem> {
        override fun createFromParcel(parcel: Parcel): OtherBenefitsItem {
            // The positional arguments map to infoAr, infoEn, titleAr and titleEn, in the order
            // they were written.
            return OtherBenefitsItem(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<OtherBenefitsItem?> {
            return arrayOfNulls(size)
        }
    }
}
