/*
 * Holds one message as an id and value pair for Gson and makes it Parcelable by writing and
 * reading both strings in a fixed order.
 */
package lanmetec.duapp.datamodels.models.prepaid.deactivate

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MessageResource(

        @SerializedName("messageId")
        val messageId: String? = null,
        @SerializedName("messageValue")
        val messageValue: String? = null
) : Parcelable {
    override fun describeContents( ): Int {
        return 0
    }

    /**
     * messageId is written before messageValue, and createFromParcel depends on that order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(messageId)
        parcel.writeString(messageValue)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MessageResource> = Creator()
    }

    class Creator : Parcelable.Creator<MessageResource> {
        override fun createFromParcel(parcel: Parcel): MessageResource {
            // The first read becomes messageId and the second becomes messageValue, matching the
            // write order. Either can be null.
            return MessageResource(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<MessageResource?> {
            return arrayOfNulls(size)
        }
    }

}
