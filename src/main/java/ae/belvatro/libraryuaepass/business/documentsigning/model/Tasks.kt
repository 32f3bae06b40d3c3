package ae.belvatro.libraryuaepass.business.documentsigning.model

import com.google.gson.annotations.SerializedName as JsonName

data class Tasks(
    @field:JsonName("pending")
    val pending: List<Pending>? = null
)
