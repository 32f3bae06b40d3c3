/*
 * Holds the msisdn, contract ID, contract code, rate plan ID and offer code of one contract,
 * mapped from JSON by Gson. Every field defaults to an empty string, and Serializable lets the
 * object pass through Java serialization.
 */
package lanmetec.duapp.datamodels.models.talsaren.eligiblefamilyofferline

import androidx.annotation.Keep

import java.io.Serializable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class EligibleFOContracts(
    @Expose
    @SerializedName("msisdn")
    val msisdn: String = "",

    @Expose
    @SerializedName("contractID")
    val contractId: String = "",

    @Expose
    @SerializedName("contractCode")
    val contractCode: String = "",

    @Expose
    @SerializedName("rateplanId")
    val ratePlanId: String = "",

    @Expose
    @SerializedName("offerCode")
    val offerCode: String = ""

): Serializable
