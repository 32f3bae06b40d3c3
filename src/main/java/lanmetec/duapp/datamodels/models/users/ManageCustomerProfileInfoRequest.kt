/*
 * Request body for managing a customer's profile, mapped to JSON by Gson through each field's
 * SerializedName key. Each field is a mutable property set after building the object with the
 * no-argument constructor.
 */
package lanmetec.duapp.datamodels.models.users

import com.google.gson.annotations.SerializedName

class ManageCustomerProfileInfoRequest() {


    @SerializedName("accountCode")
    var accountCode: String? = null

    @SerializedName("address")
    var address: String? = null

    @SerializedName("altContactConsent")
    var altContactConsent: String? = null

    @SerializedName("ixviBexMethod")
    var ixviBexMethod: String? = null

    @SerializedName("billLanguage")
    var billLanguage: String? = null

    @SerializedName("channel")
    var channel: String? = null

    @SerializedName("city")
    var city: String? = null

    @SerializedName("customerId")
    var customerId: String? = null

    @SerializedName("customerType")
    var customerType: String? = null

    @SerializedName("email2")
    var email2: String? = null

    @SerializedName("emailAddress")
    var emailAddress: String? = null

    @SerializedName("poBox")
    var poBox: String? = null

    @SerializedName("req1")
    var req1: String? = null

    @SerializedName("type")
    var type: String? = null

    @SerializedName("workPhone")
    var workPhone: String? = null

    /**
     * Unlike the other fields this one is non-null, so it is always written to the serialized
     * body, while null fields are left out under Gson's default settings.
     */
    @SerializedName("OTPId")
    var otpId:String=""
}
