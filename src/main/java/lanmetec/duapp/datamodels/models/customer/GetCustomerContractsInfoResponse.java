package lanmetec.duapp.datamodels.models.customer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lanmetec.duapp.datamodels.models.BaseResponse;

/** Answer to the customer's contracts lookup: the customer with its accounts and contracts. */
public class GetCustomerContractsInfoResponse extends BaseResponse {

    @Expose
    @SerializedName("customer")
    private Customer customer;

    public Customer getCustomer() {
        return customer;
    }
}
