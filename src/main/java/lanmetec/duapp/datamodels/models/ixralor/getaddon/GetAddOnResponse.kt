package lanmetec.duapp.datamodels.models.ixralor.getaddon

import lanmetec.duapp.datamodels.models.BaseResponse

import com.google.gson.annotations.SerializedName

/**
 * Add-on list Response
 *
 */
data class GetAddOnResponse(
        @SerializedName("getAddone") val getAddon: GetAddOn? = null
) : BaseResponse()
