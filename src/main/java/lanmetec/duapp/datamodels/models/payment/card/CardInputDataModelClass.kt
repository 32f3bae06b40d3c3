package lanmetec.duapp.datamodels.models.payment.card

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Card details sent to set up card authentication: the payment flow, the customer and the account
 * paid for, and, for flows that enter a card, its holder, expiry and number. The card screen hands
 * it to the bank page screen in its intent.
 */
@Keep
@Parcelize
data class CardInputDataModelClass(
    val flowName: String? = null,
    val language: String? = null,
    val usageId: String? = null,
    val transactionId: String? = null,
    val customerId: String? = null,
    val customerType: String? = null,
    val email: String? = null,
    val accountCategory: String? = null,
    val firstName: String? = null,
    val amount: String? = null,
    val birthDate: String? = null,
    val customerIdType: String? = null,
    val msisdn: String? = null,
    val prgCode: String? = null,
    val usage: String? = null,
    val transactionType: String? = null,
    val documentType: String? = null,
    val documentId: String? = null,
    val bundleNumber: String? = null,
    val ipAddress: String? = null,
    val alias: String? = null,
    val authTicket: String? = null,
    val msisdnOrAccountCode: String? = null,
    val channel: String? = null,
    val fCustomerCode: String? = null,
    val fMsisdn: String? = null,
    val isoCurrency: String? = null,
    var bundleId: String? = null,
    var cardHolderName: String? = null,
    var expiryDate: String? = null,
    var pan: String? = null,
    var fingerprintSessionId: String? = null,
    val endPointConfigMap: Map<String, String>? = null,
    val fingerPrintID: String? = null,
    val token: String? = null,
    val acctType: String? = null,
    val currentLanguage: String? = null,
    /** The wallet (GOOGLE_PAY, SAMSUNG_PAY) a wallet payment is made with. */
    var walletProvider: String? = null
) : Parcelable {

    /** The card's security code, sent as the auth ticket. */
    val cvv: String?
        get() = authTicket
}
