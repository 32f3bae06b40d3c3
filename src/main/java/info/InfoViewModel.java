package info;

import app.account.RepositoryFactory;
import app.base2.BaseViewModel;
import app.base2.FragmentCallbacks;

/**
 * View model the factory builds for the info pop-up; nothing calls members on it yet.
 */
public class InfoViewModel extends BaseViewModel<FragmentCallbacks> {

    public InfoViewModel(RepositoryFactory repositoryFactory) {
        super(repositoryFactory);
    }
}
