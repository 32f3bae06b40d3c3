/*
 * Carries two optional lists of BundlesItem and converts them to and from a Parcel. writeToParcel
 * and createFromParcel share one layout for each list: a presence flag, then a count, then each
 * item in order. The active list always comes before the available list.
 */
package lanmetec.duapp.datamodels.models.ixralor.getaddon

import android.os.Parcel
import android.os.Parcelable

data class DataBundles(val activeBundles: java.util.ArrayList<BundlesItem>? = arrayListOf(), val availableBundles: java.util.ArrayList<BundlesItem>? = arrayListOf()) : Parcelable {
    companion object CREATOR : Parcelable.Creator<DataBundles> {
        override fun createFromParcel(parcel: Parcel): DataBundles {
            // Any nonzero flag means a list follows. The count is read inside the let, so a null
            // list uses up only its flag. An empty list is written as 1, 0 and reads back as
            // empty, not null.
            val activeBundles = parcel.readInt().takeIf { it != 0 }?.let {
                (0 until parcel.readInt()).map { BundlesItem.CREATOR.createFromParcel(parcel) }
            }
            val availableBundles = parcel.readInt().takeIf { it != 0 }?.let {
                (0 until parcel.readInt()).map { BundlesItem.CREATOR.createFromParcel(parcel) }
            }
            // Each mapped List is copied into a new ArrayList to match the constructor's parameter
            // type.
            return DataBundles(activeBundles?.let { arrayListOf<BundlesItem>().apply { addAll(it) } }, availableBundles?.let { arrayListOf<BundlesItem>().apply { addAll(it) } })
        }

        override fun newArray(size: Int): Array<DataBundles?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null list writes only 0. Otherwise it writes 1, the size, then each item, so two items
        // give 1, 2, item, item.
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
