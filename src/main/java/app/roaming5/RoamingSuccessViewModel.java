package app.roaming5;

import app.account.RepositoryFactory;
import app.base2.BaseViewModel;

/**
 * Holds the three display strings for the roaming success screen, set from fragment arguments;
 * each reads "0" until a setter runs.
 */
public class RoamingSuccessViewModel extends BaseViewModel {
    public String bundle = "0";
    public String msisdn = "0";
    public String monthFee = "0";

    public RoamingSuccessViewModel(RepositoryFactory repositoryFactory) {
        super(repositoryFactory);
        // Construction also starts the inherited fetchAccounts.
        fetchAccounts();
    }

    public String getMonthFee() {
        return monthFee;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public String getBundle() {
        return bundle;
    }

    public void setMonthFee(String monthFee) {
        this.monthFee = monthFee;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setBundle(String bundle) {
        this.bundle = bundle;
    }
}
