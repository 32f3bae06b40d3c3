/*
 * Holds the active and available offer lists returned for acquisition offers, mapped from the
 * activeOfferList and availableOfferList API keys, and moves them through an Android Parcel. Each
 * list is written as a presence flag and, when present, its size followed by each item. The parcel
 * constructor reads the two lists back in that same order.
 */
package lanmetec.duapp.datamodels.models.offers.acquisition

import android.os.Parcel
import android.os.Parcelable
import lanmetec.duapp.datamodels.models.BaseResponse
import com.google.gson.annotations.SerializedName

data class AcquisitionOffersRes(
    @SerializedName("activeOfferList")
    val activeOfferList: List<AcqOffersItem>? = null,
    @SerializedName("availableOfferList")
    val availableOfferList : List<AcqOffersItem>? = null
) : BaseResponse(), Parcelable {
    // Each list is read as a presence flag, then its size and items
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
            ArrayList<AcqOffersItem>(size).apply {
                // Each item reads its own fields from the shared parcel position, so it leaves the
                // position where the next item begins.
                repeat(size) { add(AcqOffersItem.CREATOR.createFromParcel(parcel)) }
            }
        },
        if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
            ArrayList<AcqOffersItem>(size).apply {
                repeat(size) { add(AcqOffersItem.CREATOR.createFromParcel(parcel)) }
            }
        }
    ) {
    }

    /**
     * A null list writes only 0, while an empty list writes 1 then 0, so the two cases stay
     * distinct. For example, a null active list and two available items give 0, 1, 2, then the two
     * items.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (activeOfferList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(activeOfferList.size)
            for (item in activeOfferList) {
                item.writeToParcel(parcel, flags)
            }
        }
        if (availableOfferList == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        parcel.writeInt(availableOfferList.size)
        for (item in availableOfferList) {
            item.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AcquisitionOffersRes> {
        override fun createFromParcel(parcel: Parcel): AcquisitionOffersRes {
            return AcquisitionOffersRes(parcel)
        }

        override fun newArray(size: Int): Array<AcquisitionOffersRes?> {
            return arrayOfNulls(size)
        }
    }

}
