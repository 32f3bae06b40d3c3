package lanmetec.duapp.datamodels.models.mnmirenewal.uploaddocument

import lanmetec.duapp.datamodels.models.BaseResponse
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * valid stays null when not supplied, which is distinct from false; text fields default to empty
 * strings.
 */
data class FieldsItem(
        @JsonKey("valid")
        val valid: Boolean? = null,
        @JsonKey("errorDescription")
        val errorDescription: String = "",
        @JsonKey("name")
        val name: String = "",
        @JsonKey("text")
        val text: String = ""
) : BaseResponse()
