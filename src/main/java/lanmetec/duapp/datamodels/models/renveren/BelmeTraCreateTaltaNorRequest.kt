package lanmetec.duapp.datamodels.models.renveren

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

/**
 * There is no constructor. Every property is lateinit and must be assigned after construction,
 * because reading an unset one throws UninitializedPropertyAccessException.
 */
class BelmeTraCreateTaltaNorRequest
{
    @c_2("accountCode")
    @a_2
    lateinit var accountCode: String

    @c_2("authMode")
    @a_2
    lateinit var authMode: String

    @c_2("channel")
    @a_2
    lateinit var channel: String

    @c_2("deviceToken")
    @a_2
    lateinit var deviceToken: String

    @c_2("geoLocation")
    @a_2
    lateinit var geoLocation: GeoLocation

    @c_2("handsetType")
    @a_2
    lateinit var handsetType: String

    @c_2("msisdn")
    @a_2
    lateinit var msisdn: String

    @c_2("authId")
    @a_2
    lateinit var authId: String

    @c_2("customerProfile")
    @a_2
    lateinit var customerProfile: CustomerProfile

    @c_2("contractId")
    @a_2
    lateinit var contractId: String

    @c_2("primaryEmail")
    @a_2
    lateinit var primaryEmail: String

    // lateinit rules out null, so an absent secondary email must still be given as a non-null
    // string.
    @c_2("secondaryEmail")
    @a_2
    lateinit var secondaryEmail: String

    @c_2("oldIMSI")
    @a_2
    lateinit var oldIMSI: String

    @c_2("oldSIMNumber")
    @a_2
    lateinit var oldSIMNumber: String

    @c_2("oldSIMNumberId")
    @a_2
    lateinit var oldSIMNumberId: String

    @c_2("oldSIMType")
    @a_2
    lateinit var oldSIMType: String

    @c_2("vipFlag")
    @a_2
    lateinit var vipFlag: String

    @c_2("profileStatus")
    @a_2
    lateinit var profileStatus: String

    @c_2("profileCode")
    @a_2
    lateinit var profileCode: String

    @c_2("eid")
    @a_2
    lateinit var eid: String

    @c_2("eSimMatchingId")
    @a_2
    lateinit var eSimMatchingId: String

    @c_2("smdpfqdn")
    @a_2
    lateinit var smdpfqdn: String
}
