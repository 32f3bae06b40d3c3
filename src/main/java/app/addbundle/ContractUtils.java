package app.addbundle;

import java.util.List;

import app.session.SessionPreferences;
import app.util2.AppUtils3;
import lanmetec.duapp.datamodels.models.customer.Contract;
import lanmetec.duapp.datamodels.models.customer.CustomerAccount;
import lanmetec.duapp.splash.DuApplication;

/**
 * Contract rules of the add-bundle screen.
 */
final class ContractUtils {

    private ContractUtils() {
    }

    /**
     * A contract is restricted when its rate plan is "tm020", the plan that RoamingPlansFragment
     * also withholds the HAJ18 offer from. The contract is looked up by its code among the
     * customer accounts the session holds; an unknown code is not restricted.
     */
    static boolean isRestrictedContract(String contractCode) {
        try {
            List<CustomerAccount> accounts = (List<CustomerAccount>) AppUtils3.deserializeFromBase64(
                    SessionPreferences.getInstance(DuApplication.getInstance()).getCustomerAccounts());
            if (accounts != null) {
                for (CustomerAccount account : accounts) {
                    for (Contract contract : account.getCustomerAccountsContracts()) {
                        if (contract.getContractCode().equals(contractCode)) {
                            return "tm020".equalsIgnoreCase(contract.getRateplanId());
                        }
                    }
                }
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }
}
