/*
 * Empty view model for the about screen that only forwards the repository factory to
 * BaseViewModel.
 */
package app.speedcheck;

import app.account.RepositoryFactory;
import app.base2.BaseViewModel;

public class AboutViewModel extends BaseViewModel {

    public AboutViewModel(RepositoryFactory repositoryFactory) {
        super(repositoryFactory);
    }
}
