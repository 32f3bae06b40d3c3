/*
 * Holds the active and available bundle lists and writes them as two count-prefixed runs, active
 * first. The constructor's two read blocks must stay in that same order, or active and available
 * bundles would be swapped or misread.
 */
package lanmetec.duapp.datamodels.models.selfcare

import android.os.Parcel
import android.os.Parcelable

data class DataBundles(
    val activeBundles: ArrayList<BundlesItem> = arrayListOf(),
    val availableBundles: ArrayList<BundlesItem> = arrayListOf()
) :Parcelable {

    /**
     * Each block reads a size and then that many BundlesItem records. With 2 active and 0
     * available bundles, the stream holds 2, two bundles, then 0.
     */
    constructor(parcel: Parcel) : this(
        ArrayList<BundlesItem>().apply {
            val size = parcel.readInt()
            repeat(size) {
                add(BundlesItem.CREATOR.createFromParcel(parcel))
            }
        },
        ArrayList<BundlesItem>().apply {
            val size = parcel.readInt()
            repeat(size) {
                add(BundlesItem.CREATOR.createFromParcel(parcel))
            }
        }
    )

    /**
     * Each bundle writes its own nested countries, so the whole tree is flattened into this one
     * parcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(activeBundles.size)
        activeBundles.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(availableBundles.size)
        availableBundles.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DataBundles> {
        override fun createFromParcel(parcel: Parcel): DataBundles {
            return DataBundles(parcel)
        }

        override fun newArray(size: Int): Array<DataBundles?> {
            return arrayOfNulls(size)
        }
    }
}
