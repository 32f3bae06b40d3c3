package app.velveren;

import androidx.lifecycle.MutableLiveData;

import app.account.RepositoryFactory;
import app.base2.BaseViewModel;

/**
 * Holds only the touchEnabled flag that EnableTouchSuccessFragment observes. It sends no view
 * callbacks, hence the Object view type.
 */
public class TouchEnabledViewModel extends BaseViewModel<Object> {
    public MutableLiveData<Boolean> touchEnabled = new MutableLiveData<>();

    public TouchEnabledViewModel(RepositoryFactory repository) {
        super(repository);
    }
}
