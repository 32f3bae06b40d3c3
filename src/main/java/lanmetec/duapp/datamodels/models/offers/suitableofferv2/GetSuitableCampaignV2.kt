/*
 * Holds an optional container list and a status string. It writes an int flag for the container,
 * then the container's fields through ContainerList.writeToParcel, then the status.
 * createFromParcel reads them back in that same order.
 */
package lanmetec.duapp.datamodels.models.offers.suitableofferv2

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GetSuitableCampaignV2(
    @SerializedName("ContainerList") val containerList: ContainerList?,
    @SerializedName("Status") val status: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val containerList = containerList
        if (containerList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            containerList.writeToParcel(parcel, flags)
        }
        parcel.writeString(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GetSuitableCampaignV2> {
        override fun createFromParcel(parcel: Parcel): GetSuitableCampaignV2 {
            // A flag of 0 yields null without touching any container bytes. Any other value hands
            // the parcel to ContainerList's creator before status is read.
            val containerList = if (parcel.readInt() == 0) null else ContainerList.CREATOR.createFromParcel(parcel)
            return GetSuitableCampaignV2(containerList, parcel.readString())
        }

        override fun newArray(size: Int): Array<GetSuitableCampaignV2?> {
            return arrayOfNulls(size)
        }
    }
}
