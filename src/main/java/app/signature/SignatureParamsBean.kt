/*
 * Gson model pairing a signature type with the field it applies to.
 */
package app.signature

import com.google.gson.annotations.SerializedName

class SignatureParamsBean(
    @SerializedName("type")
    private val type: String? = null,
    @SerializedName("signature_field")
    private val signatureField: SignatureFieldBean? = null
)
