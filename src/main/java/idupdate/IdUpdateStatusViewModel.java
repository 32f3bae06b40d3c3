package idupdate;

import app.account.RepositoryFactory;
import app.base2.BaseViewModel;
import app.base2.FragmentCallbacks;

/** A screen model that app.util2.ViewModelFactory builds with the app's RepositoryFactory. */
public class IdUpdateStatusViewModel extends BaseViewModel<FragmentCallbacks> {

    public IdUpdateStatusViewModel(RepositoryFactory repositoryFactory) {
        super(repositoryFactory);
    }

    /** The current customer's account, handed to the screen's onLoadCustomerAccount (through onAccountSelected2). */
    public void loadCurrentCustomer() {
        fetchAccounts();
    }
}
