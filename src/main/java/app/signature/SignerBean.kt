/*
 * Gson model naming a signature policy by id, together with the parameters for that signer.
 */
package app.signature

import com.google.gson.annotations.SerializedName

data class SignerBean(
    @SerializedName("signature_policy_id")
    private val signaturePolicyId: String? = null,
    @SerializedName("parameters")
    private val parameters: SignatureParamsBean? = null
)
