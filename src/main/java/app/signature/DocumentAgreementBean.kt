package app.signature

import com.google.gson.annotations.SerializedName as c_2

/**
 * The private constructor property has no getter and is set only at construction.
 */
data class DocumentAgreementBean(
    @c_2("skip_server_id")
    private val skipServerId: String? = null
)
