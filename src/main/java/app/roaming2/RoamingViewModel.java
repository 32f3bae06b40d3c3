/*
 * Holds the roaming selection state: the selected contract code and whether Next is enabled.
 * nextEnabled is derived from selectedNumber only when updateNextEnabled is called.
 */
package app.roaming2;

import androidx.lifecycle.MutableLiveData;

import app.account.RepositoryFactory;
import app.base2.BaseViewModel;
import app.base2.FragmentCallbacks;

public class RoamingViewModel extends BaseViewModel<FragmentCallbacks> {

    public MutableLiveData<Boolean> nextEnabled = new MutableLiveData<>();
    public MutableLiveData<String> selectedNumber = new MutableLiveData<>();

    public RoamingViewModel(RepositoryFactory repositoryFactory) {
        super(repositoryFactory);
    }

    public void updateNextEnabled(){
        // setValue must run on the main thread. A null selection gives false, and any code gives
        // true.
        nextEnabled.setValue(selectedNumber.getValue() != null);
    }
}
