/*
 * Response model that maps the JSON key CampaignOfferList to activeOfferList, which is null by
 * default. It is parcelled behind an int flag so that both null and present lists round-trip.
 */
package lanmetec.duapp.datamodels.models.offers.monthdeals

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import lanmetec.duapp.datamodels.models.BaseResponse

data class MonthOffersRes (@SerializedName("CampaignOfferList")
                            val activeOfferList: CampaignOfferList? = null
):
        BaseResponse(), Parcelable {

    override fun describeContents() = 0

    // A leading flag marks whether the nested value is present
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        val list = activeOfferList
        // When the list is absent only the 0 is written, so this part of the parcel is four bytes;
        // otherwise the list's bytes follow the 1.
        if (list == null) {
            writeInt(0)
        } else {
            writeInt(1)
            list.writeToParcel(this, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MonthOffersRes> = object : Parcelable.Creator<MonthOffersRes> {
            // Mirrors writeToParcel: the flag is read first, and CampaignOfferList.CREATOR runs
            // only when that flag is nonzero.
            override fun createFromParcel(source: Parcel): MonthOffersRes
                    = MonthOffersRes(if (source.readInt() == 0) null else CampaignOfferList.CREATOR.createFromParcel(source))

            override fun newArray(size: Int): Array<MonthOffersRes?> = arrayOfNulls(size)
        }
    }
}
