/*
 * Carries a list of contract info items and an optional home activation date across Android
 * parcels. writeToParcel writes the item count, then each item, then the date. The parcel
 * constructor, reached through CREATOR, reads them back in that same order, so the write and read
 * sides must change together.
 */
package lanmetec.duapp.datamodels.models.ottspecialoffers

import android.os.Parcel
import android.os.Parcelable

data class OttSpecialOfferContractBundle(
    val modelList: ArrayList<OttContractInfo> = ArrayList(),
    val homeActivationDate: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        readModelList(parcel),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count goes first so readModelList knows how many items to read before it reaches the
        // date string.
        parcel.writeInt(modelList.size)
        for (item in modelList) {
            parcel.writeParcelable(item, flags)
        }
        parcel.writeString(homeActivationDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OttSpecialOfferContractBundle> {
        override fun createFromParcel(parcel: Parcel): OttSpecialOfferContractBundle {
            return OttSpecialOfferContractBundle(parcel)
        }

        override fun newArray(size: Int): Array<OttSpecialOfferContractBundle?> {
            return arrayOfNulls(size)
        }

        // Reads the size-prefixed list of items written one by one with writeParcelable
        @Suppress("UNCHECKED_CAST")
        private fun readModelList(parcel: Parcel): ArrayList<OttContractInfo> {
            val size = parcel.readInt()
            val list = ArrayList<OttContractInfo?>(size)
            var i = 0
            while (i != size) {
                // This class's loader is handed over so the parcel can resolve the item class when
                // rebuilding each entry.
                list.add(parcel.readParcelable<OttContractInfo>(OttSpecialOfferContractBundle::class.java.classLoader))
                i++
            }
            return list as ArrayList<OttContractInfo>
        }
    }
}
