/*
 * Gson-mapped JSON model that pairs a page with a rectangle.
 */
package ae.belvatro.libraryuaepass.business.documentsigning.model

import com.google.gson.annotations.SerializedName

/**
 * Both properties default to null, so either key may be missing from the JSON.
 */
data class LocationBean(
    @field:SerializedName(value = "page")
    var page: PageBean? = null,
    @field:SerializedName(value = "rectangle")
    var rectangle: RectangleBean? = null,
)
