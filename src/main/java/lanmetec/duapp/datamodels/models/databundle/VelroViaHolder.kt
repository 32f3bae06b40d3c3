/*
 * Wraps a list of PrepaidDataBundle so the whole list can travel through one Parcel. It writes the
 * count and then each bundle's own encoding, and the Creator reads the count and then that many
 * bundles through PrepaidDataBundle.CREATOR.
 */
package lanmetec.duapp.datamodels.models.databundle

import android.os.Parcel
import android.os.Parcelable

data class VelroViaHolder(val dataBundles: List<PrepaidDataBundle> = ArrayList()):Parcelable {

    override fun describeContents() = 0


    override fun writeToParcel(out: Parcel, i: Int) {
        // The count comes first so the reader knows how many bundles follow; an empty list writes
        // only 0.
        out.writeInt(dataBundles.size)

        for (bundle in dataBundles) {
            // Bundles are written back to back with no separators, which relies on each bundle
            // reading exactly what it wrote.
            bundle.writeToParcel(out, i)
        }

    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<VelroViaHolder> = Creator()
    }



    class Creator: Parcelable.Creator<VelroViaHolder> {
        override fun createFromParcel(parcel: Parcel): VelroViaHolder {
            val size = parcel .readInt()
            val retVal = ArrayList<PrepaidDataBundle>(size)
            for (i in 0 until size) {
                // Each call consumes one bundle's fields from the parcel's current position.
                val packageDescription: PrepaidDataBundle = PrepaidDataBundle.CREATOR.createFromParcel(parcel)
                retVal.add(packageDescription)
            }

            return VelroViaHolder(retVal)
        }

        override fun newArray(size: Int) = arrayOfNulls<VelroViaHolder>(size)

    }

}
