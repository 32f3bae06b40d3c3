/*
 * Makes two optional lists of BundlesItem Parcelable by hand. writeToParcel writes the active
 * list, then the available list, and Creator.createFromParcel reads them back in that same order,
 * so the two methods must change together. A null list comes back as null, and an empty list comes
 * back empty. Items go through BundlesItem's own write and CREATOR read, so those must match as
 * well.
 */
package lanmetec.duapp.datamodels.models.selfcare

import android.os.Parcel
import android.os.Parcelable

data class VoiceBundles(
    val activeBundles: ArrayList<BundlesItem>? = arrayListOf(),
    val availableBundles: ArrayList<BundlesItem>? = arrayListOf()
) : Parcelable {

    // Each list is written as a presence flag, then its size and items.
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {

        if (activeBundles == null){
            writeInt(0)
        }else{
            // Flag 1 means a size and items follow; flag 0 means null and nothing else is written.
            writeInt(1)
            writeInt(activeBundles.size)
            for (item in activeBundles){
                item.writeToParcel(this,flags)
            }
        }

        if (availableBundles == null){
            writeInt(0)
        }else{
            writeInt(1)
            writeInt(availableBundles.size)
            for (item in availableBundles){
                item.writeToParcel(this,flags)
            }
        }


    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<VoiceBundles> {
        override fun createFromParcel(source: Parcel): VoiceBundles {
            // Example: an active list of two items reads as 1, 2, then two items, leaving the
            // stream at the available list's flag.
            val activeBundles = if (source.readInt() == 0) null else {
                val size = source.readInt()
                val list = ArrayList<BundlesItem>(size)
                for (index in 0 until size) {
                    list.add(BundlesItem.CREATOR.createFromParcel(source))
                }
                list
            }
            val availableBundles = if (source.readInt() == 0) null else {
                val size = source.readInt()
                val list = ArrayList<BundlesItem>(size)
                for (index in 0 until size) {
                    list.add(BundlesItem.CREATOR.createFromParcel(source))
                }
                list
            }
            return VoiceBundles(activeBundles, availableBundles)
        }

        override fun newArray(size: Int): Array<VoiceBundles?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VoiceBundles> = Creator()
    }
}
