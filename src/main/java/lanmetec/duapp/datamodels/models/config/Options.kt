/*
 * Gson model for four optional string settings, each bound to its own JSON key; any key missing
 * from the JSON leaves that field null.
 */
package lanmetec.duapp.datamodels.models.config

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Options {
    @Expose
    @SerializedName("caldador")
    var caldaDor: String? = null
    @Expose
    @SerializedName("apple_pay")
    var applePay: String? = null
    @Expose
    @SerializedName("google_pay")
    var googlePay: String? = null
    @Expose
    @SerializedName("samsung_pay")
    var samsungPay: String? = null
}
