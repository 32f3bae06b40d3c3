package app.briritra;

import app.account.RepositoryFactory;
import app.base2.BaseViewModel;
import app.base2.FragmentCallbacks;

/**
 * View model the factory builds for the tab pages; the tab pager bindings only store it as page data.
 */
public class BririTraViewModel extends BaseViewModel<FragmentCallbacks> {

    public BririTraViewModel(RepositoryFactory repositoryFactory) {
        super(repositoryFactory);
    }
}
