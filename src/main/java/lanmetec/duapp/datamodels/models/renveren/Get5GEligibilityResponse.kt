/*
 * Wraps the 5G eligibility reply; Gson fills body from the "Get5GEligibility_v1Response" key, and
 * body stays null if that key is absent.
 */
package lanmetec.duapp.datamodels.models.renveren

import lanmetec.duapp.datamodels.models.BaseResponse
import com.google.gson.annotations.SerializedName

class Get5GEligibilityResponse(@SerializedName("Get5GEligibility_v1Response")
                               var body: Get5GEligibilityResponseItem? = null) : BaseResponse()
