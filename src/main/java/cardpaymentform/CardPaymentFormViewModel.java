package cardpaymentform;

import app.account.RepositoryFactory;
import app.base2.BaseViewModel;
import app.base2.FragmentCallbacks;

/** A screen model that app.util2.ViewModelFactory builds with the app's RepositoryFactory. */
public class CardPaymentFormViewModel extends BaseViewModel<FragmentCallbacks> {

    public CardPaymentFormViewModel(RepositoryFactory repositoryFactory) {
        super(repositoryFactory);
    }
}
