package app.signature

import com.google.gson.annotations.SerializedName as c_2

/**
 * The page number is held as a String, not a numeric type.
 */
data class PageBean(
    @c_2("number")
    private val number: String? = null
)
