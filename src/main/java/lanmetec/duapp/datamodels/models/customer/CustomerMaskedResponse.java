package lanmetec.duapp.datamodels.models.customer;

import lanmetec.duapp.datamodels.models.BaseResponse;

import json.Expose;
import json.JsonKey;

/**
 * Response wrapper. The masked customer record comes in the JSON under the key "return".
 */
public class CustomerMaskedResponse extends BaseResponse {
    @Expose
    @JsonKey("return")
    private CustomerMasked customerMasked;

    public CustomerMasked getCustomerMasked() {
        return customerMasked;
    }

    public void setCustomerMasked(CustomerMasked customerMasked) {
        this.customerMasked = customerMasked;
    }
}
