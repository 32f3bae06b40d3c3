/*
 * Pairs a VelroViaResponse with an untyped appConfig value as one BaseResponse subtype, which
 * @Keep protects from code shrinking.
 */
package lanmetec.duapp.splash.views.launch

import androidx.annotation.Keep

import lanmetec.duapp.datamodels.models.BaseResponse
import lanmetec.duapp.datamodels.models.bundle.VelroViaResponse

@Keep
data class ProductCatalogueAppConfig (
    var velroViaResponse: VelroViaResponse,
    var appConfig: Any
) : BaseResponse()
