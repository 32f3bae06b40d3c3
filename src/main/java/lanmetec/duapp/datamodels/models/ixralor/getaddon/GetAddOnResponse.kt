package lanmetec.duapp.datamodels.models.ixralor.getaddon

import lanmetec.duapp.datamodels.models.BaseResponse

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Add-on list Response
 *
 */
data class GetAddOnResponse(
        @JsonKey("getAddone") val getAddon: GetAddOn? = null
) : BaseResponse()
