/*
 * Extends the shared base response with the query result under the capitalised JSON key "Body".
 */
package lanmetec.duapp.datamodels.models.voicespampolicy

import lanmetec.duapp.datamodels.models.BaseResponse

import com.google.gson.annotations.SerializedName

class QueryMarketingPrefResponse : BaseResponse() {

    @SerializedName("Body")
    var queryMarketingPrefBodyItem: QueryMarketingPrefBodyItem? = null

}
