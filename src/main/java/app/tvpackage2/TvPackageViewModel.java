/*
 * Holds the TV package chosen for subscription and an optional add-on, and derives the total price
 * shown on the success screen. Accounts are fetched as soon as the view model is built.
 */
package app.tvpackage2;

import app.account.RepositoryFactory;
import app.base2.BaseViewModel;
import app.base2.FragmentCallbacks;

import lanmetec.duapp.splash.data.local.models.TvPackageLocal;

import java.math.BigDecimal;

public class TvPackageViewModel extends BaseViewModel<FragmentCallbacks> {

    /**
     * Set by the success fragment from its arguments; getTotalPrice and the screen read it without
     * a null check, so it must be present.
     */
    public TvPackageLocal selectedPackage;
    /**
     * Null when no add-on was chosen, which is exactly what hasAddOnPackage tests.
     */
    public TvPackageLocal addOnPackage;

    public TvPackageViewModel(RepositoryFactory repositoryFactory) {
        super(repositoryFactory);
        fetchAccounts();
    }

    public TvPackageLocal getAddOnPackage() {
        return addOnPackage;
    }

    /**
     * With an add-on, both prices are parsed as decimals and summed, e.g. "100" and "25" give
     * "125", and "30.5" and "20" give "50.5". Without an add-on, the stored string is returned
     * unparsed.
     */
    public String getTotalPrice() {
        if (hasAddOnPackage()) {
            return new BigDecimal(getSelectedPackage().getCost())
                    .add(new BigDecimal(getAddOnPackage().getCost())).toPlainString();
        }
        // No arithmetic is done here, so the cost string is shown exactly as stored.
        return getSelectedPackage().getCost();
    }

    public TvPackageLocal getSelectedPackage() {
        return selectedPackage;
    }

    public boolean hasAddOnPackage() {
        return getAddOnPackage() != null;
    }

    public void setAddOnPackage(TvPackageLocal addOnPackage) {
        this.addOnPackage = addOnPackage;
    }

    public void setSelectedPackage(TvPackageLocal selectedPackage) {
        this.selectedPackage = selectedPackage;
    }
}
