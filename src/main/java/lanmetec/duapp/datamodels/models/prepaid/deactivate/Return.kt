/*
 * Holds four optional reply fields, one of them a nested MessageResource, and flattens them into
 * an Android Parcel so the object can be passed between components. writeToParcel writes the
 * fields in a fixed order and Creator.createFromParcel reads them back in that same order, so a
 * change to one side must be matched on the other.
 */
package lanmetec.duapp.datamodels.models.prepaid.deactivate

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Return(
    @field:SerializedName("code") val code: String? = null,
    @field:SerializedName("messageResource") val messageResource: MessageResource? = null,
    @field:SerializedName("orderReferenceNumber") val orderReferenceNumber: String? = null,
    @field:SerializedName("statusCode") val statusCode: String? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(code)
        // A presence flag precedes the optional message resource
        if (messageResource == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The nested resource writes its own fields inline into this parcel;
            // MessageResource.CREATOR consumes them on read.
            messageResource.writeToParcel(this, flags)
        }
        writeString(orderReferenceNumber)
        writeString(statusCode)
    }

    class Creator : Parcelable.Creator<Return> {
        /**
         * Arguments are read in write order: code, presence flag plus resource, order reference,
         * then status code.
         */
        override fun createFromParcel(source: Parcel): Return = Return(
            source.readString(),
            if (source.readInt() == 0) null else MessageResource.CREATOR.createFromParcel(source),
            source.readString(),
            source.readString()
        )

        override fun newArray(size: Int): Array<Return?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Return> = Creator()
    }
}
