/*
 * Holds a prepaid borrow price breakdown as four mutable integers and parcels them as four ints in
 * constructor order. total is stored as given; nothing here derives it from price, serviceFee and
 * vAT, so any relation between them is left to the code that sets them.
 */
package lanmetec.duapp.datamodels.models.borrow

import android.os.Parcel
import android.os.Parcelable

data class PrepaidBorrowItem (
        var price: Int = 0,
        var serviceFee: Int = 0,
        var vAT: Int = 0,
        var total: Int = 0
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(price)
        parcel.writeInt(serviceFee)
        parcel.writeInt(vAT)
        parcel.writeInt(total)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PrepaidBorrowItem> {
        /**
         * Reads the ints back in the same order writeToParcel wrote them.
         */
        override fun createFromParcel(parcel: Parcel): PrepaidBorrowItem {
            return PrepaidBorrowItem(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<PrepaidBorrowItem?> {
            return arrayOfNulls(size)
        }
    }
}
