/*
 * Holds one streaming entry's display data (names, flags, offer period, status, optional content
 * details, selection and activation date) and flattens it to and from an Android Parcel. The order
 * in writeToParcel is the order read in createFromParcel.
 */
package lanmetec.duapp.datamodels.models.dutvott.uimodel

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import lanmetec.duapp.datamodels.models.dutvott.enums.DTSubscriptionStatus

@Keep
data class DuStreamingUIContent(
    val oTTService: String?,
    val serviceId: String?,
    val isFree: Boolean,
    val isPaid: Boolean,
    val isDefault: Boolean,
    val offerPeriod: String?,
    val status: DTSubscriptionStatus,
    val wcsPackage: DTOttContentInfo? = null,
    var isSelected: Boolean = false,
    var activationDate: String? = null
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(oTTService)
        out.writeString(serviceId)
        // Booleans are written as 1 or 0 and read back as true for any non-zero value.
        out.writeInt(if (isFree) 1 else 0)
        out.writeInt(if (isPaid) 1 else 0)
        out.writeInt(if (isDefault) 1 else 0)
        out.writeString(offerPeriod)
        // The constant name, for example ACTIVATED, is stored rather than its value string, so
        // reading uses DTSubscriptionStatus.valueOf, which throws if no constant has that name.
        out.writeString(status.name)
        // A 0/1 marker comes before the optional package so the reader knows whether
        // DTOttContentInfo fields follow; for null, only the 0 is written.
        if (wcsPackage == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            wcsPackage.writeToParcel(out, flags)
        }
        out.writeInt(if (isSelected) 1 else 0)
        out.writeString(activationDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DuStreamingUIContent> {
        override fun createFromParcel(parcel: Parcel): DuStreamingUIContent {
            // Arguments are evaluated left to right, so each read takes the next value in
            // writeToParcel order.
            return DuStreamingUIContent(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                DTSubscriptionStatus.valueOf(parcel.readString()!!),
                if (parcel.readInt() != 0) DTOttContentInfo.CREATOR.createFromParcel(parcel) else null,
                parcel.readInt() != 0,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<DuStreamingUIContent?> {
            return arrayOfNulls(size)
        }
    }
}
