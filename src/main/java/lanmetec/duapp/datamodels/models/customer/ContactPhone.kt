/*
 * Masked and encrypted forms of one phone number, each nullable and tagged, made Parcelable so it
 * can be placed in an Android Parcel. The Parcel constructor and writeToParcel share one field
 * order, and CREATOR calls that constructor to rebuild instances.
 */
package lanmetec.duapp.datamodels.models.customer

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ContactPhone(
    @SerializedName(value = "maskedMSISDN")
    val maskedMSISDN: String? = null,

    @SerializedName(value = "encryptedMSISDN")
    val encryptedMSISDN: String? = null
) : Parcelable {

    /**
     * The order must mirror writeToParcel, maskedMSISDN then encryptedMSISDN; a mismatch would
     * swap the masked and encrypted values without any error.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(maskedMSISDN)
        parcel.writeString(encryptedMSISDN)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ContactPhone> {
        override fun createFromParcel(parcel: Parcel): ContactPhone {
            return ContactPhone(parcel)
        }

        /**
         * Returns an array of nulls of the requested size for the Parcel machinery to fill.
         */
        override fun newArray(size: Int): Array<ContactPhone?> {
            return arrayOfNulls(size)
        }
    }
}
