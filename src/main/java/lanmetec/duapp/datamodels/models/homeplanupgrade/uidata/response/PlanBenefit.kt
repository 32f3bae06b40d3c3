/*
 * Holds a benefit title in Arabic and English, which Gson fills through the serialized names. It
 * is parcelled as two strings written in a fixed order and rebuilt by CREATOR in that same order.
 */
package lanmetec.duapp.datamodels.models.homeplanupgrade.uidata.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PlanBenefit(
        @SerializedName("title_ar")
        var titleAr: String,
        @SerializedName("title_en")
        var titleEn: String) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(writeTo: Parcel, flags: Int) = with(writeTo) {
        writeString(titleAr)
        writeString(titleEn)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlanBenefit> = object : Parcelable.Creator<PlanBenefit> {
            // Reads titleAr then titleEn to match writeToParcel; a null string in either slot
            // throws at the !! assertion.
            override fun createFromParcel(source: Parcel): PlanBenefit = PlanBenefit(
                    source.readString()!!,
                    source.readString()!!
            )
            override fun newArray(size: Int): Array<PlanBenefit?> = arrayOfNulls(size)
        }
    }
}
