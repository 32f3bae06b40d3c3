/*
 * Holds one 5G eligibility result as nullable strings mapped by Gson, including a reason code and
 * description for the not-eligible case; any key missing from the JSON leaves its field null.
 */
package lanmetec.duapp.datamodels.models.renveren

import lanmetec.duapp.datamodels.models.BaseResponse
import com.google.gson.annotations.SerializedName

data class EligibilityData(
    @SerializedName("Eligible") var eligible: String? = null,
    @SerializedName("NotEligibleReasonCode") var notEligibleReasonCode: String? = null,
    @SerializedName("OPSManualOverrideEnabled") var opsManualOverrideEnabled: String? = null,
    @SerializedName("NotEligibleReasonDescription") var notEligibleReasonDescription: String? = null
) : BaseResponse()
