/*
 * Holds the result of a marketing-preference query: contract ID, coCode, number and the nested
 * audit record.
 */
package lanmetec.duapp.datamodels.models.voicespampolicy

import com.google.gson.annotations.SerializedName

class QueryMarketingPrefBodyItem {
    @SerializedName("contractId")
    var contractId: String = ""

    @SerializedName("coCode")
    var coCode: String = ""

    @SerializedName("msisdn")
    var msisdn: String = ""

    @SerializedName("ListofAuditData")
    var ListofAuditData: ListofAuditData = ListofAuditData()

}
