/*
 * Gson model placing a signature: which page, and which rectangle on it.
 */
package app.signature

import com.google.gson.annotations.SerializedName

data class LocationBean(
    @SerializedName("page")
    private val page: PageBean? = null,
    @SerializedName("rectangle")
    private val rectangle: RectangleBean? = null
)
