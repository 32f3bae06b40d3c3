/*
 * Holds the header of the service reply: error code and description, request id, and response code
 * and message, each taken from its JSON key. All five are nullable strings. They are parcelled
 * with writeString and readString, which carry null through without a separate marker.
 */
package lanmetec.duapp.datamodels.models.profile.validation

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
    var errorDesc: String?,
    @Expose
    @SerializedName("REQUEST_ID")
    var requested: String?,
    @Expose
    @SerializedName("RESPONSE_CODE")
    var resCode: String?,
    @Expose
    @SerializedName("RESPONSE_MSG")
    var resMsg: String?


) : Parcelable {

    companion object CREATOR : Parcelable.Creator<WsheaderOutput> {
        override fun createFromParcel(parcel: Parcel): WsheaderOutput {
            // The arguments follow the write order errorCode, errorDesc, requested, resCode,
            // resMsg. Because all five share one type, reordering either side would swap fields
            // silently with no error.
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

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(errorCode)
        parcel.writeString(errorDesc)
        parcel.writeString(requested)
        parcel.writeString(resCode)
        parcel.writeString(resMsg)
    }

    override fun describeContents(): Int {
        return 0
    }

}
