/*
 * Holds one order entry that Gson reads from JSON. Each field is filled from the key given in its
 * SerializedName annotation, and the class also inherits whatever BaseResponse carries.
 */
package lanmetec.duapp.datamodels.models.renveren

import lanmetec.duapp.datamodels.models.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so any key absent from the JSON leaves its field null.
 */
data class ListOfOrder(
    @SerializedName("orderId")
    var orderId: String? = null,
    @SerializedName("orderType")
    var orderType: String? = null,
    @SerializedName("eSimOrderStatus")
    var eSimOrderStatus: String? = null,
    @SerializedName("newSimNumber")
    var newSimNumber: String? = null,
    @SerializedName("eSimMatchingId")
    var eSimMatchingId: String? = null,
    @SerializedName("eSimSMDPEQDN")
    var eSimSMDPEQDN: String? = null,
    @SerializedName("source")
    var source: String? = null
): BaseResponse()
