/*
 * Moves a customer code, MSISDN, external deep link and prepaid flag between Android components
 * through a Parcel. writeToParcel and createFromParcel must handle the same four fields in the
 * same order.
 */
package lanmetec.duapp.datamodels.models.ignite

import android.os.Parcel
import android.os.Parcelable

data class IgniteDeeplinkEventData(
    var bauSelectedCustomerCode: String,
    var bauSelectedMsisdn: String,
    var externalBauDeepLink: String,
    var isPrepaid: Boolean
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<IgniteDeeplinkEventData> {
        override fun createFromParcel(parcel: Parcel): IgniteDeeplinkEventData {
            return IgniteDeeplinkEventData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<IgniteDeeplinkEventData?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(bauSelectedCustomerCode)
        dest.writeString(bauSelectedMsisdn)
        dest.writeString(externalBauDeepLink)
        // The flag is written as 1 or 0, and reading treats any nonzero int as true.
        dest.writeInt(if (isPrepaid) 1 else 0)
    }

    override fun describeContents(): Int = 0
}
