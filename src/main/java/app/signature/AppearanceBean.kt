/*
 * Gson model holding optional signature details under "signature_details".
 */
package app.signature

import com.google.gson.annotations.SerializedName

data class AppearanceBean(
    @SerializedName("signature_details")
    private val signatureDetails: SignatureDetailsBean? = null
)
