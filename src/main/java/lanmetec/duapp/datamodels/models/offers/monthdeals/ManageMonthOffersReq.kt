/*
 * Gson request body carrying msisdn and segment, each an empty string until set.
 */
package lanmetec.duapp.datamodels.models.offers.monthdeals

import com.google.gson.annotations.SerializedName

class ManageMonthOffersReq {

    @SerializedName("msisdn")
    var msisdn: String = ""

    @SerializedName("segment")
    var segment: String = ""
}
