/*
 * Extends the shared base response with a CommitmentSuccessResponse read from the JSON key
 * "return".
 */
package lanmetec.duapp.datamodels.models.voicespampolicy

import lanmetec.duapp.datamodels.models.BaseResponse
import lanmetec.duapp.datamodels.models.commitment.CommitmentSuccessResponse

import com.google.gson.annotations.SerializedName

class ManageMarketingPrefResponse : BaseResponse() {
    @SerializedName("return")
    var returnItem: CommitmentSuccessResponse? = null
}
