/*
 * Gson model whose "return" JSON object fills jsonMemberReturn, or a default JsonMemberReturn when
 * missing.
 */
package lanmetec.duapp.datamodels.models.mnmirenewal.uploaddocument

import lanmetec.duapp.datamodels.models.BaseResponse
import com.google.gson.annotations.SerializedName

data class EmiratesIdSubmitResponse(
        @SerializedName("return")
        val jsonMemberReturn: JsonMemberReturn = JsonMemberReturn()
) : BaseResponse()
