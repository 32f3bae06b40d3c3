/*
 * Holds the contract-info reply, which Gson parses from the "RESPONSE" and "WS_HEADER_OUTPUT"
 * keys, and flattens it into a Parcel so it can be passed between Android components. Each nested
 * object is written as an int flag followed by its own parcel data. The Parcel constructor reads
 * them back in the same order, response before header.
 */
package lanmetec.duapp.datamodels.models.market.senders

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GetExtdContractInfoV2Response(
    @SerializedName("RESPONSE")
    @Expose
    var response: Response?,

    @SerializedName("WS_HEADER_OUTPUT")
    @Expose
    var wSheaderOutput: WsheaderOutput?
) : Parcelable {
    // Each nested object is preceded by a presence flag (0 = null)
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else Response.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() != 0) WsheaderOutput.CREATOR.createFromParcel(parcel) else null
    ) {
    }

    /**
     * Writing 0 for a null part, or 1 before a present one, lets the reader skip the nested
     * creator. Swapping these two blocks would make the reader decode header bytes as a Response.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (response == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            response!!.writeToParcel(parcel, flags)
        }
        if (wSheaderOutput == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            wSheaderOutput!!.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GetExtdContractInfoV2Response> {
        override fun createFromParcel(parcel: Parcel): GetExtdContractInfoV2Response {
            return GetExtdContractInfoV2Response(parcel)
        }

        override fun newArray(size: Int): Array<GetExtdContractInfoV2Response?> {
            return arrayOfNulls(size)
        }
    }
}
