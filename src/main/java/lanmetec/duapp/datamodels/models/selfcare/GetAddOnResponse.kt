/*
 * Gson response that maps the getAddone key to GetAddOn, and stays null when that key is missing.
 */
package lanmetec.duapp.datamodels.models.selfcare

import lanmetec.duapp.datamodels.models.BaseResponse
import com.google.gson.annotations.SerializedName

data class GetAddOnResponse(
    @field:SerializedName("getAddone") val getAddon: GetAddOn? = null)  : BaseResponse(){
}
