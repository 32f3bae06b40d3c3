/*
 * Holds a fulfillment reply as six strings plus a nested ResponseData, with requestID filled by
 * Gson from the JSON key requestId, and carries the whole object across a Parcel.
 */
package lanmetec.duapp.datamodels.models.offers.monthdeals

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FulfillmentService(
    val responseCode: String,
    val status: String,
    val systemType: String,
    val responseDescription: String,
    @SerializedName("requestId")
    val requestID: String,
    val clientTransactionID: String,
    val responseData: ResponseData
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // The write order is the parcel layout: six strings, then ResponseData's bytes.
        // createFromParcel reads in exactly this sequence, so reordering or adding a field on one
        // side only shifts every later read.
        writeString(responseCode)
        writeString(status)
        writeString(systemType)
        writeString(responseDescription)
        writeString(requestID)
        writeString(clientTransactionID)
        responseData.writeToParcel(this, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FulfillmentService> = object : Parcelable.Creator<FulfillmentService> {
            // Reads the six strings in declaration order, then hands the remaining bytes to
            // ResponseData.CREATOR.
            override fun createFromParcel(source: Parcel): FulfillmentService = FulfillmentService(
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    ResponseData.CREATOR.createFromParcel(source)
            )
            override fun newArray(size: Int): Array<FulfillmentService?> = arrayOfNulls(size)
        }
    }
}
