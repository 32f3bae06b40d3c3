/*
 * Holds a header string and a list of acquisition offer items, and can be flattened into an
 * Android Parcel and rebuilt from one. The parcel layout is the header, then the item count, then
 * each item's own parcel data, and the parcel constructor must read these in exactly that order.
 */
package lanmetec.duapp.datamodels.models.offers.acquisition

import android.os.Parcel
import android.os.Parcelable

data class AcquisitionOfferModel(
    val header: String,
    val list: List<AcqOffersItem>
) : Parcelable {
    /**
     * Rebuilds the model from a parcel. A null header string makes the !! throw rather than
     * produce a model with a null header.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt().let { size ->
            ArrayList<AcqOffersItem>(size).apply {
                repeat(size) { add(AcqOffersItem.CREATOR.createFromParcel(parcel)) }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(header)
        // Item count followed by each item's own parcel data
        parcel.writeInt(list.size)
        for (item in list) {
            item.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AcquisitionOfferModel> {
        override fun createFromParcel(parcel: Parcel): AcquisitionOfferModel {
            return AcquisitionOfferModel(parcel)
        }

        override fun newArray(size: Int): Array<AcquisitionOfferModel?> {
            return arrayOfNulls(size)
        }
    }
}
