/*
 * Builds the body of a request to change marketing preferences. It identifies the contract, number
 * and account, and carries the action, the voice, email and SMS consent values, and the scenario,
 * segment and rate plan.
 */
package lanmetec.duapp.datamodels.models.voicespampolicy

import com.google.gson.annotations.SerializedName

class ManageMarketingPrefRequest {

    @SerializedName("contractId")
    var contractId: String = ""

    @SerializedName("contractCode")
    var contractCode: String = ""

    @SerializedName("msisdn")
    var msisdn: String = ""

    @SerializedName("action")
    var action: String = ""

    @SerializedName("voiceConsent")
    var voiceConsent: String = ""

    @SerializedName("emailConsent")
    var emailConsent: String = ""

    @SerializedName("smsConsent")
    var smsConsent: String = ""

    @SerializedName("channel")
    var channel: String = "Du-App"

    @SerializedName("scenario")
    var scenario: String = ""

    @SerializedName("segment")
    var segment: String = ""

    @SerializedName("accountCode")
    var accountCode: String = ""

    @SerializedName("ratePlan")
    var ratePlan: String = ""

}
