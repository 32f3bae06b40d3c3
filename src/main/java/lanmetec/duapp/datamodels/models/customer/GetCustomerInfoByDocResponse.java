/*
 * Holds the answer to a customer-by-document lookup. Gson fills customerAccounts from the key of
 * the same name, and the setter lets code replace that list afterward.
 */
package lanmetec.duapp.datamodels.models.customer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lanmetec.duapp.datamodels.models.BaseResponse;

/** Answer to the customer-by-document lookup: the accounts held under that document. */
public class GetCustomerInfoByDocResponse extends BaseResponse {

    @Expose
    @SerializedName("customerAccounts")
    private List<CustomerAccount> customerAccounts;

    /**
     * Returns the list as it is held, without copying it. It is null when the reply had no
     * customerAccounts key.
     */
    public List<CustomerAccount> getCustomerAccounts() {
        return customerAccounts;
    }

    public void setCustomerAccounts(List<CustomerAccount> customerAccounts) {
        this.customerAccounts = customerAccounts;
    }
}
