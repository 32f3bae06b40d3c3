/*
 * Adds one Boolean LiveData, statusState, to a BaseViewModel whose view type is plain
 * FragmentCallbacks; the constructor only passes the repository factory on.
 */
package app.roaming.status;

import androidx.lifecycle.MutableLiveData;

import app.account.RepositoryFactory;
import app.base2.BaseViewModel;
import app.base2.FragmentCallbacks;

public class RoamingStatusViewModel extends BaseViewModel<FragmentCallbacks> {
    public MutableLiveData<Boolean> statusState = new MutableLiveData<>();

    public RoamingStatusViewModel(RepositoryFactory repoFactory) {
        super(repoFactory);
    }
}
