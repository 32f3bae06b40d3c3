/*
 * Stores the navigator's selected view id in LiveData, which stays unset until the fragment writes
 * it; the repository factory is handed to the base view model.
 */
package app.home.navigator;

import androidx.lifecycle.MutableLiveData;

import app.account.RepositoryFactory;
import app.base2.BaseViewModel;
import app.base2.FragmentCallbacks;

public class BottomNavigatorViewModel  extends BaseViewModel<FragmentCallbacks> {

    public MutableLiveData<Integer> selectedItem;

    public BottomNavigatorViewModel(RepositoryFactory repositoryFactory) {
        super(repositoryFactory);

        selectedItem = new MutableLiveData<>();
    }

}
