package ae.belvatro.libraryuaepass.business.documentsigning.model

import o.computeHorizontalScrollExtent

data class LocationBean(
    @field:computeHorizontalScrollExtent(lambdashowAlertDialogDu1 = "page")
    var page: PageBean? = null,
    @field:computeHorizontalScrollExtent(lambdashowAlertDialogDu1 = "rectangle")
    var rectangle: RectangleBean? = null,
)
