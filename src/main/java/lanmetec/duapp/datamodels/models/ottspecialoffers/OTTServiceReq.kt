/*
 * Holds the customer and contract details sent to request OTT services, serialised to JSON by Gson
 * and passed between Android components as a Parcelable. The seven strings are parcelled as a
 * fixed sequence, so writeToParcel and CREATOR have to list them in the same order.
 */
package lanmetec.duapp.datamodels.models.ottspecialoffers

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so the request can be built empty and filled in field by field.
 */
data class OTTServiceReq(
    @Expose
    @SerializedName("accountCode")
    var accountCode: String? = null,
    @Expose
    @SerializedName("contractCode")
    var contractCode: String? = null,
    @Expose
    @SerializedName("customerType")
    var customerType: String? = null,
    @Expose
    @SerializedName("msisdn")
    var msisdn: String? = null,
    @Expose
    @SerializedName("planShdes")
    var planShdes: String? = null,
    @Expose
    @SerializedName("rateplanDesc")
    var rateplanDesc: String? = null,
    @Expose
    @SerializedName("typeContract")
    var typeContract: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OTTServiceReq> {
            // The reads mirror writeToParcel position by position. Swapping two lines would put,
            // for example, the msisdn value into planShdes without any error.
            override fun createFromParcel(parcel: Parcel) = OTTServiceReq(
                accountCode = parcel.readString(),
                contractCode = parcel.readString(),
                customerType = parcel.readString(),
                msisdn = parcel.readString(),
                planShdes = parcel.readString(),
                rateplanDesc = parcel.readString(),
                typeContract = parcel.readString())

            override fun newArray(size: Int) = arrayOfNulls<OTTServiceReq>(size)
        }
    }

    override fun describeContents() = 0

    /**
     * A new field must be added here and in createFromParcel at the same position.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(accountCode)
        writeString(contractCode)
        writeString(customerType)
        writeString(msisdn)
        writeString(planShdes)
        writeString(rateplanDesc)
        writeString(typeContract)
    }
}
