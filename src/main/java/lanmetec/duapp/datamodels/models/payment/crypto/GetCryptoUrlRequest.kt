/*
 * Mutable request body for getting a hosted crypto payment URL, with each field written under the
 * JSON key in its JsonKey annotation. Every field starts as false or an empty string, so callers
 * set only what a given payment needs and the rest keep those defaults.
 */
package lanmetec.duapp.datamodels.models.payment.crypto

import com.google.gson.annotations.SerializedName as JsonKey

class GetCryptoUrlRequest {
    /**
     * This is the only field that is not a String.
     */
    @JsonKey("use3DS2")
    var use3DS2: Boolean = false

    @JsonKey("birthDate")
    var birthDate: String = ""

    @JsonKey("email")
    var email: String = ""

    @JsonKey("friendAlias")
    var friendAlias: String = ""

    @JsonKey("msisdn")
    var msisdn: String = ""

    @JsonKey("cvv")
    var cvv: String = ""

    @JsonKey("accountType")
    var accountType: String = ""

    @JsonKey("transactionType")
    var transactionType: String = ""

    @JsonKey("paymentSubtype")
    var paymentSubtype: String = ""

    @JsonKey("customerCode")
    var customerCode: String = ""

    @JsonKey("fingerprintSessionId")
    var fingerprintSessionId: String = ""

    @JsonKey("customerIp")
    var customerIp: String = ""

    @JsonKey("deviceId")
    var deviceId: String = ""

    /**
     * The amount is held as text, so its format is whatever the caller puts in.
     */
    @JsonKey("amount")
    var amount: String = ""

    @JsonKey("customerId")
    var customerId: String = ""

    @JsonKey("locale")
    var locale: String = ""

    @JsonKey("customerType")
    var customerType: String = ""

    @JsonKey("paymentType")
    var paymentType: String = ""

    @JsonKey("firstName")
    var firstName: String = ""

    @JsonKey("agentUserName")
    var agentUserName: String = ""

    @JsonKey("nationality")
    var nationality: String = ""

    @JsonKey("idType")
    var idType: String = ""
}
