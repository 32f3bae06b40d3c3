package app.signature

import com.google.gson.annotations.SerializedName as c_2

/**
 * The nested agreement bean is null when not supplied.
 */
data class ViewsBean(
    @c_2("document_agreement")
    private val documentAgreement: DocumentAgreementBean? = null
)
