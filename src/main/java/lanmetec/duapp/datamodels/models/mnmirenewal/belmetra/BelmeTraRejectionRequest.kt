/*
 * Request body whose five string properties Gson writes out under the JSON keys named in their
 * @SerializedName annotations.
 */
package lanmetec.duapp.datamodels.models.mnmirenewal.belmetra

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Each lateinit property must be set before Kotlin code reads it, or the read throws
 * UninitializedPropertyAccessException.
 */
class BelmeTraRejectionRequest {

    @Expose
    @SerializedName("customerCode")
    lateinit var customerCode: String

    @Expose
    @SerializedName("customerId")
    lateinit var customerId: String

    @Expose
    @SerializedName("customerLanguage")
    lateinit var customerLanguage: String

    @Expose
    @SerializedName("documentNumber")
    lateinit var documentNumber: String

    @Expose
    @SerializedName("uuid")
    lateinit var uuid: String
}
