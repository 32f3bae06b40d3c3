package lanmetec.duapp.datamodels.models.talsaren.validateheadaccess

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

@Keep
data class ValidateHeadAccessRequest(

    @a_2
    @c_2("customerCode") var customerCode: String,

    @a_2
    @c_2("customerId") var customerId: String,

    @a_2
    @c_2("customerType") var customerType: String,

    @a_2
    @c_2("contractID") var contractId: String,

    @a_2
    @c_2("contractCode") var contractCode: String,

    @a_2
    @c_2("rateplan") var rateplan: String,

    @a_2
    @c_2("msisdn") var msisdn: String,

    @a_2
    @c_2("offerCode") var offerCode: String,

    @a_2
    @c_2("channel") val channelName: String = "Du-App",

    @a_2
    @c_2("username") val customerAccountUsername: String = "du app"

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in constructor-parameter order, and createFromParcel reads them back by
     * position, so any reorder or new field must change both places together.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(customerCode)
        out.writeString(customerId)
        out.writeString(customerType)
        out.writeString(contractId)
        out.writeString(contractCode)
        out.writeString(rateplan)
        out.writeString(msisdn)
        out.writeString(offerCode)
        out.writeString(channelName)
        out.writeString(customerAccountUsername)
    }

    class Creator : Parcelable.Creator<ValidateHeadAccessRequest> {
        override fun createFromParcel(parcel: Parcel): ValidateHeadAccessRequest {
            // Every value was written from a non-null String, so these !! reads hold only while
            // this argument order matches the write order.
            return ValidateHeadAccessRequest(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ValidateHeadAccessRequest?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ValidateHeadAccessRequest> = Creator()
    }
}
