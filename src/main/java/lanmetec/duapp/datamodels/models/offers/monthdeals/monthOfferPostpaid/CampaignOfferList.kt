/*
 * Wraps a list of campaign offers as a BaseResponse that can also be written to a Parcel and
 * restored from it. The encoding is the list size followed by each CampaignOffer's own encoding,
 * and writeToParcel writes nothing but the list. createFromParcel must read in exactly that order.
 */
package lanmetec.duapp.datamodels.models.offers.monthdeals.monthOfferPostpaid

import android.os.Parcel
import android.os.Parcelable

import lanmetec.duapp.datamodels.datautils.convertors.MonthDealJsonAdapter
import lanmetec.duapp.datamodels.models.BaseResponse

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

/**
 * The list defaults to empty, so a freshly built instance parcels as a single 0 count.
 */
data class CampaignOfferList(
    @SerializedName(value = "CampaignOffer")
    @JsonAdapter(value = MonthDealJsonAdapter::class)
    var campaignOffer: ArrayList<CampaignOffer> = arrayListOf()
): BaseResponse(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(campaignOffer.size)
        for (offer in campaignOffer) {
            offer.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CampaignOfferList> {
        override fun createFromParcel(parcel: Parcel): CampaignOfferList {
            val size = parcel.readInt()
            // The list is created with the count as its starting capacity; a negative count would
            // make this constructor throw.
            val campaignOffer = ArrayList<CampaignOffer>(size)
            for (i in 0 until size) {
                // Each offer is decoded by CampaignOffer's own creator, which has to consume
                // exactly the bytes its writer produced.
                campaignOffer.add(CampaignOffer.CREATOR.createFromParcel(parcel))
            }
            return CampaignOfferList(campaignOffer)
        }

        override fun newArray(size: Int): Array<CampaignOfferList?> {
            // Used when an array of these is unparceled; every slot starts as null.
            return arrayOfNulls(size)
        }
    }
}
