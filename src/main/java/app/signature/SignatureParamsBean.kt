package app.signature

import com.google.gson.annotations.SerializedName as c_2

/**
 * This is not a data class, so equals and hashCode use identity.
 */
class SignatureParamsBean(
    @c_2("type")
    private val type: String? = null,
    @c_2("signature_field")
    private val signatureField: SignatureFieldBean? = null
)
