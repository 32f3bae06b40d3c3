/*
 * A BaseResponse that carries one optional suitable-campaign result. It parcels the result as a
 * single int presence flag, followed by the nested GetSuitableCampaignV2 fields only when the
 * result is non-null. createFromParcel mirrors that layout.
 */
package lanmetec.duapp.datamodels.models.offers.suitableofferv2

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import lanmetec.duapp.datamodels.models.BaseResponse

data class GetSuitableOfferCampaignRes(
    @SerializedName("getSuitableCampaign_v2") val getSuitableCampaignV2: GetSuitableCampaignV2?
) : BaseResponse(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val getSuitableCampaignV2 = getSuitableCampaignV2
        if (getSuitableCampaignV2 == null) {
            parcel.writeInt(0)
            // Returning early after the 0 flag keeps the null case to one int. That int is all the
            // reader consumes before it yields null.
            return
        }
        parcel.writeInt(1)
        getSuitableCampaignV2.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GetSuitableOfferCampaignRes> {
        override fun createFromParcel(parcel: Parcel): GetSuitableOfferCampaignRes {
            val getSuitableCampaignV2 =
                if (parcel.readInt() == 0) null else GetSuitableCampaignV2.CREATOR.createFromParcel(parcel)
            return GetSuitableOfferCampaignRes(getSuitableCampaignV2)
        }

        override fun newArray(size: Int): Array<GetSuitableOfferCampaignRes?> {
            return arrayOfNulls(size)
        }
    }

}
