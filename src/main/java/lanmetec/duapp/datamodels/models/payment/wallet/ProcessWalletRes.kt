/*
 * Holds a wallet processing response that Gson fills from JSON and that can also pass between
 * Android components as a Parcelable. writeToParcel and the Creator must write and read the same
 * six values in the same order. An int flag stands in front of the optional nested
 * MessageResource.
 */
package lanmetec.duapp.datamodels.models.payment.wallet

import android.os.Parcel
import android.os.Parcelable

import lanmetec.duapp.datamodels.models.BaseResponse

import com.google.gson.annotations.SerializedName

data class ProcessWalletRes(

	@field:SerializedName("acqResponseCode")
	val acqResponseCode: String? = null,

	@field:SerializedName("code")
	val code: String? = null,

	@field:SerializedName("messageResource")
	val messageResource: MessageResource? = null,

	@field:SerializedName("statusCode")
	val statusCode: String? = null,

	@field:SerializedName("timestamp")
	val timestamp: String? = null,

	@field:SerializedName("transactionId")
	val transactionId: String? = null
):BaseResponse(),Parcelable{

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(acqResponseCode)
		parcel.writeString(code)
		// A presence flag precedes the nested message resource
		if (messageResource == null) {
			// Zero marks a null resource; the Creator treats any other value as present.
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			// The nested fields are written inline with no class name, so only
			// MessageResource.CREATOR can read them back at this position.
			messageResource.writeToParcel(parcel, flags)
		}
		parcel.writeString(statusCode)
		parcel.writeString(timestamp)
		parcel.writeString(transactionId)
	}

	override fun describeContents(): Int {
		return 0
	}

	class Creator : Parcelable.Creator<ProcessWalletRes> {
		override fun createFromParcel(parcel: Parcel): ProcessWalletRes {
			return ProcessWalletRes(
				parcel.readString(),
				parcel.readString(),
				if (parcel.readInt() == 0) null else MessageResource.CREATOR.createFromParcel(parcel),
				parcel.readString(),
				parcel.readString(),
				parcel.readString())
		}

		override fun newArray(size: Int): Array<ProcessWalletRes?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<ProcessWalletRes> = Creator()
	}
}
