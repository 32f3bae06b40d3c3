/*
 * Payload of the rejection response: three optional strings mapped by @SerializedName, each
 * keeping its null default when its key is absent from the JSON.
 */
package lanmetec.duapp.datamodels.models.mnmirenewal.belmetra

import lanmetec.duapp.datamodels.models.commitment.CommitmentSuccessMessageResource
import com.google.gson.annotations.SerializedName

data class BelmeTraRejectionResponseReturn(
    @SerializedName("rejectionReason")
    val rejectionReason: String? = null,
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("statusCode")
    val statusCode: String? = null
) : CommitmentSuccessMessageResource()
