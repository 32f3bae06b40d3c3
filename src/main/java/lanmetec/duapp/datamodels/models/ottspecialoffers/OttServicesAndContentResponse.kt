/*
 * Holds a services response and a benefits response together as a single response object.
 */
package lanmetec.duapp.datamodels.models.ottspecialoffers

import androidx.annotation.Keep
import lanmetec.duapp.datamodels.models.BaseResponse

@Keep
data class OttServicesAndContentResponse(var selneZoServices: GetOttServicesResponse, var ottContentBenefits: SelneZoBenefitsResponse) : BaseResponse()
