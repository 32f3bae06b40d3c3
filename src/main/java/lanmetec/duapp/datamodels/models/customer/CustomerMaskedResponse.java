/*
 * Wraps a response whose payload sits under the JSON key "return". That key cannot be a Java field
 * name, so Gson maps it onto customerMasked, while everything else comes from BaseResponse.
 */
package lanmetec.duapp.datamodels.models.customer;

import lanmetec.duapp.datamodels.models.BaseResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CustomerMaskedResponse extends BaseResponse {
    @Expose
    @SerializedName("return")
    private CustomerMasked customerMasked;

    public CustomerMasked getCustomerMasked() {
        return customerMasked;
    }

    public void setCustomerMasked(CustomerMasked customerMasked) {
        this.customerMasked = customerMasked;
    }
}
