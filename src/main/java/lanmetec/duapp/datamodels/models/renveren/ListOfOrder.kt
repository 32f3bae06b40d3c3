package lanmetec.duapp.datamodels.models.renveren

import lanmetec.duapp.datamodels.models.BaseResponse
import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field is nullable with a null default, so callers must handle any value being absent.
 */
data class ListOfOrder(
    @c_2("orderId")
    var orderId: String? = null,
    @c_2("orderType")
    var orderType: String? = null,
    @c_2("eSimOrderStatus")
    var eSimOrderStatus: String? = null,
    @c_2("newSimNumber")
    var newSimNumber: String? = null,
    @c_2("eSimMatchingId")
    var eSimMatchingId: String? = null,
    @c_2("eSimSMDPEQDN")
    var eSimSMDPEQDN: String? = null,
    @c_2("source")
    var source: String? = null
): BaseResponse()
