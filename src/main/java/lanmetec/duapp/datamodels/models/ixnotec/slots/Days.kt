/*
 * Wraps a list of SlotDay entries and parcels them as a count followed by each day written inline.
 * CREATOR reads that count, then calls SlotDay.CREATOR once per day, so every nested type must
 * consume exactly what it wrote.
 */
package lanmetec.duapp.datamodels.models.ixnotec.slots

import android.os.Parcel
import android.os.Parcelable

data class Days(val day: ArrayList<SlotDay> = ArrayList()) : Parcelable {

    override fun describeContents() = 0

    // Size first, then each day written inline without a null marker
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(day.size)
        day.forEach { it.writeToParcel(this, flags) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Days> = object : Parcelable.Creator<Days> {
            override fun createFromParcel(source: Parcel): Days {
                // The count bounds the loop; for example, a count of 2 rebuilds two days in order,
                // and a count of 0 yields an empty list.
                val size = source.readInt()
                val day = ArrayList<SlotDay>(size)
                for (index in 0 until size) {
                    day.add(SlotDay.CREATOR.createFromParcel(source))
                }
                return Days(day)
            }

            override fun newArray(size: Int): Array<Days?> = arrayOfNulls(size)
        }
    }
}
