/*
 * Empty view model that only passes its repository factory to BaseViewModel.
 */
package app.network.menu;

import app.account.RepositoryFactory;
import app.base2.BaseViewModel;

public class NetworkMenuViewModel extends BaseViewModel {

    public NetworkMenuViewModel(RepositoryFactory repoFactory) {
        super(repoFactory);
    }

}
