package lanmetec.duapp.datamodels.models.customer;

import lanmetec.duapp.datamodels.models.BaseResponse;

/** Answer to the customer-by-document lookup. */
public class GetCustomerInfoByDocResponse extends BaseResponse {
}
