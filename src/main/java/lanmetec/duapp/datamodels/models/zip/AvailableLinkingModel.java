package lanmetec.duapp.datamodels.models.zip;

import java.util.List;

import lanmetec.duapp.datamodels.models.BaseResponse;
import lanmetec.duapp.datamodels.models.customer.CustomerAccount;

/**
 * The accounts a customer may still link, built from the document lookup and the contracts call;
 * when either call failed it carries that call's error and an empty list.
 */
public class AvailableLinkingModel extends BaseResponse {

    private List<CustomerAccount> customerAccounts;

    public List<CustomerAccount> getCustomerAccounts() {
        return customerAccounts;
    }

    public void setCustomerAccounts(List<CustomerAccount> customerAccounts) {
        this.customerAccounts = customerAccounts;
    }
}
