package lanmetec.duapp.datamodels.models.market.senders

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose as JsonExposed
import com.google.gson.annotations.SerializedName as JsonKey

data class WsheaderOutput(
    @JsonExposed
    @JsonKey("ERROR_CODE")
    var errorCode: String?,
    @JsonExposed
    @JsonKey("ERROR_DESCRIPTION")
    var errorDescription: String?,
    @JsonExposed
    @JsonKey("REQUEST_ID")
    var requestId: String?,
    @JsonExposed
    @JsonKey("RESPONSE_CODE")
    var responseCode: String?,
    @JsonExposed
    @JsonKey("RESPONSE_MSG")
    var responseMsg: String?
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Fields are written in a fixed order that createFromParcel reads back by position, so
     * reordering or adding a field here needs the same change there.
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
