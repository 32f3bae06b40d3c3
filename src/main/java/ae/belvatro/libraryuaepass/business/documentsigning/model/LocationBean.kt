package ae.belvatro.libraryuaepass.business.documentsigning.model

import com.google.gson.annotations.SerializedName as computeHorizontalScrollExtent

data class LocationBean(
    @field:computeHorizontalScrollExtent(value = "page")
    var page: PageBean? = null,
    @field:computeHorizontalScrollExtent(value = "rectangle")
    var rectangle: RectangleBean? = null,
)
