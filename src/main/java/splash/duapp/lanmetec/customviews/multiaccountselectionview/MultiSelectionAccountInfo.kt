/*
 * Holds one account row's image URL, name, mobile number and selection flag, and lets it travel
 * through a Parcel; writeToParcel and the Parcel constructor must keep the same field order.
 */
package splash.duapp.lanmetec.customviews.multiaccountselectionview

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class MultiSelectionAccountInfo(
    val customerImageUrl: String,
    val customerName: String,
    val customerMobileNumber: String,
    var isSelected: Boolean
) : Parcelable {
    /**
     * Reads fields in writeToParcel's order; a null string throws here, and any nonzero int counts
     * as selected.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(customerImageUrl)
        parcel.writeString(customerName)
        parcel.writeString(customerMobileNumber)
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The name CREATOR lets the platform find it when unparceling.
     */
    companion object CREATOR : Parcelable.Creator<MultiSelectionAccountInfo> {
        override fun createFromParcel(parcel: Parcel): MultiSelectionAccountInfo {
            return MultiSelectionAccountInfo(parcel)
        }

        override fun newArray(size: Int): Array<MultiSelectionAccountInfo?> {
            return arrayOfNulls(size)
        }
    }
}
