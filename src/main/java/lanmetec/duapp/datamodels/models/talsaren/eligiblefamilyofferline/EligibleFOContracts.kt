package lanmetec.duapp.datamodels.models.talsaren.eligiblefamilyofferline

import androidx.annotation.Keep

import java.io.Serializable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Every field defaults to an empty string, so the class also gets a no-argument constructor.
 */
@Keep
data class EligibleFOContracts(
    @Expose
    @JsonKey("msisdn")
    val msisdn: String = "",

    @Expose
    @JsonKey("contractID")
    val contractId: String = "",

    @Expose
    @JsonKey("contractCode")
    val contractCode: String = "",

    @Expose
    @JsonKey("rateplanId")
    val ratePlanId: String = "",

    @Expose
    @JsonKey("offerCode")
    val offerCode: String = ""

): Serializable
