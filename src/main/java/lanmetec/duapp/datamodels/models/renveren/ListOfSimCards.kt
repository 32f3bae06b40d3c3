/*
 * Holds one SIM card entry that Gson reads from JSON. The entry can also be marked as chosen in
 * the app.
 */
package lanmetec.duapp.datamodels.models.renveren

import lanmetec.duapp.datamodels.models.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * isSelected has no SerializedName, so Gson matches it to a key named isSelected if one is present
 * and otherwise leaves it at false.
 */
data class ListOfSimCards(
    @SerializedName("simNumber")
    var simNumber: String? = null,
    @SerializedName("imsi")
    var imsi: String? = null,
    @SerializedName("simType")
    var simType: String? = null,
    @SerializedName("simNumberId")
    var simNumberId: String? = null,
    @SerializedName("simStatus")
    var simStatus: String? = null,
    @SerializedName("orderId")
    var orderId: String? = null,
    @SerializedName("channel")
    var channel: String? = null,
    @SerializedName("transaction")
    var transaction: String? = null,
    var isSelected: Boolean = false
): BaseResponse()
