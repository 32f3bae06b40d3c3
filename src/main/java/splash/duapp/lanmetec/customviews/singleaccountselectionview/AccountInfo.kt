/*
 * Carries one account row's image URL, name, mobile number, optional invite flag and row view
 * type, and flattens them into a Parcel and back. writeToParcel writes the three strings, then the
 * flag as one or two ints, then the view type's enum name, and createFromParcel must read them in
 * exactly that order.
 */
package splash.duapp.lanmetec.customviews.singleaccountselectionview

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class AccountInfo(
    val customerImageUrl: String = "",
    val customerName: String = "",
    val customerMobileNumber: String,
    val hasAcceptedInvite: Boolean? = null,
    var itemViewType: SingleAccountSelectionAdapter.ViewType = SingleAccountSelectionAdapter.ViewType.MEMBER
) : Parcelable {

    /**
     * Zero, as no special objects such as file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(customerImageUrl)
        parcel.writeString(customerName)
        parcel.writeString(customerMobileNumber)
        // A null flag is written alone; otherwise a presence marker precedes the value
        if (hasAcceptedInvite == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Example: false writes the ints 1, 0; true writes 1, 1.
            parcel.writeInt(if (hasAcceptedInvite) 1 else 0)
        }
        // Stored by constant name, so on reading valueOf throws if the name matches no ViewType
        // constant.
        parcel.writeString(itemViewType.name)
    }

    companion object CREATOR : Parcelable.Creator<AccountInfo> {
        override fun createFromParcel(parcel: Parcel): AccountInfo {
            // The !! reads throw if a string came back null; the flag is null when the marker is
            // 0, else true for any nonzero second int.
            return AccountInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                SingleAccountSelectionAdapter.ViewType.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<AccountInfo?> {
            return arrayOfNulls(size)
        }
    }
}
