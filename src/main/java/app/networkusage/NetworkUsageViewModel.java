/*
 * Holds the network usage screen's selected tab and usage-access flag as LiveData that the
 * fragment observes. The data tab is selected from construction, while usageAccessGranted has no
 * value until setUsageAccessGranted is first called.
 */
package app.networkusage;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.account.RepositoryFactory;
import app.base2.BaseViewModel;

public class NetworkUsageViewModel extends BaseViewModel {

    public MutableLiveData<Boolean> dataSelected = new MutableLiveData<>();
    public MutableLiveData<Boolean> usageAccessGranted = new MutableLiveData<>();

    public NetworkUsageViewModel(RepositoryFactory repositoryFactory) {
        super(repositoryFactory);

        // Starting at true makes the first observer show the data tab.
        dataSelected.setValue(true);
    }

    public MutableLiveData<Boolean> getUsageAccessGranted() {
        return usageAccessGranted;
    }

    public LiveData<Boolean> getDataSelected() {
        return dataSelected;
    }

    /**
     * setValue must run on the main thread; the callers here are fragment lifecycle and click
     * code.
     */
    public void setUsageAccessGranted(boolean granted) {

        usageAccessGranted.setValue(granted);
    }

    public void selectData() {
        dataSelected.setValue(true);
    }

    public void selectWifi() {
        dataSelected.setValue(false);
    }
}
