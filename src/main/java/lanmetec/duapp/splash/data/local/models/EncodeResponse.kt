/*
 * Extends BaseResponse with one nullable string value, null by default.
 */
package lanmetec.duapp.splash.data.local.models

import lanmetec.duapp.datamodels.models.BaseResponse

data class EncodeResponse(

	val value: String? = null

) : BaseResponse()
