/*
 * Gson model for a named signature field, combining its location on the page and its appearance.
 */
package app.signature

import com.google.gson.annotations.SerializedName

data class SignatureFieldBean(
    @SerializedName("name")
    private val name: String? = null,
    @SerializedName("location")
    private val location: LocationBean? = null,
    @SerializedName("appearance")
    private val appearance: AppearanceBean? = null
)
