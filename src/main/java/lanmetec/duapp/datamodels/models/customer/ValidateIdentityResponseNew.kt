/*
 * Carries the result of an identity check and lets it pass between Android components as a Parcel.
 * The Parcel constructor and writeToParcel must handle the fields in the same order, and CREATOR
 * rebuilds instances by calling that constructor.
 */
package lanmetec.duapp.datamodels.models.customer

import android.os.Parcel
import android.os.Parcelable
import lanmetec.duapp.datamodels.models.BaseResponse

data class ValidateIdentityResponseNew(
    val action: String? = null,
    val bauCustomerData: List<BauCustomerData>? = null,
    val contactEmail: String? = null,
    val contactPhone: ArrayList<String>? = null,
    val customerName: String? = null,
    val gfCustomerData: GfCustomerData? = null,
    val isLoginExists: Boolean,
    val name: String? = null
) : BaseResponse(), Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them. Reordering either side without
     * the other shifts every later value into the wrong field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.createTypedArrayList(BauCustomerData.CREATOR),
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readParcelable(GfCustomerData::class.java.classLoader),
        parcel.readByte() != 0.toByte(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(action)
        parcel.writeTypedList(bauCustomerData)
        parcel.writeString(contactEmail)
        parcel.writeStringList(contactPhone)
        parcel.writeString(customerName)
        parcel.writeParcelable(gfCustomerData, flags)
        // The flag is stored as one byte, 1 for true and 0 for false, and the reader treats any
        // nonzero byte as true.
        parcel.writeByte(if (isLoginExists) 1 else 0)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ValidateIdentityResponseNew> {
        override fun createFromParcel(parcel: Parcel): ValidateIdentityResponseNew {
            return ValidateIdentityResponseNew(parcel)
        }

        override fun newArray(size: Int): Array<ValidateIdentityResponseNew?> {
            return arrayOfNulls(size)
        }
    }
}
