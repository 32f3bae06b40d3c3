/*
 * Holds the inputs for a head-access validation request, which Gson turns into JSON under the
 * @SerializedName keys and which Android can pass between components as a Parcelable.
 * writeToParcel writes the ten strings in declaration order, and Creator reads them back by
 * position into the constructor, so both sides must keep the same order.
 */
package lanmetec.duapp.datamodels.models.talsaren.validateheadaccess

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class ValidateHeadAccessRequest(

    @Expose
    @SerializedName("customerCode") var customerCode: String,

    @Expose
    @SerializedName("customerId") var customerId: String,

    @Expose
    @SerializedName("customerType") var customerType: String,

    @Expose
    @SerializedName("contractID") var contractId: String,

    @Expose
    @SerializedName("contractCode") var contractCode: String,

    @Expose
    @SerializedName("rateplan") var rateplan: String,

    @Expose
    @SerializedName("msisdn") var msisdn: String,

    @Expose
    @SerializedName("offerCode") var offerCode: String,

    @Expose
    @SerializedName("channel") val channelName: String = "Du-App",

    @Expose
    @SerializedName("username") val customerAccountUsername: String = "du app"

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This write order is the read order in Creator, so reordering or adding a field on only one
     * side shifts every later value into the wrong property.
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
            // Each readString()!! throws if the parcel holds null, so every property must be
            // non-null when written. The two defaulted fields are restored from the parcel, not
            // reset to their defaults.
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
