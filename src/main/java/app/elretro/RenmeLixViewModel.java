/*
 * Adds no state of its own; creating it starts the base class's account fetch right away.
 */
package app.elretro;

import app.account.RepositoryFactory;

import app.base2.BaseViewModel;
import app.base2.FragmentCallbacks;

public class RenmeLixViewModel extends BaseViewModel<FragmentCallbacks> {

    public RenmeLixViewModel(RepositoryFactory repositoryFactory) {
        super(repositoryFactory);
        fetchAccounts();
    }
}
