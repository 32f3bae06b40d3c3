package lanmetec.duapp.datamodels.models.talsaren.validateheadaccess

import androidx.annotation.Keep

import lanmetec.duapp.datamodels.models.BaseResponse

import java.io.Serializable

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

@Keep
data class ValidateHeadAccessResponse(
    @a_2
    @c_2("return") var headAccessResponse: HeadAccessResponse? = null
) : BaseResponse() {

    /**
     * The list defaults to empty but stays nullable, so both null and empty remain possible.
     */
    @Keep
    data class HeadAccessResponse(
        @a_2
        @c_2("childMsisdns") var listOfChildMsisdn: List<String>? = emptyList()
    ) : Serializable
}
