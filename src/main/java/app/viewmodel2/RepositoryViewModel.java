/*
 * Concrete view model that only passes a RepositoryFactory to BaseViewModel, typed to
 * FragmentCallbacks views.
 */
package app.viewmodel2;

import app.account.RepositoryFactory;
import app.base2.BaseViewModel;
import app.base2.FragmentCallbacks;

public class RepositoryViewModel extends BaseViewModel<FragmentCallbacks> {

    public RepositoryViewModel(RepositoryFactory repository) {
        super(repository);
    }
}
