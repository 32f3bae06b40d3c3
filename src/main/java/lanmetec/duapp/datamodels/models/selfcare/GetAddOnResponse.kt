package lanmetec.duapp.datamodels.models.selfcare

import lanmetec.duapp.datamodels.models.BaseResponse
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Read from the JSON key "getAddone"; getAddon defaults to null.
 */
data class GetAddOnResponse(
    @field:JsonKey("getAddone") val getAddon: GetAddOn? = null)  : BaseResponse(){
}
