/*
 * Holds a list of caId values and an ncPartyId, and makes them Parcelable so they can be passed
 * between Android components.
 */
package lanmetec.duapp.datamodels.models.customer

import android.os.Parcel
import android.os.Parcelable

data class GfCustomerData(
    var caId: ArrayList<String>? = null,
    var ncPartyId: String? = null
):Parcelable{
    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList(),
        parcel.readString()) {
    }

    /**
     * The list is written before the string. The Parcel constructor reads them back in the same
     * order, so the two must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(caId)
        parcel.writeString(ncPartyId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GfCustomerData> {
        override fun createFromParcel(parcel: Parcel): GfCustomerData {
            return GfCustomerData(parcel)
        }

        override fun newArray(size: Int): Array<GfCustomerData?> {
            return arrayOfNulls(size)
        }
    }
}
