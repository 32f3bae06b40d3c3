/*
 * Body of the v2 join-campaign response: the status string alone, parcelled as one string.
 */
package lanmetec.duapp.datamodels.models.offers.suitableofferv2

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class JoinSuitableCampaignResponseV2(
    @SerializedName("Status") val status: String?
) : Parcelable {

    /**
     * Writes only status; createFromParcel reads exactly one string back, so any field added here
     * must be written and read in the same order. A null status is written as null and read back
     * as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR, so it becomes the static field Android looks up to rebuild parcels of this
     * type.
     */
    companion object CREATOR : Parcelable.Creator<JoinSuitableCampaignResponseV2> {
        override fun createFromParcel(parcel: Parcel): JoinSuitableCampaignResponseV2 {
            return JoinSuitableCampaignResponseV2(parcel.readString())
        }

        override fun newArray(size: Int): Array<JoinSuitableCampaignResponseV2?> {
            return arrayOfNulls(size)
        }
    }
}
