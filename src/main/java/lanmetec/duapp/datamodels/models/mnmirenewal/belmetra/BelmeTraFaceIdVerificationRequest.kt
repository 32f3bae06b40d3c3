/*
 * Holds the values sent for a BelmeTra face-ID verification, each under the key in its annotation.
 * Only transactionType has a default.
 */
package lanmetec.duapp.datamodels.models.mnmirenewal.belmetra

import com.google.gson.annotations.SerializedName

class BelmeTraFaceIdVerificationRequest {
    @SerializedName(value = "transactionType")
    var transactionType: String = "TALTANOR"
    /**
     * duUUID and the three fields after it are lateinit. Reading one before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    @SerializedName(value = "duUUID")
    lateinit var duUUID: String
    @SerializedName(value = "accesscode")
    lateinit var accesscode: String
    @SerializedName(value = "redirect_uri")
    lateinit var redirect_uri: String
    @SerializedName(value = "customerCode")
    lateinit var customerCode: String
}
