package lanmetec.duapp.datamodels.models.renveren

import lanmetec.duapp.datamodels.models.BaseResponse
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Flags such as Eligible stay raw strings, and every field is null when absent.
 */
data class EligibilityData(
    @JsonKey("Eligible") var eligible: String? = null,
    @JsonKey("NotEligibleReasonCode") var notEligibleReasonCode: String? = null,
    @JsonKey("OPSManualOverrideEnabled") var opsManualOverrideEnabled: String? = null,
    @JsonKey("NotEligibleReasonDescription") var notEligibleReasonDescription: String? = null
) : BaseResponse()
