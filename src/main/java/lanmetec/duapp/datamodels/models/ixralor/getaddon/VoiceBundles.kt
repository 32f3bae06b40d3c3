/*
 * Holds active and available voice BundlesItem lists, either of which may be null, and converts
 * them to and from a Parcel. The write and read sides share one layout for each list: a flag, a
 * count and the items. The active list comes before the available list.
 */
package lanmetec.duapp.datamodels.models.ixralor.getaddon

import android.os.Parcel
import android.os.Parcelable

data class VoiceBundles(val activeBundles: java.util.ArrayList<BundlesItem>? = arrayListOf(), val availableBundles: java.util.ArrayList<BundlesItem>? = arrayListOf()) : Parcelable {
    companion object CREATOR : Parcelable.Creator<VoiceBundles> {
        override fun createFromParcel(parcel: Parcel): VoiceBundles {
            // A flag of 0 yields null without reading a count. Any other value reads the count and
            // then that many items.
            val activeBundles = parcel.readInt().takeIf { it != 0 }?.let {
                (0 until parcel.readInt()).map { BundlesItem.CREATOR.createFromParcel(parcel) }
            }
            val availableBundles = parcel.readInt().takeIf { it != 0 }?.let {
                (0 until parcel.readInt()).map { BundlesItem.CREATOR.createFromParcel(parcel) }
            }
            // Each List from map is copied into an ArrayList because the constructor takes
            // ArrayList.
            return VoiceBundles(activeBundles?.let { arrayListOf<BundlesItem>().apply { addAll(it) } }, availableBundles?.let { arrayListOf<BundlesItem>().apply { addAll(it) } })
        }

        override fun newArray(size: Int): Array<VoiceBundles?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes 0 for null, or else 1, the size and every item. An empty list becomes 1, 0 and
        // reads back as empty.
        activeBundles.also {
            if (it == null)
                parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach { item -> item.writeToParcel(parcel, flags) }
            }
        }

        availableBundles.also {
            if (it == null)
                parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach { item -> item.writeToParcel(parcel, flags) }
            }
        }
    }


}
