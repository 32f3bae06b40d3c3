package lanmetec.duapp.datamodels.models.customer;

import com.google.gson.annotations.SerializedName;

import lanmetec.duapp.datamodels.models.BaseResponse;

/** Answer to the customer's contracts lookup. */
public class GetCustomerContractsInfoResponse extends BaseResponse {
    @SerializedName("customer")
    private Customer customer;

    public Customer getCustomer() {
        return customer;
    }
}
