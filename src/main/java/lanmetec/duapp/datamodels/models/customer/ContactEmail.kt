/*
 * Masked and encrypted forms of one email address, each tagged and nullable, made Parcelable so it
 * can travel in an Android Parcel. CREATOR rebuilds instances through the Parcel constructor,
 * which reads the fields back in the order writeToParcel wrote them.
 */
package lanmetec.duapp.datamodels.models.customer

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ContactEmail(
    @SerializedName(value = "maskedEmail")
    val maskedEmail: String? = null,

    @SerializedName(value = "encryptedEmail")
    val encryptedEmail: String? = null
) : Parcelable {

    /**
     * maskedEmail is read first and encryptedEmail second; nulls survive the round trip because
     * writeString and readString both accept null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(maskedEmail)
        parcel.writeString(encryptedEmail)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ContactEmail> {
        override fun createFromParcel(parcel: Parcel): ContactEmail {
            return ContactEmail(parcel)
        }

        override fun newArray(size: Int): Array<ContactEmail?> {
            return arrayOfNulls(size)
        }
    }
}
