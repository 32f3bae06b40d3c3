/*
 * Holds a customer-profile request as twenty-one nullable string fields, each mapped by Gson to a
 * JSON key of the same name, and lets Android pass it between components as a Parcelable.
 * writeToParcel writes the fields in declaration order, and the nested Creator reads them back by
 * position into the primary constructor, so the two sequences must stay in step. CREATOR exposes
 * that Creator as the static field Android looks up when rebuilding the object from a parcel.
 */
package lanmetec.duapp.datamodels.models.profile

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every property is a var that defaults to null, so an instance can be built empty and filled in
 * later, and the data class bases equals, hashCode and copy on all twenty-one values.
 */
data class ManageCustomerProfileInfoReq(@SerializedName("accountCode")var accountCode:String? =null,
                                        @SerializedName("action")var action:String? =null,
                                        @SerializedName("ixviBexMethod")var ixviBexMethod:String? = null,
                                        @SerializedName("channel")  var channel:String? = null,
                                        @SerializedName("city")var city:String? = null,
                                        @SerializedName("customerId")var customerId:String? = null,
                                        @SerializedName("customerType")var customerType:String? = null,
                                        @SerializedName("email2")var email2:String? = null,
                                        @SerializedName("emailAddress")var emailAddress:String? = null,
                                        @SerializedName("emirate")var emirate:String? = null,
                                        @SerializedName("familyName")var familyName:String? = null,
                                        @SerializedName("firstName")var firstName:String? = null,
                                        @SerializedName("fullAddress")var fullAddress:String? = null,
                                        @SerializedName("language") var language:String? = null,
                                        @SerializedName("marketingConsent") var marketingConsent:String? = null,
                                        @SerializedName("poBox")var poBox:String? = null,
                                        @SerializedName("rateplan")var rateplan:String? = null,
                                        @SerializedName("segment")var segment:String? = null,
                                        @SerializedName("type")var type:String? = null,
                                        @SerializedName("workPhone")var workPhone:String? = null,
                                        @SerializedName("req1")var req1:String? = null):Parcelable {

    // writeString accepts null, so a null field is written as null and read back as null. A new
    // property must be written here at the same position it has in the constructor.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accountCode)
        parcel.writeString(action)
        parcel.writeString(ixviBexMethod)
        parcel.writeString(channel)
        parcel.writeString(city)
        parcel.writeString(customerId)
        parcel.writeString(customerType)
        parcel.writeString(email2)
        parcel.writeString(emailAddress)
        parcel.writeString(emirate)
        parcel.writeString(familyName)
        parcel.writeString(firstName)
        parcel.writeString(fullAddress)
        parcel.writeString(language)
        parcel.writeString(marketingConsent)
        parcel.writeString(poBox)
        parcel.writeString(rateplan)
        parcel.writeString(segment)
        parcel.writeString(type)
        parcel.writeString(workPhone)
        parcel.writeString(req1)
    }

    // Returning 0 declares that the parcel holds no file descriptors, which fits since only
    // strings are written.
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ManageCustomerProfileInfoReq> {
        override fun createFromParcel(parcel: Parcel): ManageCustomerProfileInfoReq {
            // Each readString feeds the constructor parameter at the same position, so the third
            // value read lands in ixviBexMethod because it was the third one written. Swapping two
            // writes above would silently swap those fields on the way back.
            return ManageCustomerProfileInfoReq(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString())
        }

        /**
         * Supplies an array of the requested size with every slot null, ready for the caller to
         * fill.
         */
        override fun newArray(size: Int): Array<ManageCustomerProfileInfoReq?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ManageCustomerProfileInfoReq> = Creator()
    }


}
