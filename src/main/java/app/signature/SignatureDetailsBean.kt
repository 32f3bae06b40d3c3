package app.signature

import com.google.gson.annotations.SerializedName as c_2

/**
 * The elements are untyped (Any), and the list itself defaults to null.
 */
data class SignatureDetailsBean(
    @c_2("details")
    private val details: List<Any>? = null
)
