package buttons;

import app.account.RepositoryFactory;
import app.base2.BaseViewModel;
import app.base2.FragmentCallbacks;

/**
 * View model the factory builds for the button rows; the bindings that hold one only store it.
 */
public class ButtonsViewModel extends BaseViewModel<FragmentCallbacks> {

    public ButtonsViewModel(RepositoryFactory repositoryFactory) {
        super(repositoryFactory);
    }
}
