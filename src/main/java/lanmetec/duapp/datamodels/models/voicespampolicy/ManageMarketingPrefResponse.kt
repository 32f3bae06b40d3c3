package lanmetec.duapp.datamodels.models.voicespampolicy

import lanmetec.duapp.datamodels.models.BaseResponse
import lanmetec.duapp.datamodels.models.commitment.CommitmentSuccessResponse

import wb.SerializedName

class ManageMarketingPrefResponse : BaseResponse() {
    /**
     * The key is the keyword "return", so the property takes the name returnItem.
     */
    @SerializedName("return")
    var returnItem: CommitmentSuccessResponse? = null
}
