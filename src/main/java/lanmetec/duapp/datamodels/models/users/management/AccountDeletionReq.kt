/*
 * Request body for deleting an account, serialized by Gson under the SerializedName keys and
 * parcelable so it can travel between Android components. writeToParcel writes the strings in
 * property order and places the linked-account list between email and mainAccountCode as a
 * presence flag, a size and each element. createFromParcel reads the same sequence into locals
 * before calling the constructor, so any change to the order on one side must be made on the
 * other.
 */
package lanmetec.duapp.datamodels.models.users.management

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * revokeAllCustomerTokens is a non-null string defaulting to "true", and the linked-account list
 * uses the JSON key "linkedAccountcode", which is spelled differently from the property.
 */
data class AccountDeletionReq(

    @Expose
    @SerializedName("accountSegment")
    var accountSegment: String? = null,

    @Expose
    @SerializedName("accountType")
    var accountType: String? = null,

    @Expose
    @SerializedName("customerLanguage")
    var customerLanguage: String? = null,

    @Expose
    @SerializedName("email")
    var email: String? = null,

    @Expose
    @SerializedName("linkedAccountcode")
    var linkedAccountCode: List<LinkedAccountCode>? = null,

    @Expose
    @SerializedName("mainAccountCode")
    var mainAccountCode: String? = null,

    @Expose
    @SerializedName("mainAccountId")
    var mainAccountId: String? = null,

    @Expose
    @SerializedName("revokeAllCustomerTokens")
    var revokeAllCustomerTokens: String = "true",

    @Expose
    @SerializedName("custFirstName")
    var custFirstName: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accountSegment)
        parcel.writeString(accountType)
        parcel.writeString(customerLanguage)
        parcel.writeString(email)
        val linkedAccountCode = this.linkedAccountCode
        // A 0 flag marks a missing list; otherwise 1, the size and the elements follow
        if (linkedAccountCode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For example, two linked codes write 1, 2 and then both entries, while an empty list
            // writes 1, 0 and is read back as an empty list rather than null.
            parcel.writeInt(linkedAccountCode.size)
            for (code in linkedAccountCode) {
                code.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(mainAccountCode)
        parcel.writeString(mainAccountId)
        parcel.writeString(revokeAllCustomerTokens)
        parcel.writeString(custFirstName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AccountDeletionReq> {
        override fun createFromParcel(parcel: Parcel): AccountDeletionReq {
            val accountSegment = parcel.readString()
            val accountType = parcel.readString()
            val customerLanguage = parcel.readString()
            val email = parcel.readString()
            val linkedAccountCode: ArrayList<LinkedAccountCode>? = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                // Capacity comes from the stored size, and the loop consumes exactly that many
                // entries, so the readString calls that follow land on mainAccountCode.
                val list = ArrayList<LinkedAccountCode>(size)
                for (index in 0 until size) {
                    list.add(LinkedAccountCode.CREATOR.createFromParcel(parcel))
                }
                list
            }
            val mainAccountCode = parcel.readString()
            val mainAccountId = parcel.readString()
            // writeToParcel always stores this value as a non-null string, so the assertion holds
            // for parcels it produced; a parcel holding null here throws NullPointerException.
            val revokeAllCustomerTokens = parcel.readString()!!
            val custFirstName = parcel.readString()
            return AccountDeletionReq(
                accountSegment,
                accountType,
                customerLanguage,
                email,
                linkedAccountCode,
                mainAccountCode,
                mainAccountId,
                revokeAllCustomerTokens,
                custFirstName
            )
        }

        override fun newArray(size: Int): Array<AccountDeletionReq?> {
            return arrayOfNulls(size)
        }
    }
}
