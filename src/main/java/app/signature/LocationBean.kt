package app.signature

import com.google.gson.annotations.SerializedName as c_2

/**
 * Both parts default to null, so an empty LocationBean can be built.
 */
data class LocationBean(
    @c_2("page")
    private val page: PageBean? = null,
    @c_2("rectangle")
    private val rectangle: RectangleBean? = null
)
