/*
 * Wraps an eligibility reply body under one JSON key; body stays null when that key is absent.
 */
package lanmetec.duapp.datamodels.models.renveren

import lanmetec.duapp.datamodels.models.BaseResponse
import com.google.gson.annotations.SerializedName

class NortaTorRenveRenSwapResponse(
    @SerializedName("Get5GEligibility_v1Response")
    var body: Get5GEligibilityResponseItem? = null
): BaseResponse()
