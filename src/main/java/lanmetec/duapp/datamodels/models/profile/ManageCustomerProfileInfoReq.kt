package lanmetec.duapp.datamodels.models.profile

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as c_2

/**
 * All twenty-one properties are nullable Strings with null defaults, so any subset may be set and
 * each one travels through the parcel as a String.
 */
data class ManageCustomerProfileInfoReq(@c_2("accountCode")var accountCode:String? =null,
                                        @c_2("action")var action:String? =null,
                                        @c_2("ixviBexMethod")var ixviBexMethod:String? = null,
                                        @c_2("channel")  var channel:String? = null,
                                        @c_2("city")var city:String? = null,
                                        @c_2("customerId")var customerId:String? = null,
                                        @c_2("customerType")var customerType:String? = null,
                                        @c_2("email2")var email2:String? = null,
                                        @c_2("emailAddress")var emailAddress:String? = null,
                                        @c_2("emirate")var emirate:String? = null,
                                        @c_2("familyName")var familyName:String? = null,
                                        @c_2("firstName")var firstName:String? = null,
                                        @c_2("fullAddress")var fullAddress:String? = null,
                                        @c_2("language") var language:String? = null,
                                        @c_2("marketingConsent") var marketingConsent:String? = null,
                                        @c_2("poBox")var poBox:String? = null,
                                        @c_2("rateplan")var rateplan:String? = null,
                                        @c_2("segment")var segment:String? = null,
                                        @c_2("type")var type:String? = null,
                                        @c_2("workPhone")var workPhone:String? = null,
                                        @c_2("req1")var req1:String? = null):Parcelable {

    // Writes every field in constructor order; createFromParcel reads them back by position, so
    // adding, removing or reordering a field here must be mirrored there, or values shift into the
    // wrong properties.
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

    // Zero, since no field holds a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ManageCustomerProfileInfoReq> {
        override fun createFromParcel(parcel: Parcel): ManageCustomerProfileInfoReq {
            // Arguments are positional and follow the write order above; writeString and
            // readString keep nulls, so unset fields stay null after a round trip.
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
         * Slots start null, matching the nullable element type.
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
