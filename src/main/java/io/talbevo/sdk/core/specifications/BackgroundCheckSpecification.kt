/*
 * Holds background-check options and passes them between Android components as a Parcelable or
 * Serializable. writeToParcel writes the four fields in a fixed order, and the nested Creator,
 * exposed as CREATOR, reads them back in exactly that order.
 */
package io.talbevo.sdk.core.specifications

import android.os.Parcel
import android.os.Parcelable
import io.talbevo.sdk.core.domain.model.BackgroundCheckType
import java.io.Serializable

class BackgroundCheckSpecification(
    var disableConsent: Boolean = false,
    var backgroundCheckType: BackgroundCheckType = BackgroundCheckType.RDC,
    var monitoringEnabled: Boolean = false,
    var skipView: Boolean = false,
): Parcelable, Serializable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Booleans are written as 1 or 0; on reading, any nonzero int counts as true.
        parcel.writeInt(if (disableConsent) 1 else 0)
        parcel.writeString(backgroundCheckType.name)
        parcel.writeInt(if (monitoringEnabled) 1 else 0)
        parcel.writeInt(if (skipView) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<BackgroundCheckSpecification> {
        override fun createFromParcel(parcel: Parcel): BackgroundCheckSpecification {
            val disableConsent = parcel.readInt() != 0
            // The enum travels by name, so valueOf throws IllegalArgumentException if no constant
            // has that exact name.
            val backgroundCheckType = BackgroundCheckType.valueOf(parcel.readString()!!)
            val monitoringEnabled = parcel.readInt() != 0
            val skipView = parcel.readInt() != 0
            return BackgroundCheckSpecification(disableConsent, backgroundCheckType, monitoringEnabled, skipView)
        }

        override fun newArray(size: Int): Array<BackgroundCheckSpecification?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BackgroundCheckSpecification> = Creator()
    }
}
