/*
 * Gson-mapped pair of nullable type and title strings.
 */
package ae.belvatro.libraryuaepass.business.documentsigning.model

import com.google.gson.annotations.SerializedName

/**
 * Defaults give Gson a no-arg constructor, so absent keys stay null.
 */
data class DetailsBean(
    @field:SerializedName(value = "type") var type: String? = null,
    @field:SerializedName(value = "title") var title: String? = null
)
