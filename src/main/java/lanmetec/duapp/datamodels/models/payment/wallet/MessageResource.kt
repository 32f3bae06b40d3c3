/*
 * Holds a message id and its text so they can pass between Android components as a Parcelable,
 * written and read back as two strings in a fixed order.
 */
package lanmetec.duapp.datamodels.models.payment.wallet

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MessageResource(

	@field:SerializedName("messageId")
	val messageId: String? = null,

	@field:SerializedName("messageValue")
	val messageValue: String? = null
):Parcelable{

	/**
	 * The order must match createFromParcel: id first, then value.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(messageId)
		parcel.writeString(messageValue)
	}

	override fun describeContents(): Int {
		return 0
	}

	class Creator : Parcelable.Creator<MessageResource> {
		override fun createFromParcel(parcel: Parcel): MessageResource {
			return MessageResource(parcel.readString(), parcel.readString())
		}

		override fun newArray(size: Int): Array<MessageResource?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<MessageResource> = Creator()
	}
}
