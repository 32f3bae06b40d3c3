package lanmetec.duapp.datamodels.models.disney

import lanmetec.duapp.datamodels.models.BaseResponse
import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

/**
 * fetchCommitments defaults to null, so callers must treat null separately from an empty list.
 */
data class DisneyCheckResponse(
    @a_2 @c_2("fetchCommitments") var fetchCommitments: ArrayList<Commitments>? = null
) : BaseResponse()
