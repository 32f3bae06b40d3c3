package networkhistory;

import app.account.RepositoryFactory;
import app.base2.BaseViewModel;
import app.base2.FragmentCallbacks;

/** A screen model that app.util2.ViewModelFactory builds with the app's RepositoryFactory. */
public class NetworkUsageHistoryViewModel extends BaseViewModel<FragmentCallbacks> {

    public NetworkUsageHistoryViewModel(RepositoryFactory repositoryFactory) {
        super(repositoryFactory);
    }
}
