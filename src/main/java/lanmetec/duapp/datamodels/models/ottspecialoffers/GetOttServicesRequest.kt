/*
 * Request body for fetching OTT services, with seven string fields sent through Gson under the
 * keys in SerializedName. For example, ratePlanDesc goes out as rateplanDesc. @Keep keeps the
 * class and its field names from being stripped or renamed by shrinking, which reflection-based
 * Gson mapping needs. The object is also Parcelable, so it can pass between Android components
 * with its fields written and read in one fixed order.
 */
package lanmetec.duapp.datamodels.models.ottspecialoffers

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class GetOttServicesRequest(
        @Expose
        @SerializedName(value = "contractCode") var contractCode: String,
        @Expose
        @SerializedName(value = "accountCode") var accountCode: String,
        @Expose
        @SerializedName(value = "planShdes") var planShdes: String,
        @Expose
        @SerializedName(value = "customerType") var customerType : String,
        @Expose
        @SerializedName(value = "typeContract") var typeContract : String,
        @Expose
        @SerializedName(value = "msisdn") var msisdn : String,
        @Expose
        @SerializedName(value = "rateplanDesc") var ratePlanDesc : String
) : Parcelable {
    /**
     * Reads the seven strings in the order writeToParcel writes them. Changing the order on one
     * side only would shuffle values between fields without an error, and a null string throws at
     * !!.
     */
    constructor(source: Parcel) : this(
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readString()!!
    )

    override fun describeContents() = 0

    /**
     * with(dest) makes each writeString call target the parcel. This order is what the Parcel
     * constructor relies on.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(contractCode)
        writeString(accountCode)
        writeString(planShdes)
        writeString(customerType)
        writeString(typeContract)
        writeString(msisdn)
        writeString(ratePlanDesc)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetOttServicesRequest> = object : Parcelable.Creator<GetOttServicesRequest> {
            override fun createFromParcel(source: Parcel): GetOttServicesRequest = GetOttServicesRequest(source)
            override fun newArray(size: Int): Array<GetOttServicesRequest?> = arrayOfNulls(size)
        }
    }
}
