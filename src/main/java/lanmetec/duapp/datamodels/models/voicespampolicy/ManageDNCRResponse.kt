/*
 * Extends the shared base response with the payload found under the JSON key "return".
 */
package lanmetec.duapp.datamodels.models.voicespampolicy

import lanmetec.duapp.datamodels.models.BaseResponse

import com.google.gson.annotations.SerializedName

class ManageDNCRResponse: BaseResponse() {
    /**
     * Stays null when the response has no "return" key.
     */
    @SerializedName("return")
    var returnItem: ManageDNCRReturnItem? = null
}
