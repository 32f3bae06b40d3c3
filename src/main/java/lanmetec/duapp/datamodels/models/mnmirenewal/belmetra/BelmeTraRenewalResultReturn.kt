/*
 * Renewal-result payload of nullable fields that Gson fills from the JSON keys in their
 * @SerializedName annotations; a key missing from the JSON leaves its field null.
 */
package lanmetec.duapp.datamodels.models.mnmirenewal.belmetra

import lanmetec.duapp.datamodels.models.commitment.CommitmentSuccessMessageResource
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class BelmeTraRenewalResultReturn {

    @Expose
    @SerializedName("code")
    var code: String? = null

    /**
     * The JSON key "messageResource" holds a nested object that Gson parses as
     * CommitmentSuccessMessageResource.
     */
    @Expose
    @SerializedName("messageResource")
    var commitmentSuccessMessageResource: CommitmentSuccessMessageResource? = null

    @Expose
    @SerializedName("deSelectedMSISDN")
    var deSelectedMSISDN: String? = null

    @Expose
    @SerializedName("referenceNumber")
    var referenceNumber: String? = null

    @Expose
    @SerializedName("renewedMSISDN")
    var renewedMSISDN: String? = null

    @Expose
    @SerializedName("statusCode")
    var statusCode: String? = null

    /**
     * The key is spelled with a lowercase "belmetra", unlike the class names, and must match the
     * JSON exactly.
     */
    @Expose
    @SerializedName("belmetraMismatchMSISDN")
    var belmetraMismatchMSISDN: String? = null
}
