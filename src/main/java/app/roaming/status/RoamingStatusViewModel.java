package app.roaming.status;

import androidx.lifecycle.MutableLiveData;

import app.account.RepositoryFactory;
import app.base2.BaseViewModel;

/**
 * Holds only the statusState flag. The view type is Object, so this class has no typed view
 * callbacks.
 */
public class RoamingStatusViewModel extends BaseViewModel<Object> {
    public MutableLiveData<Boolean> statusState = new MutableLiveData<>();

    public RoamingStatusViewModel(RepositoryFactory repoFactory) {
        super(repoFactory);
    }
}
