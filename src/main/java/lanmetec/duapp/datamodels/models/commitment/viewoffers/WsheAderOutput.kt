/*
 * Holds five nullable strings that Gson maps from upper-case JSON keys: an error code and
 * description, a request id, and a response code and message. It parcels them as five strings in
 * declaration order, and its creator reads them back in that same order, so the two sides must
 * change together.
 */
package lanmetec.duapp.datamodels.models.commitment.viewoffers

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class WsheAderOutput(

	@field:Expose @field:SerializedName("ERROR_CODE") var errorCode: String?,
	@field:Expose @field:SerializedName("ERROR_DESCRIPTION") var description: String?,
	@field:Expose @field:SerializedName("REQUEST_ID") var reqId: String?,
	@field:Expose @field:SerializedName("RESPONSE_CODE") var resCode: String?,
	@field:Expose @field:SerializedName("RESPONSE_MSG") var resMsg: String?
) : Parcelable {

	/**
	 * The order errorCode, description, reqId, resCode, resMsg is the contract with
	 * createFromParcel, so a new field must be appended on both sides at the same position.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(errorCode)
		parcel.writeString(description)
		parcel.writeString(reqId)
		parcel.writeString(resCode)
		parcel.writeString(resMsg)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<WsheAderOutput> {
		/**
		 * A null written by writeString reads back as null, so absent fields survive a round trip
		 * unchanged.
		 */
		override fun createFromParcel(parcel: Parcel): WsheAderOutput {
			return WsheAderOutput(
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString()
			)
		}

		/**
		 * The runtime uses this to build arrays of this type, and every entry starts out null.
		 */
		override fun newArray(size: Int): Array<WsheAderOutput?> {
			return arrayOfNulls(size)
		}
	}
}
