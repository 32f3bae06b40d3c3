/*
 * Pair of nullable customer strings made Parcelable so it can be passed through an Android Parcel.
 * writeToParcel and the Parcel constructor must keep the same field order.
 */
package lanmetec.duapp.datamodels.models.customer

import android.os.Parcel
import android.os.Parcelable

data class BauCustomerData(
    val customerCode: String? = null,
    val customerId: String? = null
) : Parcelable {

    /**
     * Reads customerCode and then customerId, matching writeToParcel; swapping either side would
     * silently swap the two values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(customerCode)
        parcel.writeString(customerId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BauCustomerData> {
        override fun createFromParcel(parcel: Parcel): BauCustomerData {
            return BauCustomerData(parcel)
        }

        override fun newArray(size: Int): Array<BauCustomerData?> {
            return arrayOfNulls(size)
        }
    }
}
