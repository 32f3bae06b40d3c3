package ae.belvatro.libraryuaepass.business.documentsigning.model

import o.computeHorizontalScrollExtent

data class DetailsBean(
    @field:computeHorizontalScrollExtent(lambdashowAlertDialogDu1 = "type") var type: String? = null,
    @field:computeHorizontalScrollExtent(lambdashowAlertDialogDu1 = "title") var title: String? = null
)
