package ae.belvatro.libraryuaepass.business.documentsigning.model

import com.google.gson.annotations.SerializedName as computeHorizontalScrollExtent

data class DetailsBean(
    @field:computeHorizontalScrollExtent(value = "type") var type: String? = null,
    @field:computeHorizontalScrollExtent(value = "title") var title: String? = null
)
