/*
 * Pairs a message ID with its text for Gson under the keys "messageId" and "messageValue", and
 * parcels both strings so the pair can pass between Android components.
 */
package lanmetec.duapp.datamodels.models.users.management

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class MessageResource(

    @Expose
    @SerializedName("messageId")
    var messageId: String?,

    @Expose
    @SerializedName("messageValue")
    var messageValue: String?
) : Parcelable {
    override fun describeContents() = 0
    /**
     * The write order, ID then value, must match the read order in createFromParcel, or each field
     * would be restored into the other.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(messageId)
        writeString(messageValue)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<MessageResource> = object : Parcelable.Creator<MessageResource> {
            override fun createFromParcel(parcel: Parcel) =
                MessageResource(parcel.readString(), parcel.readString())

            override fun newArray(size: Int) = arrayOfNulls<MessageResource?>(size)
        }
    }
}
