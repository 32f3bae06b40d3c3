/*
 * Holds the header block of a web service reply (error code and description, request id, response
 * code and message), filled from JSON by Gson and passed between Android components as a
 * Parcelable. writeToParcel writes the five strings in a fixed order, and Creator reads them back
 * in that same order into the constructor. CREATOR is the static entry Android uses to rebuild
 * instances.
 */
package lanmetec.duapp.datamodels.models.market.senders

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class WsheaderOutput(
    @Expose
    @SerializedName("ERROR_CODE")
    var errorCode: String?,
    @Expose
    @SerializedName("ERROR_DESCRIPTION")
    var errorDescription: String?,
    @Expose
    @SerializedName("REQUEST_ID")
    var requestId: String?,
    @Expose
    @SerializedName("RESPONSE_CODE")
    var responseCode: String?,
    @Expose
    @SerializedName("RESPONSE_MSG")
    var responseMsg: String?
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * The write order must match the read order in createFromParcel, or values land in the wrong
     * fields.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(errorCode)
        out.writeString(errorDescription)
        out.writeString(requestId)
        out.writeString(responseCode)
        out.writeString(responseMsg)
    }

    class Creator : Parcelable.Creator<WsheaderOutput> {
        override fun createFromParcel(parcel: Parcel): WsheaderOutput {
            return WsheaderOutput(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<WsheaderOutput?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WsheaderOutput> = Creator()
    }
}
