/*
 * Keeps a loading flag as LiveData that showLoading sets to true; nothing here sets it back to
 * false.
 */
package roaming2;

import androidx.lifecycle.MutableLiveData;

import app.account.RepositoryFactory;
import app.base2.BaseViewModel;
import app.base2.FragmentCallbacks;

public class RoamingViewModel extends BaseViewModel<FragmentCallbacks> {

    public RoamingViewModel(RepositoryFactory factory) {
        super(factory);
    }

    public MutableLiveData<Boolean> loading = new MutableLiveData<>();

    public void showLoading() {
        loading.setValue(true);
    }
}
