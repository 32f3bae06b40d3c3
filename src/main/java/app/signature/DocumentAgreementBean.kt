package app.signature

import wb.c_2

/**
 * The private constructor property has no getter and is set only at construction.
 */
data class DocumentAgreementBean(
    @c_2("skip_server_id")
    private val skipServerId: String? = null
)
