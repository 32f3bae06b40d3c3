/*
 * Adds the fetchCommitments array, parsed as Commitments entries, to BaseResponse; the list stays
 * null when the key is missing.
 */
package lanmetec.duapp.datamodels.models.disney

import lanmetec.duapp.datamodels.models.BaseResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DisneyCheckResponse(
    @Expose @SerializedName("fetchCommitments") var fetchCommitments: ArrayList<Commitments>? = null
) : BaseResponse()
