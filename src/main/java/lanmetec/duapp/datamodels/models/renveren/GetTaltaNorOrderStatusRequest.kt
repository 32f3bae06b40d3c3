package lanmetec.duapp.datamodels.models.renveren

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Set every field before use, because reading an unset lateinit field throws.
 */
class GetTaltaNorOrderStatusRequest {
    @JsonKey("accountCode")
    @Expose
    lateinit var accountCode: String

    @JsonKey("deviceToken")
    @Expose
    lateinit var deviceToken: String

    @JsonKey("msisdn")
    @Expose
    lateinit var msisdn: String

    @JsonKey("orderId")
    @Expose
    lateinit var orderId: String
}
