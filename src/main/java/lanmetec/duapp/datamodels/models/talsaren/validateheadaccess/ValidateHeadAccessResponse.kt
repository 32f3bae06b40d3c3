/*
 * Extends BaseResponse with the validation reply, and Gson maps the JSON "return" object into
 * HeadAccessResponse, a list of child MSISDN strings. Both levels are nullable, so callers must
 * handle a missing object or list.
 */
package lanmetec.duapp.datamodels.models.talsaren.validateheadaccess

import androidx.annotation.Keep

import lanmetec.duapp.datamodels.models.BaseResponse

import java.io.Serializable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class ValidateHeadAccessResponse(
    @Expose
    @SerializedName("return") var headAccessResponse: HeadAccessResponse? = null
) : BaseResponse() {

    @Keep
    data class HeadAccessResponse(
        @Expose
        @SerializedName("childMsisdns") var listOfChildMsisdn: List<String>? = emptyList()
    ) : Serializable
}
