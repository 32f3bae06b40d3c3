package ae.belvatro.libraryuaepass.business.documentsigning.model

import serialization.JsonName

data class Tasks(
    @field:JsonName("pending")
    val pending: List<Pending>? = null
)
