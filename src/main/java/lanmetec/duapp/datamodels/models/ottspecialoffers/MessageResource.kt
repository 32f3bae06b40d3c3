/*
 * Carries one message id and text pair parsed from JSON and can be passed between Android
 * components as a Parcelable. writeToParcel and CREATOR must handle the two strings in the same
 * order.
 */
package lanmetec.duapp.datamodels.models.ottspecialoffers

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
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MessageResource> {
            // Fields are read back in the order writeToParcel wrote them, so messageId comes
            // first. A null written by writeString reads back as null.
            override fun createFromParcel(parcel: Parcel) = MessageResource(
                messageId = parcel.readString(),
                messageValue = parcel.readString())

            override fun newArray(size: Int) = arrayOfNulls<MessageResource>(size)
        }
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(messageId)
        writeString(messageValue)
    }
}
