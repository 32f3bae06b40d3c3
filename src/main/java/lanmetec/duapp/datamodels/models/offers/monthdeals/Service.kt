/*
 * The service of a postpaid monthly-offer subscription: the offer's service id and quota id.
 */
package lanmetec.duapp.datamodels.models.offers.monthdeals

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Service(@field:SerializedName("ServiceID") var serviceID: String? = null, @field:SerializedName("QuotaID") var quotaID: String? = null) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = creator()
    }

    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(serviceID)
        parcel.writeString(quotaID)
    }
}

private fun creator() = object : Parcelable.Creator<Service> {
    override fun newArray(size: Int) = arrayOfNulls<Service>(size)
    // Reads serviceID then quotaID, the order writeToParcel wrote them; a null passes through
    // unchanged in both directions.
    override fun createFromParcel(parcel: Parcel): Service = Service(parcel.readString(), parcel.readString())
}
