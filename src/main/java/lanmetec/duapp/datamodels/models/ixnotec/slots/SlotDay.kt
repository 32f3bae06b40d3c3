/*
 * Describes one day by name and English and Arabic display labels, together with its Times. A day
 * is parcelled as three strings followed by the Times data inline, and Days reads it back through
 * this CREATOR.
 */
package lanmetec.duapp.datamodels.models.ixnotec.slots

import android.os.Parcel
import android.os.Parcelable

data class SlotDay(val name: String = "", val display_en: String = "", val display_ar: String = "", val times: Times = Times()) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) =
            with(dest) {
                writeString(name)
                writeString(display_en)
                writeString(display_ar)
                times.writeToParcel(this, flags)
            }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SlotDay> = object : Parcelable.Creator<SlotDay> {
            // The three strings are read before Times.CREATOR runs because writeToParcel writes
            // times last; any null string throws at !!.
            override fun createFromParcel(source: Parcel): SlotDay = SlotDay(
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    Times.CREATOR.createFromParcel(source)
            )
            override fun newArray(size: Int): Array<SlotDay?> = arrayOfNulls(size)
        }
    }
}
