/*
 * Holds MSISDNs, contract codes, an email and identifiers for a notification call, which Gson
 * writes out under the listed keys.
 */
package lanmetec.duapp.datamodels.models.mnmirenewal.belmetra

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class BelmeTraNotificationRequest {
    @SerializedName("msisdns")
    @Expose
    lateinit var msisdns: List<String>

    @SerializedName("email")
    @Expose
    lateinit var email: String

    /**
     * Unlike the lateinit fields, this one starts with a value, so it is never null and is sent
     * even if no caller sets it.
     */
    @SerializedName("channel")
    @Expose
    var channel: String = "Du-App"

    @SerializedName("duUUID")
    @Expose
    lateinit var duUUID: String

    @SerializedName("smsMSISDN")
    @Expose
    lateinit var smsMSISDN: String

    @SerializedName("contractCodes")
    @Expose
    lateinit var contractCodes: List<String>
}
