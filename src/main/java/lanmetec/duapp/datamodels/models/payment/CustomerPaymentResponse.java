package lanmetec.duapp.datamodels.models.payment;

import com.google.gson.annotations.SerializedName;

import lanmetec.duapp.datamodels.models.BaseResponse;

/** Answer to the customer payment lookup: the customer's payment profile (cards, friends). */
public class CustomerPaymentResponse extends BaseResponse {

    @SerializedName("customer")
    private Customer customer;

    public Customer getCustomer() {
        return customer;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }
}
