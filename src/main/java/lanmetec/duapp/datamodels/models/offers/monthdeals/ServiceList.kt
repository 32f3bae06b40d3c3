/*
 * Holds one optional Service and parcels it behind a leading flag: 0 means nothing follows, and 1
 * means a Service was written right after the flag.
 */
package lanmetec.duapp.datamodels.models.offers.monthdeals

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ServiceList(@field:SerializedName("Service") var Service: Service? = Service()):Parcelable {
    companion object {
        @JvmField
        val CREATOR = creator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Copying the mutable property into a local lets the null check smart-cast it for the
        // write call.
        when(val service = Service){
            null -> parcel.writeInt(0)

            else ->{
                parcel.writeInt(1)
                service.writeToParcel(parcel,flags)

            }
        }

    }


}

private fun creator() = object : Parcelable.Creator<ServiceList> {
    override fun newArray(size: Int) = arrayOfNulls<ServiceList>(size)
    override fun createFromParcel(parcel: Parcel) = ServiceList(
            Service = when (parcel.readInt()) {
                // A 0 flag returns null without reading further, so no Service data is consumed.
                0 -> null
                else -> Service.CREATOR.createFromParcel(parcel)
            }

    )
}
