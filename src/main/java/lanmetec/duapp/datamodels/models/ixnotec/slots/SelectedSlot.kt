/*
 * Pairs a chosen slot's name and display texts with the SlotTime item it came from. The slot is
 * parcelled as three strings followed by that item's own fields, and CREATOR reads them back in
 * that order.
 */
package lanmetec.duapp.datamodels.models.ixnotec.slots

import android.os.Parcel
import android.os.Parcelable

data class SelectedSlot(
        val name: String = "",
        val displayName: String = "",
        val displayTime: String = "",
        val adapterItem: SlotTime
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) =
            with(dest) {
                writeString(name)
                writeString(displayName)
                writeString(displayTime)
                // The item is written inline without a null marker or class name, so
                // createFromParcel must read it right after the three strings with
                // SlotTime.CREATOR.
                adapterItem.writeToParcel(this, flags)
            }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SelectedSlot> = object : Parcelable.Creator<SelectedSlot> {
            override fun createFromParcel(source: Parcel): SelectedSlot = SelectedSlot(
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    SlotTime.CREATOR.createFromParcel(source)
            )
            override fun newArray(size: Int): Array<SelectedSlot?> = arrayOfNulls(size)
        }
    }
}
