/*
 * Builds the body of a DNCR change request. It names the repository, the action, the number and
 * account, and the language, channel and alternate contact.
 */
package lanmetec.duapp.datamodels.models.voicespampolicy

import com.google.gson.annotations.SerializedName

class ManageDNCRRequest {
    @SerializedName("repository")
    var repository: String = "DNCR"

    @SerializedName("action")
    var action: String = ""

    @SerializedName("msisdn")
    var msisdn: String = ""

    @SerializedName("accountCode")
    var accountCode: String = ""

    @SerializedName("language")
    var language: String = ""

    @SerializedName("channel")
    var channel: String = ""

    @SerializedName("alternateContactNumber")
    var alternateContactNumber: String = ""
}
