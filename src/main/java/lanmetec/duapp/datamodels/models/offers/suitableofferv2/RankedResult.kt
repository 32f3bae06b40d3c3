/*
 * One ranked offer of a suitable-campaign container: its label, description, recharge value and
 * price, parcelled as four strings in that order.
 */
package lanmetec.duapp.datamodels.models.offers.suitableofferv2

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RankedResult(
    @SerializedName("CamExternalLabel") val camExternalLabel: String?,
    @SerializedName("CamExternalDescription") val camExternalDescription: String?,
    @SerializedName("RechargeValue") val rechargeValue: String?,
    @SerializedName("Pricing") val pricing: String?
) : Parcelable {

    /**
     * Writes the four strings in declaration order; any null is written as null and read back as
     * null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(camExternalLabel)
        parcel.writeString(camExternalDescription)
        parcel.writeString(rechargeValue)
        parcel.writeString(pricing)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RankedResult> {
        override fun createFromParcel(parcel: Parcel): RankedResult {
            // Kotlin evaluates these arguments left to right, so the four reads match the writes
            // in writeToParcel; since all four are strings, reordering either side would swap
            // values without any error.
            return RankedResult(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<RankedResult?> {
            // Returns an array of the requested size, filled with nulls.
            return arrayOfNulls(size)
        }
    }
}
