/*
 * Writes a country entry to a Parcel and reads it back, with an optional id and an optional nested
 * FreeUnit, each preceded by a presence flag.
 */
package lanmetec.duapp.datamodels.models.selfcare

import android.os.Parcel
import android.os.Parcelable

data class CountriesItem(
    val isoCode:String = "",
    val countryName:String = "",
    val countryId:Int? = -1,
    val freeUnit: FreeUnit? = FreeUnit()
) : Parcelable {

    /**
     * isoCode and countryName are non-null, so writeToParcel never writes a null for them, and the
     * !! throws only if the stream holds one at that position.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else FreeUnit(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(isoCode)
        parcel.writeString(countryName)
        if (countryId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(countryId)
        }
        // A 0 flag restores freeUnit as null rather than the default FreeUnit(). A 1 flag is
        // followed by FreeUnit's two strings inline.
        if (freeUnit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            freeUnit.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CountriesItem> {
        override fun createFromParcel(parcel: Parcel): CountriesItem {
            return CountriesItem(parcel)
        }

        override fun newArray(size: Int): Array<CountriesItem?> {
            return arrayOfNulls(size)
        }
    }
}
