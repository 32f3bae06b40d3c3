/*
 * A BaseResponse that holds one optional join-campaign result. It parcels that result as an int
 * flag, followed by the nested JoinSuitableCampaignResponseV2 fields only when the flag is 1.
 * createFromParcel reads the same layout back.
 */
package lanmetec.duapp.datamodels.models.offers.suitableofferv2

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import lanmetec.duapp.datamodels.models.BaseResponse

data class JoinSuitableCampaignRes(
    @SerializedName("joinSuitableCampaignResponse_v2") val joinSuitableCampaignResponseV2: JoinSuitableCampaignResponseV2?
) : BaseResponse(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val joinSuitableCampaignResponseV2 = joinSuitableCampaignResponseV2
        if (joinSuitableCampaignResponseV2 == null) {
            parcel.writeInt(0)
            // Nothing follows the 0 flag, so the reader must stop after that one int and return a
            // result whose inner value is null.
            return
        }
        parcel.writeInt(1)
        joinSuitableCampaignResponseV2.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JoinSuitableCampaignRes> {
        override fun createFromParcel(parcel: Parcel): JoinSuitableCampaignRes {
            val joinSuitableCampaignResponseV2 =
                if (parcel.readInt() == 0) null else JoinSuitableCampaignResponseV2.CREATOR.createFromParcel(parcel)
            return JoinSuitableCampaignRes(joinSuitableCampaignResponseV2)
        }

        /**
         * Under the Parcelable.Creator contract, this returns an array of the requested size with
         * every slot null, ready to be filled when reading arrays of this type.
         */
        override fun newArray(size: Int): Array<JoinSuitableCampaignRes?> {
            return arrayOfNulls(size)
        }
    }

}
