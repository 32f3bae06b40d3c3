package app.base;

import androidx.databinding.ObservableField;

import app.account.RepositoryFactory;

import app.base2.BaseViewModel;
import app.base2.FragmentCallbacks;

/**
 * Exposes loading and error state as observable fields for data binding. isLoading starts false
 * and both messages start null.
 */
public class ObservableViewModel extends BaseViewModel<FragmentCallbacks> {
    public ObservableField<String> loadingMessage = new ObservableField<>();
    public ObservableField<String> errorMessage = new ObservableField<>();
    public ObservableField<Boolean> isLoading = new ObservableField<>(false);
    // The input's error text, the input text and whether its action button is enabled, as
    // fragment_replace_username binds them.
    public ObservableField<String> header = new ObservableField<>();
    public ObservableField<String> body = new ObservableField<>();
    public ObservableField<Boolean> enabled = new ObservableField<>(false);
    public ObservableViewModel(RepositoryFactory repositoryFactory) {
        super(repositoryFactory);
    }

    /**
     * Does nothing here. Subclasses can override it.
     */
    public void reset() {
    }
}
