/*
 * Gson model wrapping a list of untyped entries under "details".
 */
package app.signature

import com.google.gson.annotations.SerializedName

data class SignatureDetailsBean(
    @SerializedName("details")
    private val details: List<Any>? = null
)
