package lanmetec.duapp.datamodels.models.payment.card

import androidx.annotation.Keep

/**
 * Sent with a wallet (Google Pay, Samsung Pay) payment: the same customer, account and flow
 * fields as CardInputDataModelClass, in the same order, with the wallet's token and provider.
 */
@Keep
data class CardInputDataModelClassWalletPayments(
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
    val endPointConfigMap: Map<String, String>? = null,
    val fingerPrintID: String? = null,
    val token: String? = null,
    val acctType: String? = null,
    val currentLanguage: String? = null,
    val walletProvider: String? = null
)
