/*
 * Fetches two sets of usage data from the network usage service and publishes them as LiveData for
 * WifiUsageFragment. Each request's subscription goes into one CompositeDisposable, and onCleared
 * empties it. Failures are dropped, so a LiveData keeps its last value when a fetch fails.
 */
package app.networkusage2;

import device.ApiClient;
import app.account.RepositoryFactory;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.base2.BaseViewModel;
import androidx.core.util.Pair;

import io.reactivex.Observable;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Date;
import java.util.List;

public class WifiUsageViewModel extends BaseViewModel
{
    public CompositeDisposable disposables = new CompositeDisposable();
    public MutableLiveData<List<Pair<String, Double>>> usageBreakdown = new MutableLiveData<>();
    public MutableLiveData<List<Pair<Date, Long>>> dailyUsage = new MutableLiveData<>();

    public WifiUsageViewModel(RepositoryFactory repoFactory)
    {
        super(repoFactory);
    }

    public LiveData<List<Pair<String, Double>>> getUsageBreakdown()
    {
        return usageBreakdown;
    }

    public void loadUsageBreakdown()
    {
        // The callback receives either a result or an error. Only a result without an error is
        // published.
        disposables.add(ApiClient.getNetworkUsageService().fetchUsageBreakdown()
                .subscribe((usage, error) ->
                {
                    if(error == null)
                    {
                        usageBreakdown.setValue(usage);
                    }
                }));
    }

    public void loadDailyUsage()
    {
        // The fetched list is split into single entries, each entry's count is rescaled, and the
        // entries are collected back into one list before it is published. The error handler is
        // empty on purpose-free grounds of the code: nothing is published on failure.
        disposables.add(ApiClient.getNetworkUsageService()
                .fetchDailyUsage()
                .flatMapObservable(Observable::just)
                .flatMapIterable(list -> list)
                .map(WifiUsageViewModel::to_millisEntry)
                .toList()
                .subscribe(dailyUsage::setValue, error -> { }));
    }

    /**
     * Integer division by 1,000,000 truncates the count, so 2,500,000 becomes 2 and anything under
     * 1,000,000 becomes 0. The date is kept as it is.
     */
    private static Pair<Date, Long> to_millisEntry(Pair<Date, Long> e) throws Exception
    {
        return new Pair<>(e.first, e.second / 1000000L);
    }

    public LiveData<List<Pair<Date, Long>>> getDailyUsage()
    {
        return dailyUsage;
    }

    @Override
    public void onCleared()
    {
        super.onCleared();
        // Disposes every pending request, so no result reaches the LiveData after the view model
        // is cleared.
        disposables.clear();
    }
}
