/*
 * Holds an order-status update sent as JSON through thirteen lateinit fields, each tagged for Gson
 * with @Expose. Callers must assign a field before Kotlin code reads it. An unset field's backing
 * value is null, and Gson drops it by default.
 */
package lanmetec.duapp.datamodels.models.renveren

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UpdateTaltaNorOrderStatusRequest {
    @SerializedName("contractCode")
    @Expose
    lateinit var contractCode: String

    @SerializedName("accountCode")
    @Expose
    lateinit var accountCode: String

    @SerializedName("contractId")
    @Expose
    lateinit var contractId: String

    @SerializedName("deviceType")
    @Expose
    lateinit var deviceType : String

    @SerializedName("msisdn")
    @Expose
    lateinit var msisdn : String

    /**
     * The only nested object here; every other field is a string.
     */
    @SerializedName("geoLocation")
    @Expose
    lateinit var geoLocation: GeoLocation

    @SerializedName("orderId")
    @Expose
    lateinit var orderId: String

    /**
     * Free text; this class checks no allowed values.
     */
    @SerializedName("newStatus")
    @Expose
    lateinit var newStatus: String

    @SerializedName("source")
    @Expose
    lateinit var source: String

    @SerializedName("origin")
    @Expose
    lateinit var origin: String

    @SerializedName("matchingId")
    @Expose
    lateinit var matchingId: String

    @SerializedName("newEsimNumber")
    @Expose
    lateinit var newEsimNumber: String

    @SerializedName("smdpfqdn")
    @Expose
    lateinit var smdpfqdn: String

}
