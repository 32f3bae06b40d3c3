package lanmetec.duapp.datamodels.models.renveren

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

/**
 * All thirteen properties are lateinit with no constructor. Each must be set before any read, or
 * UninitializedPropertyAccessException is thrown.
 */
class UpdateTaltaNorOrderStatusRequest {
    @c_2("contractCode")
    @a_2
    lateinit var contractCode: String

    @c_2("accountCode")
    @a_2
    lateinit var accountCode: String

    @c_2("contractId")
    @a_2
    lateinit var contractId: String

    @c_2("deviceType")
    @a_2
    lateinit var deviceType : String

    @c_2("msisdn")
    @a_2
    lateinit var msisdn : String

    @c_2("geoLocation")
    @a_2
    lateinit var geoLocation: GeoLocation

    @c_2("orderId")
    @a_2
    lateinit var orderId: String

    @c_2("newStatus")
    @a_2
    lateinit var newStatus: String

    @c_2("source")
    @a_2
    lateinit var source: String

    @c_2("origin")
    @a_2
    lateinit var origin: String

    @c_2("matchingId")
    @a_2
    lateinit var matchingId: String

    @c_2("newEsimNumber")
    @a_2
    lateinit var newEsimNumber: String

    @c_2("smdpfqdn")
    @a_2
    lateinit var smdpfqdn: String

}
