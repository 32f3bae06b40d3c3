/*
 * Holds a response with an action string, two pairs of customer record lists, a name, a
 * login-exists flag, an id and contact email and phone lists, all optional. It extends
 * BaseResponse and implements Parcelable so it can be passed inside Android Bundles and Intents.
 * The parcel constructor rebuilds an instance by reading values in exactly the order writeToParcel
 * writes them. The CREATOR companion hands that constructor to the framework.
 */
package lanmetec.duapp.datamodels.models.customer

import android.os.Parcel
import android.os.Parcelable
import lanmetec.duapp.datamodels.models.BaseResponse
import com.google.gson.annotations.SerializedName

data class ValidateIdentityRegisterResponse(
    @field:SerializedName(value = "action")
    val action: String? = null,
    @field:SerializedName(value = "bauCustomerData")
    val bauCustomerData: List<BauCustomerData>?  = null,
    @field:SerializedName(value = "linkedBAUCustomer")
    val linkedBAUCustomer: List<BauCustomerData>? = null,
    @field:SerializedName(value = "gfCustomerData")
    val gfCustomerData: ArrayList<GfCustomerDataRequest>?  = null,
    @field:SerializedName(value = "linkedGFCustomer")
    val linkedGFCustomer: ArrayList<GfCustomerDataRequest>? = null,
    @field:SerializedName(value = "customerName")
    val customerName: String? = null,
    @field:SerializedName(value = "isLoginExists")
    val isLoginExists: Boolean = false,
    @field:SerializedName(value = "ciamId")
    val ciamId: String? = null,
    @field:SerializedName(value = "contactEmail")
    val contactEmail: ArrayList<ContactEmail>?  = null,
    @field:SerializedName(value = "contactPhone")
    val contactPhone: ArrayList<ContactPhone>?  = null
) : BaseResponse(), Parcelable {
    /**
     * Reads values in the same sequence writeToParcel writes them, so moving a line in either
     * method shifts every later read onto the wrong value. A list written as null comes back null
     * from createTypedArrayList. A non-null list comes back as an ArrayList, which fits both the
     * List and ArrayList properties.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.createTypedArrayList(BauCustomerData.CREATOR),
        parcel.createTypedArrayList(BauCustomerData.CREATOR),
        parcel.createTypedArrayList(GfCustomerDataRequest.CREATOR),
        parcel.createTypedArrayList(GfCustomerDataRequest.CREATOR),
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.readString(),
        parcel.createTypedArrayList(ContactEmail.CREATOR),
        parcel.createTypedArrayList(ContactPhone.CREATOR)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(action)
            writeTypedList(bauCustomerData)
            writeTypedList(linkedBAUCustomer)
            writeTypedList(gfCustomerData)
            writeTypedList(linkedGFCustomer)
            writeString(customerName)
            // Parcel has no boolean writer here, so this is stored as one byte, 1 or 0, and the
            // constructor reads it back as readByte() != 0.
            writeByte(if (isLoginExists) 1 else 0)
            writeString(ciamId)
            writeTypedList(contactEmail)
            writeTypedList(contactPhone)
        }
    }

    /**
     * Zero because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Parcelable framework finds it as the class's static creator when
     * unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<ValidateIdentityRegisterResponse> {
        override fun createFromParcel(parcel: Parcel): ValidateIdentityRegisterResponse {
            return ValidateIdentityRegisterResponse(parcel)
        }

        /**
         * Returns an array of size nulls for the framework to fill.
         */
        override fun newArray(size: Int): Array<ValidateIdentityRegisterResponse?> {
            return arrayOfNulls(size)
        }
    }
}
