package lanmetec.duapp.datamodels.models.mnmirenewal.belmetra

import lanmetec.duapp.datamodels.models.commitment.CommitmentSuccessMessageResource
import com.google.gson.annotations.SerializedName as c_2

/**
 * The generated equals, hashCode and toString cover only these three properties, not inherited
 * state.
 */
data class BelmeTraRejectionResponseReturn(
    @c_2("rejectionReason")
    val rejectionReason: String? = null,
    @c_2("code")
    val code: String? = null,
    @c_2("statusCode")
    val statusCode: String? = null
) : CommitmentSuccessMessageResource()
