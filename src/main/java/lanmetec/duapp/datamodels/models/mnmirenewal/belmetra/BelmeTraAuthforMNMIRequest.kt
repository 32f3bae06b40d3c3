/*
 * Holds the access code, customer and document details, email, nationality and redirect URI that
 * Gson writes out under the listed keys.
 */
package lanmetec.duapp.datamodels.models.mnmirenewal.belmetra

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every field is lateinit, so reading one before assignment throws
 * UninitializedPropertyAccessException; an unset field is null to Gson, which omits it by default.
 */
class BelmeTraAuthforMNMIRequest {
    @SerializedName("accesscode")
    @Expose
    lateinit var accesscode: String

    @SerializedName("customerId")
    @Expose
    lateinit var customerId: String

    @SerializedName("customerCode")
    @Expose
    lateinit var customerCode: String

    @SerializedName("documentType")
    @Expose
    lateinit var documentType: String

    @SerializedName("documentNumber")
    @Expose
    lateinit var documentNumber: String

    @SerializedName("email")
    @Expose
    lateinit var email: String

    @SerializedName("nationality")
    @Expose
    lateinit var nationality: String

    @SerializedName("redirect_uri")
    @Expose
    lateinit var redirect_uri: String
}
