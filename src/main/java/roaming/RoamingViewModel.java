package roaming;

import androidx.lifecycle.MutableLiveData;

import app.account.RepositoryFactory;
import app.base2.BaseViewModel;
import app.base2.FragmentCallbacks;

/**
 * The roaming screens' state that ViewModelFactory builds: the number picker's selection and next
 * button (RoamingSelectionFragment) and the find-store loading flag (RoamingFindStoreFragment).
 */
public class RoamingViewModel extends BaseViewModel<FragmentCallbacks> {

    public MutableLiveData<Boolean> nextEnabled = new MutableLiveData<>();
    public MutableLiveData<String> selectedNumber = new MutableLiveData<>();
    public MutableLiveData<Boolean> loading = new MutableLiveData<>();

    public RoamingViewModel(RepositoryFactory repositoryFactory) {
        super(repositoryFactory);
    }

    public void updateNextEnabled() {
        nextEnabled.setValue(selectedNumber.getValue() != null);
    }

    public void showLoading() {
        loading.setValue(true);
    }
}
