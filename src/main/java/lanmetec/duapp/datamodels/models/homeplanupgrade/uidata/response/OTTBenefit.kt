/*
 * Holds one benefit entry with an icon, an id and Arabic and English titles, which Gson fills
 * through the serialized names. It also travels between Android components as a Parcelable,
 * writing its four strings in a fixed order that CREATOR reads back in the same order.
 */
package lanmetec.duapp.datamodels.models.homeplanupgrade.uidata.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OTTBenefit(
        @SerializedName("icon")
        var icon: String,
        @SerializedName("id")
        var id: String,
        @SerializedName("title_ar")
        var titleAr: String,
        @SerializedName("title_en")
        var titleEn: String) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(writeTo: Parcel, flags: Int) = with(writeTo) {
        writeString(icon)
        writeString(id)
        writeString(titleAr)
        writeString(titleEn)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OTTBenefit> = object : Parcelable.Creator<OTTBenefit> {
            // Reads follow the write order icon, id, titleAr, titleEn; any null string read here
            // makes the !! assertion throw NullPointerException.
            override fun createFromParcel(source: Parcel): OTTBenefit = OTTBenefit(
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!
            )
            override fun newArray(size: Int): Array<OTTBenefit?> = arrayOfNulls(size)
        }
    }
}
