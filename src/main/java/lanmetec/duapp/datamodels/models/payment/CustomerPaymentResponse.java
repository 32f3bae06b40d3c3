package lanmetec.duapp.datamodels.models.payment;

import lanmetec.duapp.datamodels.models.BaseResponse;

/** Answer to the customer payment lookup. */
public class CustomerPaymentResponse extends BaseResponse {
}
