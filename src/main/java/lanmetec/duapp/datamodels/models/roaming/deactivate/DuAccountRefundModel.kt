/*
 * Groups one account's title with its eligible contracts and a selection flag, and carries them
 * across Android components as a Parcelable. Each contract is written inline through
 * EligibleContractItem's own writeToParcel and read back through its CREATOR, so the two classes
 * must agree on the layout.
 */
package lanmetec.duapp.datamodels.models.roaming.deactivate

import android.os.Parcel
import android.os.Parcelable

data class DuAccountRefundModel(
    var title: String,
    var contractList: ArrayList<EligibleContractItem>,
    var isSelected: Boolean = false
) : Parcelable {

    /**
     * For two contracts the parcel holds: title, the int 2, both strings of the first item, both
     * strings of the second item, then the flag as 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        // size followed by each item written in place, without null markers
        parcel.writeInt(contractList.size)
        for (item in contractList) {
            item.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DuAccountRefundModel> {
        override fun createFromParcel(parcel: Parcel): DuAccountRefundModel {
            // A null title was never written because the property is non-null, so the !! only
            // fails on a parcel that does not match this layout.
            val title = parcel.readString()!!
            val size = parcel.readInt()
            val contractList = ArrayList<EligibleContractItem>(size)
            // Exactly size items are read in sequence, which leaves the parcel positioned at the
            // selection flag.
            for (index in 0 until size) {
                contractList.add(EligibleContractItem.CREATOR.createFromParcel(parcel))
            }
            return DuAccountRefundModel(
                title,
                contractList,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<DuAccountRefundModel?> {
            return arrayOfNulls(size)
        }
    }
}
