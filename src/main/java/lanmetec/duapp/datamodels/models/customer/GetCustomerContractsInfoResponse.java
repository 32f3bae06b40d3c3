package lanmetec.duapp.datamodels.models.customer;

import lanmetec.duapp.datamodels.models.BaseResponse;

/** Answer to the customer's contracts lookup. */
public class GetCustomerContractsInfoResponse extends BaseResponse {
}
