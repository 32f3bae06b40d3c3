/*
 * Sends only a number to ask whether it is in DNCR.
 */
package lanmetec.duapp.datamodels.models.voicespampolicy

import com.google.gson.annotations.SerializedName

class QueryDNCRRequest {
    @SerializedName("msisdn")
    var msisdn: String = ""

}
