/*
 * Gson model for a signature box. Each of its four integers defaults to 0, and Gson still writes
 * that value.
 */
package app.signature

import com.google.gson.annotations.SerializedName

data class RectangleBean(
    @SerializedName("x")
    private val x: Int = 0,
    @SerializedName("y")
    private val y: Int = 0,
    @SerializedName("height")
    private val height: Int = 0,
    @SerializedName("width")
    private val width: Int = 0
)
