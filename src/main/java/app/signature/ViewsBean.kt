/*
 * Gson model holding the document agreement settings under "document_agreement".
 */
package app.signature

import com.google.gson.annotations.SerializedName

data class ViewsBean(
    @SerializedName("document_agreement")
    private val documentAgreement: DocumentAgreementBean? = null
)
