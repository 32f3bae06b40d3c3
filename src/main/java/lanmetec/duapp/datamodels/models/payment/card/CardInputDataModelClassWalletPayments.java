package lanmetec.duapp.datamodels.models.payment.card;

/** Card details sent with a wallet payment. */
public class CardInputDataModelClassWalletPayments {
}
