/*
 * Carries a single caId and an ncPartyId, serialized under those JSON field names and Parcelable
 * for passing between Android components.
 */
package lanmetec.duapp.datamodels.models.customer

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class GfCustomerDataRequest (

    @field:SerializedName(value = "caId")
    var caId: String? = null,

    @field:SerializedName(value = "ncPartyId")
    var ncPartyId: String? = null

):Parcelable{
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString())

    /**
     * The write order must match the Parcel constructor, which reads caId first and ncPartyId
     * second. Both values are nullable strings.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(caId)
        parcel.writeString(ncPartyId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android uses this creator to rebuild single instances and empty arrays from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<GfCustomerDataRequest> {
        override fun createFromParcel(parcel: Parcel): GfCustomerDataRequest {
            return GfCustomerDataRequest(parcel)
        }

        override fun newArray(size: Int): Array<GfCustomerDataRequest?> {
            return arrayOfNulls(size)
        }
    }
}
