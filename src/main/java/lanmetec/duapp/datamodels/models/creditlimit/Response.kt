/*
 * Innermost credit-limit payload mapped from upper-case JSON keys. The limit and TOA values decode
 * into nullable Doubles and the remaining fields into nullable Strings. Any key absent from the
 * JSON leaves its field null, so callers must handle null for every value.
 */
package lanmetec.duapp.datamodels.models.creditlimit

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Response {

    @Expose
    @SerializedName("MIN_CL")
    var minCL: Double? = null

    @Expose
    @SerializedName("ELIGIBILITY")
    var eligibility: String? = null

    @Expose
    @SerializedName("CODE")
    var code: String? = null

    @Expose
    @SerializedName("MAX_CL")
    var maxCL: Double? = null

    @Expose
    @SerializedName("CUSTOMER_ID")
    var customerId: String? = null

    @Expose
    @SerializedName("REASON")
    var reason: String? = null

    @Expose
    @SerializedName("CURRENT_CL")
    var currentCL: Double? = null

    @Expose
    @SerializedName("TOA")
    var tOA: Double? = null
}
