package lanmetec.duapp.datamodels.models.users

import com.google.gson.annotations.SerializedName as c_2

class ManageCustomerProfileInfoRequest() {


    @c_2("accountCode")
    var accountCode: String? = null

    @c_2("address")
    var address: String? = null

    @c_2("altContactConsent")
    var altContactConsent: String? = null

    @c_2("ixviBexMethod")
    var ixviBexMethod: String? = null

    @c_2("billLanguage")
    var billLanguage: String? = null

    @c_2("channel")
    var channel: String? = null

    @c_2("city")
    var city: String? = null

    @c_2("customerId")
    var customerId: String? = null

    @c_2("customerType")
    var customerType: String? = null

    @c_2("email2")
    var email2: String? = null

    @c_2("emailAddress")
    var emailAddress: String? = null

    @c_2("poBox")
    var poBox: String? = null

    @c_2("req1")
    var req1: String? = null

    @c_2("type")
    var type: String? = null

    @c_2("workPhone")
    var workPhone: String? = null

    /**
     * Unlike the other fields, this one defaults to an empty string rather than null, and its
     * annotation key is capitalised differently from the property name.
     */
    @c_2("OTPId")
    var otpId:String=""
}
