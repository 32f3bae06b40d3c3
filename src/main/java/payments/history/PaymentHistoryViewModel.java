package payments.history;

import app.account.RepositoryFactory;
import app.base2.BaseViewModel;
import app.base2.FragmentCallbacks;

/**
 * View model the factory builds for the payment history screen.
 */
public class PaymentHistoryViewModel extends BaseViewModel<FragmentCallbacks> {

    public PaymentHistoryViewModel(RepositoryFactory repositoryFactory) {
        super(repositoryFactory);
    }
}
