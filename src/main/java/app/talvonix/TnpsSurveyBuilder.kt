/*
 * Builds a pipe-separated survey tag string. It starts with a survey URL prefix chosen by journey,
 * then adds platform, OS release, a fixed literal, an app label, payment and customer type,
 * journey, screen name, a masked customer id, and optional SIM and device details.
 * buildSurveyTagWith is the public entry point, and it turns a null device-info string into an
 * empty one before delegating.
 */
package app.talvonix

import android.os.Build
import android.text.TextUtils
import app.util2.RandomStringGenerator
import lanmetec.duapp.datamodels.datautils.tnps.TnpsConstants
import lanmetec.duapp.datamodels.models.customer.CustomerAccount

object TnpsSurveyBuilder {

    private val androidVersion = Build.VERSION.RELEASE

    private fun buildSurveyTag(
        customerAccount: CustomerAccount?,
        journey: TnpsConstants.Journey?,
        screenName: String?,
        currentSimDetails: String?,
        deviceInfoJSON: String
    ): String =
        StringBuilder().apply {
            append(getSurveyUrl(journey))
            append("Android")
            append("|")
            append(androidVersion)
            append("|")
            append("7.14")
            append("|")
            append("SelfcareApp")
            // Without an account, the payment and customer fields become NotLoggedIn and -, so the
            // field positions stay the same.
            customerAccount?.run {
                append("|")
                append(getPaymentType(customerAccount))
                append("|")
                append(getCustomerType(customerCode))
            } ?: run {
                append("|")
                append("NotLoggedIn")
                append("|")
                append("-")
            }
            append("|")
            append(journey)
            append("|")
            append(screenName)
            customerAccount?.let {
                if (!TextUtils.isEmpty(customerAccount.customerId)) {
                    // The customer id is wrapped between two separate generate() results from one
                    // RandomStringGenerator.
                    RandomStringGenerator(3, RandomStringGenerator.letters).run {
                        append("|")
                        append(generate() + customerAccount.customerId + generate())
                    }
                } else {
                    append("|")
                    append("-")
                }
            } ?: run {
                append("|")
                append("-")
            }
            // The SIM and device fields are appended only when non-empty, so the tag can end right
            // after the customer id field.
            if (!TextUtils.isEmpty(currentSimDetails))
                append("|").append(currentSimDetails)
            if (!TextUtils.isEmpty(deviceInfoJSON))
                append("|").append(deviceInfoJSON)
        }.toString()

    /**
     * capitalize upper-cases only the first character, so prepaid becomes Prepaid.
     */
    private fun getPaymentType(customerAccount: CustomerAccount?): String? =
        customerAccount?.applicablePaymentType.takeIf { it != null }?.capitalize()

    private fun getCustomerType(customerCode: String?): String =
        when {
            // Counts dots as the length lost by removing them, and more than one dot means
            // Enterprise. For example, a.b.c has two dots.
            customerCode != null && (customerCode.length - customerCode.replace(".", "").length) > 1 -> "Enterprise"
            else -> "Consumer"
        }

    /**
     * PAY and RECHARGE share one prefix, and a null or any other journey gets the default.
     */
    private fun getSurveyUrl(journey: TnpsConstants.Journey?): String =
        when(journey) {
            TnpsConstants.Journey.PAY -> "https://surveys.telco.example/EFM/se/SURVEY_ID_1?source="
            TnpsConstants.Journey.RECHARGE -> "https://surveys.telco.example/EFM/se/SURVEY_ID_1?source="
            TnpsConstants.Journey.USE -> "https://surveys.telco.example/EFM/se/SURVEY_ID_3?source="
            TnpsConstants.Journey.HELP -> "https://surveys.telco.example/EFM/se/SURVEY_ID_2?source="
            else -> "https://SURVEYS.TELCO.EXAMPLE/EFM/se/SURVEY_ID_DEFAULT?source="
        }

    @JvmOverloads
    fun buildSurveyTagWith(
        screenName: String?,
        journey: TnpsConstants.Journey?,
        customerAccount: CustomerAccount?,
        currentSimDetails: String? = "",
        deviceInfoJSON: String? = ""
    ): String {
        return buildSurveyTag(customerAccount, journey, screenName, currentSimDetails, deviceInfoJSON?:"")
    }
}
