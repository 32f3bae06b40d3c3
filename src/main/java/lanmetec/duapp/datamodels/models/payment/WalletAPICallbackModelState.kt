/*
 * Bundles a PaymentType, a required trnRefNr and three nullable strings.
 */
package lanmetec.duapp.datamodels.models.payment

data class WalletAPICallbackModelState(

    val paymentType: PaymentType,
    val code: String?,
    val message: String?,
    val timestamp: String?,
    val trnRefNr: String
)
