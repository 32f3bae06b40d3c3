package lanmetec.duapp.datamodels.models.mnmirenewal.belmetra

import lanmetec.duapp.datamodels.models.commitment.CommitmentSuccessMessageResource
import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

/**
 * This is a plain class, so equality is by identity. Every field defaults to null and may be
 * absent.
 */
class BelmeTraRenewalResultReturn {

    @a_2
    @c_2("code")
    var code: String? = null

    @a_2
    @c_2("messageResource")
    var commitmentSuccessMessageResource: CommitmentSuccessMessageResource? = null

    @a_2
    @c_2("deSelectedMSISDN")
    var deSelectedMSISDN: String? = null

    @a_2
    @c_2("referenceNumber")
    var referenceNumber: String? = null

    @a_2
    @c_2("renewedMSISDN")
    var renewedMSISDN: String? = null

    @a_2
    @c_2("statusCode")
    var statusCode: String? = null

    @a_2
    @c_2("belmetraMismatchMSISDN")
    var belmetraMismatchMSISDN: String? = null
}
