package app.signature

import com.google.gson.annotations.SerializedName as c_2

/**
 * Unset coordinates and sizes default to zero rather than null.
 */
data class RectangleBean(
    @c_2("x")
    private val x: Int = 0,
    @c_2("y")
    private val y: Int = 0,
    @c_2("height")
    private val height: Int = 0,
    @c_2("width")
    private val width: Int = 0
)
