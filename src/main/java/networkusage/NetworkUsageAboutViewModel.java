/*
 * Holds no state or behaviour of its own and only passes the repository factory up to
 * BaseViewModel.
 */
package networkusage;

import app.account.RepositoryFactory;
import app.base2.BaseViewModel;

public class NetworkUsageAboutViewModel extends BaseViewModel {
    public NetworkUsageAboutViewModel(RepositoryFactory factory) {
        super(factory);
    }
}
