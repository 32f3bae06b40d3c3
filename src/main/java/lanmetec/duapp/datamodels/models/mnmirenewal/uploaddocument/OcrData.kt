/*
 * Wraps an optional list of FieldsItem entries under the JSON key fields, together with whatever
 * BaseResponse inherits.
 */
package lanmetec.duapp.datamodels.models.mnmirenewal.uploaddocument

import lanmetec.duapp.datamodels.models.BaseResponse
import com.google.gson.annotations.SerializedName

data class OcrData(

    @SerializedName("fields")
    val fields: List<FieldsItem>? = null
) : BaseResponse()
