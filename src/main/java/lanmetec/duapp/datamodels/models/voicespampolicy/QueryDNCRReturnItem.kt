/*
 * Adds an "exist" flag to the commitment response fields for a DNCR lookup.
 */
package lanmetec.duapp.datamodels.models.voicespampolicy

import lanmetec.duapp.datamodels.models.commitment.CommitmentSuccessResponse

import com.google.gson.annotations.SerializedName

class QueryDNCRReturnItem: CommitmentSuccessResponse() {
    /**
     * Kept as the raw string from the JSON, so callers compare text rather than a boolean.
     */
    @SerializedName("exist")
    var exist: String = ""
}
