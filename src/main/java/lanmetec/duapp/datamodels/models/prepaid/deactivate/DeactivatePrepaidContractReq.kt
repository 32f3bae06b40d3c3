/*
 * Holds a prepaid-contract deactivation request as sixteen nullable strings, each mapped by Gson
 * to the JSON key given in its annotation, and makes it Parcelable so it can pass between Android
 * components. writeToParcel writes the strings in declaration order, and Creator.createFromParcel
 * reads them back by position into the constructor. Adding, removing or reordering a property
 * therefore needs the same change in both places, or later values land in the wrong fields.
 */
package lanmetec.duapp.datamodels.models.prepaid.deactivate

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DeactivatePrepaidContractReq (

    @SerializedName("accountCode")
    var accountCode: String? = null ,
    @SerializedName("accountIntegrationId")
    var accountIntegrationId: String? = null ,
    @SerializedName("accountType")
    var accountType: String? = null ,
    @SerializedName("cancellationReason")
    var cancellationReason: String? = null ,
    @SerializedName("contractCode")
    var contractCode: String? = null ,
    @SerializedName("emailAddress")
    var emailAddress: String? = null ,
    @SerializedName("firstName")
    var firstName: String? = null ,
    @SerializedName("lastName")
    var lastName: String? = null ,
    @SerializedName("msisdn")
    var msisdn: String? = null ,
    @SerializedName("numberPortability")
    var numberPortability: String? = null ,
    @SerializedName("primaryServiceId")
    var primaryServiceId: String? = null ,
    @SerializedName("ratePlanDescription")
    var ratePlanDescription: String? = null ,
    @SerializedName("ratePlanId")
    var ratePlanId: String? = null ,
    @SerializedName("ratePlanType")
    var ratePlanType: String? = null ,
    @SerializedName("segment")
    var segment: String? = null ,
    @SerializedName("source")
    var source: String? = null
) : Parcelable {
    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents( ): Int {
        return 0
    }

    /**
     * A null property is written with writeString and comes back from readString as null, so
     * fields that were never set stay null after a round trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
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
            // Arguments are positional: the first readString fills accountCode, the ninth fills
            // msisdn and the sixteenth fills source.
            return DeactivatePrepaidContractReq(parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString())
        }

        /**
         * Android calls this for typed arrays of this class, and it returns null slots to fill.
         */
        override fun newArray(size: Int): Array<DeactivatePrepaidContractReq?> {
            return arrayOfNulls(size)
        }
    }


}
