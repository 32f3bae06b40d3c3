/*
 * Holds a message id and its text, read from JSON under the Gson names shown and passed between
 * Android components as a Parcelable. The Creator rebuilds an instance by reading the two strings
 * back in the same order writeToParcel writes them.
 */
package lanmetec.duapp.datamodels.models.homeplanupgrade.uidata.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MessageResource(
    @SerializedName("messageId")
    val messageId: String? = null,

    @SerializedName("messageValue")
    val messageValue: String? = null
) : Parcelable {
    class Creator : Parcelable.Creator<MessageResource> {
        override fun createFromParcel(parcel: Parcel): MessageResource {
            // Reads messageId first, then messageValue. This must match the write order or the two
            // values swap.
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

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(messageId)
        parcel.writeString(messageValue)
    }
}
