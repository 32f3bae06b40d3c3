/*
 * Wraps a single CampaignOffer, which Gson maps from the JSON key CampaignOffer, and makes the
 * wrapper Parcelable by handing all parcel work to that offer's own format.
 */
package lanmetec.duapp.datamodels.models.offers.monthdeals

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import lanmetec.duapp.datamodels.models.offers.monthdeals.monthOfferPostpaid.CampaignOffer

data class CampaignOfferList (@SerializedName("CampaignOffer")
                               val campaignOffer: CampaignOffer
):
        Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // No presence flag is written, so the parcel holds exactly the offer's bytes, and
        // createFromParcel must read them back through CampaignOffer.CREATOR in the same way.
        campaignOffer.writeToParcel(this, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CampaignOfferList> = object : Parcelable.Creator<CampaignOfferList> {
            override fun createFromParcel(source: Parcel): CampaignOfferList
                    = CampaignOfferList(CampaignOffer.CREATOR.createFromParcel(source))

            override fun newArray(size: Int): Array<CampaignOfferList?> = arrayOfNulls(size)
        }
    }
}
