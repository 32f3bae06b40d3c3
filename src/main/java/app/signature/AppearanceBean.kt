package app.signature

import wb.c_2

/**
 * All parameters have defaults, so Kotlin also generates a no-argument constructor.
 */
data class AppearanceBean(
    @c_2("signature_details")
    private val signatureDetails: SignatureDetailsBean? = null
)
