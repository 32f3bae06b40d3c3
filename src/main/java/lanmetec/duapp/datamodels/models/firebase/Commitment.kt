/*
 * Maps the COMMITMENT_NAME and COMMITMENT_END_DATE JSON keys to two nullable strings, which stay
 * null when a key is missing.
 */
package lanmetec.duapp.datamodels.models.firebase

import com.google.gson.annotations.SerializedName

data class Commitment(
    @field:SerializedName("COMMITMENT_END_DATE")
    var CommitmentEndData: String? = null,
    @field:SerializedName("COMMITMENT_NAME")
    var CommitmentName: String? = null
)
