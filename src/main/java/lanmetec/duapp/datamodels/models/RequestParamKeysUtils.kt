/*
 * Collects the request parameter key strings as compile-time constants in one object, so callers
 * build request maps from shared names instead of repeating literals. Several keys differ in case
 * or spelling from their constant names.
 */
package lanmetec.duapp.datamodels.models

object RequestParamKeysUtils {
    const val ACCESS_CODE = "accesscode"
    const val OS = "os"
    const val SOURCE = "source"
    const val CHANNEL = "channel"
    const val PARAMS = "params"

    const val CUSTOMER_ID = "customerId"
    const val SEGMENT = "segment"
    const val REDIRECT_URI = "redirect_uri"

    const val CONTRACT_ID = "contractId"
    const val ACCOUNT_TYPE = "accountType"
    const val CONTRACT_TYPE = "contractType"
    const val P_R_FLAG = "PRFlag"
    const val MAIN_SERVICE_NUMBER = "mainServiceNumber"
    const val NATIONALITY = "nationality"
    const val DOCUMENT_TYPE = "documentType"
    const val DOCUMENT_NUMBER = "documentNumber"
    const val CUSTOMER_CODE = "customerCode"
    /**
     * Starts with a capital letter, unlike most keys here, as does DEALER_ID; copy the value as
     * written.
     */
    const val ACCOUNT_CODE = "AccountCode"
    const val MSISDN = "msisdn"
    const val CUSTOMER_TYPE = "customerType"
    const val CONTRACT_CODE = "contractCode"



    /**
     * The value is rateplanSHDES, not a spelling of the constant name.
     */
    const val RATE_PLAN_SHADES = "rateplanSHDES"
    const val CONTRACT_RATE_SHADES = "contractRateSHDES"
    const val EMAIL = "email"
    const val MCC = "mcc"
    const val OLD_CREDIT_LIMIT = "oldCreditLimit"
    const val NEW_CREDIT_LIMIT = "newCreditLimit"
    const val ADD_ON_CODE = "addonCode"
    const val ADD_ON_TYPE = "addonType"
    const val ADD_ON_ID = "addonId"
    const val ACTION_CODE = "actionCode"
    const val DEALER_ID = "DealerId"
    const val CONTRACT_MARKET = "contractMarket"
    const val CONTRACT_RATEPLAN = "contractRateplan"
    /**
     * The name is plural, but the value is the singular paymentOption.
     */
    const val PAYMENT_OPTIONS = "paymentOption"
    const val MAX_CREDIT_LIMIT = "maxCreditLimit"
    const val PRICE = "price"
    const val RATE_PLAN = "ratePlan"
    const val CONTRACT_ID_PUB = "ContractIDPub"
    /**
     * Msisdn differs from MSISDN's msisdn only in case, and the two are distinct keys.
     */
    const val MSISDN_2 = "Msisdn"
    const val CUSTOMER_NAME = "customerName"

    const val REQ_1 = "req1"
    const val REQ_2 = "req2"
    const val REQ_3 = "req3"
}
