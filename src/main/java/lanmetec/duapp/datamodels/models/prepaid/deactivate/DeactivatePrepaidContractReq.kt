package lanmetec.duapp.datamodels.models.prepaid.deactivate

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Sixteen nullable strings, all defaulting to null, so a request can be built with only the fields
 * a call needs.
 */
data class DeactivatePrepaidContractReq (

    @JsonKey("accountCode")
    var accountCode: String? = null ,
    @JsonKey("accountIntegrationId")
    var accountIntegrationId: String? = null ,
    @JsonKey("accountType")
    var accountType: String? = null ,
    @JsonKey("cancellationReason")
    var cancellationReason: String? = null ,
    @JsonKey("contractCode")
    var contractCode: String? = null ,
    @JsonKey("emailAddress")
    var emailAddress: String? = null ,
    @JsonKey("firstName")
    var firstName: String? = null ,
    @JsonKey("lastName")
    var lastName: String? = null ,
    @JsonKey("msisdn")
    var msisdn: String? = null ,
    @JsonKey("numberPortability")
    var numberPortability: String? = null ,
    @JsonKey("primaryServiceId")
    var primaryServiceId: String? = null ,
    @JsonKey("ratePlanDescription")
    var ratePlanDescription: String? = null ,
    @JsonKey("ratePlanId")
    var ratePlanId: String? = null ,
    @JsonKey("ratePlanType")
    var ratePlanType: String? = null ,
    @JsonKey("segment")
    var segment: String? = null ,
    @JsonKey("source")
    var source: String? = null
) : Parcelable {
    override fun describeContents( ): Int {
        return 0
    }

    /**
     * Creator reads these back by position into the constructor, so any added, removed or
     * reordered field must change in both places or values shift into the wrong properties.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString accepts null and readString returns it, so null fields survive the round
        // trip.
        parcel.writeString(accountCode)
        parcel.writeString(accountIntegrationId)
        parcel.writeString(accountType)
        parcel.writeString(cancellationReason)
        parcel.writeString(contractCode)
        parcel.writeString(emailAddress)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(msisdn)
        parcel.writeString(numberPortability)
        parcel.writeString(primaryServiceId)
        parcel.writeString(ratePlanDescription)
        parcel.writeString(ratePlanId)
        parcel.writeString(ratePlanType)
        parcel.writeString(segment)
        parcel.writeString(source)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeactivatePrepaidContractReq> = Creator()
    }

    class Creator : Parcelable.Creator<DeactivatePrepaidContractReq> {
        // Fields are read in the same order writeToParcel writes them
        override fun createFromParcel(parcel: Parcel): DeactivatePrepaidContractReq {
            // Sixteen reads, matching the constructor's parameter order from accountCode to
            // source.
            return DeactivatePrepaidContractReq(parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<DeactivatePrepaidContractReq?> {
            return arrayOfNulls(size)
        }
    }


}
