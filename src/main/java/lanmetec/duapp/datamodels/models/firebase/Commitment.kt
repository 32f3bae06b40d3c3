package lanmetec.duapp.datamodels.models.firebase

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Both fields stay null when their JSON keys are absent from the input.
 */
data class Commitment(
    @field:JsonKey("COMMITMENT_END_DATE")
    var CommitmentEndData: String? = null,
    @field:JsonKey("COMMITMENT_NAME")
    var CommitmentName: String? = null
)
