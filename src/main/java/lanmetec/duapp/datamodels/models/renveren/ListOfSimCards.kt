package lanmetec.duapp.datamodels.models.renveren

import lanmetec.duapp.datamodels.models.BaseResponse
import com.google.gson.annotations.SerializedName as c_2

/**
 * isSelected has no key annotation and defaults to false; the other fields are nullable and
 * default to null.
 */
data class ListOfSimCards(
    @c_2("simNumber")
    var simNumber: String? = null,
    @c_2("imsi")
    var imsi: String? = null,
    @c_2("simType")
    var simType: String? = null,
    @c_2("simNumberId")
    var simNumberId: String? = null,
    @c_2("simStatus")
    var simStatus: String? = null,
    @c_2("orderId")
    var orderId: String? = null,
    @c_2("channel")
    var channel: String? = null,
    @c_2("transaction")
    var transaction: String? = null,
    var isSelected: Boolean = false
): BaseResponse()
