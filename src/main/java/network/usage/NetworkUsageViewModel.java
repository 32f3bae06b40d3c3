/*
 * Loads network details and top apps from the network usage service and exposes each through
 * LiveData for the details fragment. Each subscription is kept in one CompositeDisposable, which
 * is cleared when the view model is cleared.
 */
package network.usage;

import device.ApiClient;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.account.RepositoryFactory;
import app.base2.BaseViewModel;

import lanmetec.duapp.datamodels.models.speedcheck.NetworkDetails;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class NetworkUsageViewModel extends BaseViewModel {

    public CompositeDisposable disposables3 = new CompositeDisposable();

    public MutableLiveData<NetworkDetails> networkDetails = new MutableLiveData<>();
    public MutableLiveData<List<androidx.core.util.Pair<String, Double>>> topApps = new MutableLiveData<>();

    public NetworkUsageViewModel(RepositoryFactory repositoryFactory) {
        super(repositoryFactory);
    }

    private void onNetworkDetailsLoaded(NetworkDetails details) throws Exception {
        // postValue hands the value to the main thread, so this works whatever thread the service
        // emits on.
        networkDetails.postValue(details);
    }

    private void onTopAppsLoaded(List<androidx.core.util.Pair<String, Double>> items,
                                 Throwable error) throws Exception {
        // On an error the previous list is kept. setValue must run on the main thread.
        if (error == null)
            topApps.setValue(items);
    }

    public void fetchNetworkDetails() {
        // Errors are swallowed, so a failed load leaves the last details in place.
        disposables3.add(ApiClient.getNetworkUsageService().getNetworkDetails()
                .subscribe(this::onNetworkDetailsLoaded, error -> { }));
    }

    public LiveData<NetworkDetails> getNetworkDetails() {
        return networkDetails;
    }

    public void fetchTopApps() {
        // The two-argument callback receives either the list or the error.
        disposables3.add(ApiClient.getNetworkUsageService().getTopApps()
                .subscribe(this::onTopAppsLoaded));
    }

    public LiveData<List<androidx.core.util.Pair<String, Double>>> getTopApps() {
        return topApps;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // clear disposes the pending loads but leaves the container reusable.
        disposables3.clear();
    }
}
