package fenlelin;

import app.account.RepositoryFactory;
import app.base2.BaseViewModel;
import app.base2.FragmentCallbacks;

/**
 * View model the factory builds for the auto-recharge screens. Its one user so far
 * (caldador.ui.CaldaDorFragment) waits for BaseFragment2 and CaldaDorActivity.CaldaDorAction, so
 * the members it calls come in with it.
 */
public class CaldaDorViewModel extends BaseViewModel<FragmentCallbacks> {

    public CaldaDorViewModel(RepositoryFactory repositoryFactory) {
        super(repositoryFactory);
    }
}
