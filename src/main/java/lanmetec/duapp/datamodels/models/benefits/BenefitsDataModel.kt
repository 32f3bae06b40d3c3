/*
 * Carries a bundle's id, name, value and selection state between Android components through a
 * Parcel. Fields are written and read back in the same order, with the boolean stored as an int of
 * 1 or 0.
 */
package lanmetec.duapp.datamodels.models.benefits

import android.os.Parcel
import android.os.Parcelable

data class BenefitsDataModel(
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

    companion object CREATOR : Parcelable.Creator<BenefitsDataModel> {
        /**
         * Each string read is asserted non-null with !!, so a parcel holding a null string throws
         * here.
         */
        override fun createFromParcel(parcel: Parcel): BenefitsDataModel = BenefitsDataModel(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0
        )
        override fun newArray(size: Int): Array<BenefitsDataModel?> = arrayOfNulls(size)
    }
}
