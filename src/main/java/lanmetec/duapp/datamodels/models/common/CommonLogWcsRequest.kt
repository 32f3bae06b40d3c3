/*
 * Holds one log record that is sent as JSON through Gson, using the names in SerializedName, and
 * passed between Android components as a Parcelable. Some fields start with preset text, such as
 * customerType "Fixed HW" and transaction "HW Troubleshoot". The setStatus and setSourceBundle
 * helpers turn a Boolean or an enum into fixed strings. writeToParcel and createFromParcel must
 * handle the same 24 strings in the same order.
 */
package lanmetec.duapp.datamodels.models.common

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keeps the class and its members from being removed or renamed by code shrinking, since Gson
 * reflection and the CREATOR lookup depend on them.
 */
@Keep
data class CommonLogWcsRequest(

    @field:SerializedName("msisdn")
    var msisdn: String? = null,
    @field:SerializedName("accountCode")
    var accountCode: String? = null,
    @field:SerializedName("customerType")
    var customerType: String = "Fixed HW",
    @field:SerializedName("transactionType")
    var transactionType: String = "revenue",
    @field:SerializedName("segment")
    var segment: String? = null,
    @field:SerializedName("subSegment")
    var subSegment: String? = "Postpaid",
    @field:SerializedName("subDetails1")
    var subDetails1: String? = "android",
    @field:SerializedName("subDetails2")
    var subDetails2: String? = null,


    @field:SerializedName("ratePlan")
    var ratePlan: String? = null,
    @field:SerializedName("transaction")
    var transaction: String? = "HW Troubleshoot",
    @field:SerializedName("transactionStart")
    var transactionStart: String? = null,
    @field:SerializedName("status")
    var status: String? = null,
    @field:SerializedName("revenue")
    var revenue: String? = null,
    @field:SerializedName("machine")
    var machine: String? = null,

    @field:SerializedName("sourceBundle")
    var sourceBundle: String? = null,
    @field:SerializedName("sourceBundleRevenue")
    var sourceBundleRevenue: String? = null,
    @field:SerializedName("subSubSegment")
    var subSubSegment: String? = null,
    @field:SerializedName("targetBundle")
    var targetBundle: String? = null,
    @field:SerializedName("targetBundleRevenue")
    var targetBundleRevenue: String? = null,


    @field:SerializedName("valueSegment")
    var valueSegment: String? = null,
    @field:SerializedName("userJourneyID")
    var userJourneyID: String? = null,
    @field:SerializedName("userJourneySequence")
    var userJourneySequence: String? = null,


    @field:SerializedName("uniqueRequestId")
    var uniqueRequestId: String? = null,
    @field:SerializedName("statusDetail")
    var statusDetail: String? = null

) : Parcelable {
    // This overload can sit beside the generated String setter for sourceBundle because its
    // parameter type differs. Each constant writes one fixed sentence and replaces any earlier
    // value.
    fun setSourceBundle(type: SourceBundleType) {
        when (type) {
            SourceBundleType.CONTRACT_STATUS -> sourceBundle = "Contract Suspended/ on hold"
            SourceBundleType.PROFILE_RESET -> sourceBundle = "Profile reset"
            SourceBundleType.NETWORK_SPEED -> sourceBundle = "Network Speed is within Standard Range"
        }
    }

    // Maps true to "Success" and false to "Failed". If this is never called and status is never
    // assigned, status stays null and is written to the parcel as null.
    fun setStatus(status: Boolean) {
        when (status) {
            true -> this.status = "Success"
            else -> this.status = "Failed"
        }
    }

    // Chooses which fixed sourceBundle text setSourceBundle stores.
    enum class SourceBundleType {
        PROFILE_RESET, CONTRACT_STATUS, NETWORK_SPEED
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the Android Parcelable
         * framework looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CommonLogWcsRequest> =
            object : Parcelable.Creator<CommonLogWcsRequest> {
                override fun createFromParcel(parcel: Parcel): CommonLogWcsRequest {
                    // The constructor arguments are positional, so the reads must follow
                    // writeToParcel exactly. If two writes were swapped, their values would be
                    // swapped on read without any error. The third and fourth reads use !! because
                    // customerType and transactionType are non-null, so a null string in those
                    // slots throws NullPointerException.
                    return CommonLogWcsRequest(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()!!,
                        parcel.readString()!!,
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
                    )
                }

                // Returns an array of the requested size with every slot null, for the framework
                // to fill.
                override fun newArray(size: Int): Array<CommonLogWcsRequest?> {
                    return arrayOfNulls(size)
                }
            }
    }

    // Returns 0 because only strings are written and no file descriptors are included.
    override fun describeContents(): Int {
        return 0
    }

    // Writes all 24 fields as strings in constructor order. Nullable fields may be written as
    // null, and readString returns them as null.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(msisdn)
        parcel.writeString(accountCode)
        // customerType and transactionType are non-null, so they are never written as null, which
        // the !! on the read side depends on.
        parcel.writeString(customerType)
        parcel.writeString(transactionType)
        parcel.writeString(segment)
        parcel.writeString(subSegment)
        parcel.writeString(subDetails1)
        parcel.writeString(subDetails2)
        parcel.writeString(ratePlan)
        parcel.writeString(transaction)
        parcel.writeString(transactionStart)
        parcel.writeString(status)
        parcel.writeString(revenue)
        parcel.writeString(machine)
        parcel.writeString(sourceBundle)
        parcel.writeString(sourceBundleRevenue)
        parcel.writeString(subSubSegment)
        parcel.writeString(targetBundle)
        parcel.writeString(targetBundleRevenue)
        parcel.writeString(valueSegment)
        parcel.writeString(userJourneyID)
        parcel.writeString(userJourneySequence)
        parcel.writeString(uniqueRequestId)
        parcel.writeString(statusDetail)
    }
}
