/*
 * Gson model carrying the "skip_server_id" value for a document agreement.
 */
package app.signature

import com.google.gson.annotations.SerializedName

data class DocumentAgreementBean(
    @SerializedName("skip_server_id")
    private val skipServerId: String? = null
)
