/*
 * Mutable request body for getting a hosted crypto payment URL, with each field written under the
 * JSON key in its JsonKey annotation. Every field starts as false or an empty string, so callers
 * set only what a given payment needs and the rest keep those defaults.
 */
package lanmetec.duapp.datamodels.models.payment.crypto

import com.google.gson.annotations.SerializedName

class GetCryptoUrlRequest {
    /**
     * This is the only field that is not a String.
     */
    @SerializedName("use3DS2")
    var use3DS2: Boolean = false

    @SerializedName("birthDate")
    var birthDate: String = ""

    @SerializedName("email")
    var email: String = ""

    @SerializedName("friendAlias")
    var friendAlias: String = ""

    @SerializedName("msisdn")
    var msisdn: String = ""

    @SerializedName("cvv")
    var cvv: String = ""

    @SerializedName("accountType")
    var accountType: String = ""

    @SerializedName("transactionType")
    var transactionType: String = ""

    @SerializedName("paymentSubtype")
    var paymentSubtype: String = ""

    @SerializedName("customerCode")
    var customerCode: String = ""

    @SerializedName("fingerprintSessionId")
    var fingerprintSessionId: String = ""

    @SerializedName("customerIp")
    var customerIp: String = ""

    @SerializedName("deviceId")
    var deviceId: String = ""

    /**
     * The amount is held as text, so its format is whatever the caller puts in.
     */
    @SerializedName("amount")
    var amount: String = ""

    @SerializedName("customerId")
    var customerId: String = ""

    @SerializedName("locale")
    var locale: String = ""

    @SerializedName("customerType")
    var customerType: String = ""

    @SerializedName("paymentType")
    var paymentType: String = ""

    @SerializedName("firstName")
    var firstName: String = ""

    @SerializedName("agentUserName")
    var agentUserName: String = ""

    @SerializedName("nationality")
    var nationality: String = ""

    @SerializedName("idType")
    var idType: String = ""
}
