/*
 * Sends only a number to query its marketing preferences.
 */
package lanmetec.duapp.datamodels.models.voicespampolicy

import com.google.gson.annotations.SerializedName

class QueryMarketingPrefRequest {
    @SerializedName("msisdn")
    var msisdn: String = ""

}
