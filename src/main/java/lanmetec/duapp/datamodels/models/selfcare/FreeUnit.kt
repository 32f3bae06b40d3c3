/*
 * Writes a pair of description strings to a Parcel, nested inside CountriesItem's parcel after its
 * presence flag.
 */
package lanmetec.duapp.datamodels.models.selfcare

import android.os.Parcel
import android.os.Parcelable

data class FreeUnit(
    val freeUnitDesc:String = "",
    val freeUnitShdes:String = ""
) : Parcelable {
    /**
     * Both fields are non-null strings, so readString returns them as written, in the same order
     * writeToParcel uses.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(freeUnitDesc)
        parcel.writeString(freeUnitShdes)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FreeUnit> {
        override fun createFromParcel(parcel: Parcel): FreeUnit {
            return FreeUnit(parcel)
        }

        override fun newArray(size: Int): Array<FreeUnit?> {
            return arrayOfNulls(size)
        }
    }
}
