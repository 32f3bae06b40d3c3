/*
 * Has the same four fields and parcel layout as BenefitsDataModel: id, bundleName and bundleValue
 * as strings in that order, then isSelected as an int of 1 or 0.
 */
package lanmetec.duapp.datamodels.models.benefits

import android.os.Parcel
import android.os.Parcelable

data class PlanBundleItem(
    val id: String,
    val bundleName: String,
    val bundleValue: String,
    val isSelected: Boolean
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(bundleName)
        parcel.writeString(bundleValue)
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PlanBundleItem> {
        /**
         * Reads must follow the write order exactly, and any null string read fails the !!
         * assertion with a NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): PlanBundleItem = PlanBundleItem(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0
        )
        override fun newArray(size: Int): Array<PlanBundleItem?> = arrayOfNulls(size)
    }
}
