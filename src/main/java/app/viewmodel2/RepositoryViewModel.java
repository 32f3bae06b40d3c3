package app.viewmodel2;

import app.account.RepositoryFactory;
import app.base2.BaseViewModel;

/**
 * Holds no state of its own; only hands the factory to BaseViewModel.
 */
public class RepositoryViewModel extends BaseViewModel<Object> {

    public RepositoryViewModel(RepositoryFactory repository) {
        super(repository);
    }
}
