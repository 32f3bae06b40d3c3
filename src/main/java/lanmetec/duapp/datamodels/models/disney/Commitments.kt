package lanmetec.duapp.datamodels.models.disney

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

/**
 * Both fields are nullable with null defaults, so callers must handle either being absent.
 */
data class Commitments(
    @a_2 @c_2("code") var code: String? = null,
    @a_2 @c_2("status") var status: String? = null
)
