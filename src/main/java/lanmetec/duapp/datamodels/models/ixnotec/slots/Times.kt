/*
 * Holds an ordered list of SlotTime and parcels it by hand. writeToParcel writes the count and
 * then each item. Creator reads the count and rebuilds that many items in the same order, so the
 * two sides must stay in step.
 */
package lanmetec.duapp.datamodels.models.ixnotec.slots

import android.os.Parcel
import android.os.Parcelable

data class Times(

    val time: ArrayList<SlotTime> = arrayListOf(),

) : Parcelable {

    class Creator : Parcelable.Creator<Times> {
        override fun createFromParcel(source: Parcel): Times {
            // Size first, then each SlotTime in order
            val size = source.readInt()
            val list = ArrayList<SlotTime>(size)
            for (i in 0 until size) {
                list.add(SlotTime.CREATOR.createFromParcel(source))
            }
            return Times(list)
        }

        override fun newArray(size: Int): Array<Times?> {
            return arrayOfNulls<Times?>(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Times> = Creator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(time.size)
        for (slotTime in time) {
            slotTime.writeToParcel(this, flags)
        }
    }
}
