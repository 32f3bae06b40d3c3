package app.signature

import com.google.gson.annotations.SerializedName as c_2

/**
 * The private properties have no getters, and their values are fixed at construction.
 */
data class SignerBean(
    @c_2("signature_policy_id")
    private val signaturePolicyId: String? = null,
    @c_2("parameters")
    private val parameters: SignatureParamsBean? = null
)
