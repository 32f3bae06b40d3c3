/*
 * Describes one named JSON field: its text, a validity flag left null when absent, and an error
 * description; missing strings become empty.
 */
package lanmetec.duapp.datamodels.models.mnmirenewal.uploaddocument

import lanmetec.duapp.datamodels.models.BaseResponse
import com.google.gson.annotations.SerializedName

data class FieldsItem(
        @SerializedName("valid")
        val valid: Boolean? = null,
        @SerializedName("errorDescription")
        val errorDescription: String = "",
        @SerializedName("name")
        val name: String = "",
        @SerializedName("text")
        val text: String = ""
) : BaseResponse()
