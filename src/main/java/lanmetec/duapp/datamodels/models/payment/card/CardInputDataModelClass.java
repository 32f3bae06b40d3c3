package lanmetec.duapp.datamodels.models.payment.card;

/** Card details sent to set up card authentication. */
public class CardInputDataModelClass {
}
