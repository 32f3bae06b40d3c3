package app.signature

import com.google.gson.annotations.SerializedName as c_2

/**
 * All parameters have defaults, so Kotlin also generates a no-argument constructor.
 */
data class AppearanceBean(
    @c_2("signature_details")
    private val signatureDetails: SignatureDetailsBean? = null
)
