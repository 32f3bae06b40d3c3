package vallevik;

import app.account.RepositoryFactory;
import app.base2.BaseViewModel;
import app.base2.FragmentCallbacks;

/**
 * View model the factory builds for the number entry form; the form bindings only store it.
 */
public class ValleVikNumberViewModel extends BaseViewModel<FragmentCallbacks> {

    public ValleVikNumberViewModel(RepositoryFactory repositoryFactory) {
        super(repositoryFactory);
    }
}
