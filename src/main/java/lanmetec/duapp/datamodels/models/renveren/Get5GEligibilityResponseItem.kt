/*
 * Splits the eligibility reply body into a RESPONSE payload and a WS_HEADER_OUTPUT header; each
 * stays null when its key is missing.
 */
package lanmetec.duapp.datamodels.models.renveren

import com.google.gson.annotations.SerializedName

class Get5GEligibilityResponseItem(@SerializedName("RESPONSE")
                                   var response: ResponseObj? = null,
                                   @SerializedName("WS_HEADER_OUTPUT")
                                   var wsHeaderOutput: WsHeaderOutput? = null)
