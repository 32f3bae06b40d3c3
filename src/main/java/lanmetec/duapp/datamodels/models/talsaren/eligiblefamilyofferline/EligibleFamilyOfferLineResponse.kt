/*
 * Gson-mapped model of an eligible family offer line reply, extending BaseResponse, whose JSON
 * "return" object becomes OfferLineResponse with a code, a status code, eligible and
 * pending-consent contract lists, an allowed group size and a MessageResource. MessageResource is
 * both Serializable and Parcelable, and its writeToParcel and CREATOR must keep the same field
 * order so that a parcel rebuilds the same object.
 */
package lanmetec.duapp.datamodels.models.talsaren.eligiblefamilyofferline

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import lanmetec.duapp.datamodels.models.BaseResponse

import java.io.Serializable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class EligibleFamilyOfferLineResponse(

    @Expose
    @SerializedName("return")
    var offerLineResponse: OfferLineResponse? = null
) : BaseResponse() {

    /**
     * When built in code, the Kotlin defaults give empty strings for code and statusCode and empty
     * lists for the contracts, while messageResource has no default and must be passed.
     */
    @Keep
    data class OfferLineResponse(

        @Expose
        @SerializedName("messageResource")
        var messageResource: MessageResource?,

        @Expose
        @SerializedName("code")
        var code: String? = "",

        @Expose
        @SerializedName("statusCode")
        var statusCode: String? = "",

        @Expose
        @SerializedName("eligibleFOContracts")
        var eligibleFOContracts: List<EligibleFOContracts>? = emptyList(),

        @Expose
        @SerializedName("pendingConsentFOContracts")
        var pendingConsentFOContracts: List<EligibleFOContracts>? = emptyList(),

        @Expose
        @SerializedName("allowedGroupSize")
        var allowedGroupSize: String? = null,

        ) : Serializable

    data class MessageResource(
        @SerializedName("messageId")
        val messageId: String? = null,
        @SerializedName("messageValue")
        val messageValue: String? = null
    ) :
        Parcelable, Serializable {


        override fun describeContents(): Int = 0

        // Write the Parcelable data
        override fun writeToParcel(out: Parcel, flags: Int) {
            // Writes messageId before messageValue, and createFromParcel reads in this exact
            // order, so reordering either side swaps the two values.
            with(out) {
                writeString(messageId)
                writeString(messageValue)

            }
        }

        // Companion object for CREATOR
        companion object CREATOR : Parcelable.Creator<MessageResource> {
            override fun createFromParcel(parcel: Parcel): MessageResource {
                return MessageResource(parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<MessageResource?> {
                // Returns an array of the requested size filled with nulls, which is what a
                // Parcelable.Creator returns from newArray.
                return arrayOfNulls(size)
            }
        }

    }
}
