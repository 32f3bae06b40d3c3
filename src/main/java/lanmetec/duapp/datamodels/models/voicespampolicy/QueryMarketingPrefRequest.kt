package lanmetec.duapp.datamodels.models.voicespampolicy

import wb.SerializedName

class QueryMarketingPrefRequest {
    /**
     * msisdn is the only input and starts empty.
     */
    @SerializedName("msisdn")
    var msisdn: String = ""

}
