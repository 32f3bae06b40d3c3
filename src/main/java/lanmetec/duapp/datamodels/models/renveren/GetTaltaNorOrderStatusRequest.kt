/*
 * Request body for an order status lookup, made of four required strings.
 */
package lanmetec.duapp.datamodels.models.renveren

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetTaltaNorOrderStatusRequest {
    @SerializedName("accountCode")
    @Expose
    lateinit var accountCode: String

    @SerializedName("deviceToken")
    @Expose
    lateinit var deviceToken: String

    @SerializedName("msisdn")
    @Expose
    lateinit var msisdn: String

    @SerializedName("orderId")
    @Expose
    lateinit var orderId: String
}
