/*
 * Exposes a LiveData flag that fire sets to true for observers; nothing here ever resets it to
 * false.
 */
package trigger;

import androidx.lifecycle.MutableLiveData;

import app.account.RepositoryFactory;

import app.base2.BaseViewModel;
import app.base2.FragmentCallbacks;

public class TriggerViewModel extends BaseViewModel<FragmentCallbacks> {

    public MutableLiveData<Boolean> triggered = new MutableLiveData<>();

    public TriggerViewModel(RepositoryFactory factory) {
        super(factory);
    }

    public void fire() {
        // setValue has to be called on the main thread.
        triggered.setValue(true);
    }
}
