/*
 * Holds the "pending" array from a JSON object, mapped by Gson.
 */
package ae.belvatro.libraryuaepass.business.documentsigning.model

import com.google.gson.annotations.SerializedName

/**
 * pending stays null when the key is missing or null.
 */
data class Tasks(
    @field:SerializedName("pending")
    val pending: List<Pending>? = null
)
