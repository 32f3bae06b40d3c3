package app.velveren;

import androidx.lifecycle.MutableLiveData;

import app.account.RepositoryFactory;
import app.base2.BaseViewModel;
import app.base2.FragmentCallbacks;

/**
 * Holds only the touchEnabled flag that EnableTouchSuccessFragment observes. It sends no view
 * callbacks, hence the plain FragmentCallbacks view type.
 */
public class TouchEnabledViewModel extends BaseViewModel<FragmentCallbacks> {
    public MutableLiveData<Boolean> touchEnabled = new MutableLiveData<>();

    public TouchEnabledViewModel(RepositoryFactory repository) {
        super(repository);
    }
}
