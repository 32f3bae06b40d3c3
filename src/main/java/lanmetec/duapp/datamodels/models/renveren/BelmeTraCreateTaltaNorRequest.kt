/*
 * Holds the body of a create request that Gson turns into JSON. Each field keeps its JSON key and
 * @Expose, so it is still written when Gson is set to skip unannotated fields. Every field is
 * lateinit and starts unset: reading one from Kotlin before assigning it throws
 * UninitializedPropertyAccessException. Gson's default null handling leaves an unassigned field
 * out of the JSON. GeoLocation and CustomerProfile are written as nested sub-objects.
 */
package lanmetec.duapp.datamodels.models.renveren

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * There are no constructor parameters, so an instance starts empty and is filled one field at a
 * time.
 */
class BelmeTraCreateTaltaNorRequest
{
    @SerializedName("accountCode")
    @Expose
    lateinit var accountCode: String

    @SerializedName("authMode")
    @Expose
    lateinit var authMode: String

    @SerializedName("channel")
    @Expose
    lateinit var channel: String

    @SerializedName("deviceToken")
    @Expose
    lateinit var deviceToken: String

    // Written as a nested JSON object under the key geoLocation, not as a string.
    @SerializedName("geoLocation")
    @Expose
    lateinit var geoLocation: GeoLocation

    @SerializedName("handsetType")
    @Expose
    lateinit var handsetType: String

    @SerializedName("msisdn")
    @Expose
    lateinit var msisdn: String

    @SerializedName("authId")
    @Expose
    lateinit var authId: String

    @SerializedName("customerProfile")
    @Expose
    lateinit var customerProfile: CustomerProfile

    @SerializedName("contractId")
    @Expose
    lateinit var contractId: String

    @SerializedName("primaryEmail")
    @Expose
    lateinit var primaryEmail: String

    @SerializedName("secondaryEmail")
    @Expose
    lateinit var secondaryEmail: String

    @SerializedName("oldIMSI")
    @Expose
    lateinit var oldIMSI: String

    @SerializedName("oldSIMNumber")
    @Expose
    lateinit var oldSIMNumber: String

    @SerializedName("oldSIMNumberId")
    @Expose
    lateinit var oldSIMNumberId: String

    @SerializedName("oldSIMType")
    @Expose
    lateinit var oldSIMType: String

    @SerializedName("vipFlag")
    @Expose
    lateinit var vipFlag: String

    @SerializedName("profileStatus")
    @Expose
    lateinit var profileStatus: String

    @SerializedName("profileCode")
    @Expose
    lateinit var profileCode: String

    @SerializedName("eid")
    @Expose
    lateinit var eid: String

    @SerializedName("eSimMatchingId")
    @Expose
    lateinit var eSimMatchingId: String

    @SerializedName("smdpfqdn")
    @Expose
    lateinit var smdpfqdn: String
}
