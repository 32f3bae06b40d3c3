package app.signature

import wb.c_2

/**
 * The page number is held as a String, not a numeric type.
 */
data class PageBean(
    @c_2("number")
    private val number: String? = null
)
