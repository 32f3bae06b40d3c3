/*
 * Holds one audit record of voice, email and SMS values, a valid-from date, channel and user ID.
 * All are strings that start empty, so Gson leaves "" for any key missing from the JSON.
 */
package lanmetec.duapp.datamodels.models.voicespampolicy

import com.google.gson.annotations.SerializedName

class ListofAuditData {
    @SerializedName("voiceConsent")
    var voiceConsent: String = ""

    @SerializedName("emailConsent")
    var emailConsent: String = ""

    @SerializedName("smsContent")
    var smsContent: String = ""

    @SerializedName("validFromDate")
    var validFromDate: String = ""

    @SerializedName("channel")
    var channel: String = ""

    @SerializedName("userId")
    var userId: String = ""
}
