/*
 * Describes one time option by name and English and Arabic display labels, with a mutable
 * isSelected flag. The option is parcelled as three strings plus an int for the flag, and
 * SelectedSlot and Times-based parents read it back inline through CREATOR.
 */
package lanmetec.duapp.datamodels.models.ixnotec.slots

import android.os.Parcel
import android.os.Parcelable

data class SlotTime(
        val name: String = "",
        val display_en: String = "",
        val display_ar: String = "",
        var isSelected: Boolean = false
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) =
            with(dest) {
                writeString(name)
                writeString(display_en)
                writeString(display_ar)
                // Parcel has no boolean writer here, so true is stored as 1 and false as 0.
                writeInt((if (isSelected) 1 else 0))
            }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SlotTime> = object : Parcelable.Creator<SlotTime> {
            // Any nonzero int becomes true, so 1 restores a selected slot and 0 an unselected one.
            override fun createFromParcel(source: Parcel): SlotTime = SlotTime(
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readInt() != 0
            )
            override fun newArray(size: Int): Array<SlotTime?> = arrayOfNulls(size)
        }
    }
}
