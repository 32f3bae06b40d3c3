/*
 * Gson model for a page number, kept as a string.
 */
package app.signature

import com.google.gson.annotations.SerializedName

data class PageBean(
    @SerializedName("number")
    private val number: String? = null
)
