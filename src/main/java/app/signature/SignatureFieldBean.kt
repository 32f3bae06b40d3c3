package app.signature

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field is optional and defaults to null when omitted.
 */
data class SignatureFieldBean(
    @c_2("name")
    private val name: String? = null,
    @c_2("location")
    private val location: LocationBean? = null,
    @c_2("appearance")
    private val appearance: AppearanceBean? = null
)
