package app.networkusage2;

import device.ApiClient;
import app.account.RepositoryFactory;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.base2.BaseViewModel;
import common.KeyValuePair;
import datetime.ServiceType;
import reactive.ValidationObservable;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class WifiUsageViewModel extends BaseViewModel
{
    public CompositeDisposable disposables = new CompositeDisposable();
    public MutableLiveData<List<KeyValuePair<String, Double>>> usageBreakdown = new MutableLiveData<>();
    public MutableLiveData<List<KeyValuePair<ServiceType, Long>>> dailyUsage = new MutableLiveData<>();

    public WifiUsageViewModel(RepositoryFactory repoFactory)
    {
        super(repoFactory);
    }

    public LiveData<List<KeyValuePair<String, Double>>> getUsageBreakdown()
    {
        return usageBreakdown;
    }

    /**
     * A failed request leaves usageBreakdown unchanged, so the list keeps its last value.
     */
    public void loadUsageBreakdown()
    {
        disposables.add(ApiClient.getInstance().fetchUsageBreakdown()
                .u((usage, error) ->
                {
                    if(error == null)
                    {
                        usageBreakdown.setValue(usage);
                    }
                }));
    }

    public void loadDailyUsage()
    {
        disposables.add(ApiClient.getInstance()
                .fetchDailyUsage()
                .l(ValidationObservable::just)
                .x(list -> list)
                .E(WifiUsageViewModel::to_millisEntry)
                .X()
                .v(dailyUsage::m));
    }

    /**
     * This uses integer division by 1,000,000, so any remainder is dropped: 2,999,999 becomes 2
     * and 999,999 becomes 0.
     */
    private static KeyValuePair<ServiceType, Long> to_millisEntry(KeyValuePair<ServiceType, Long> e) throws Exception
    {
        return new KeyValuePair<>(e.first, e.second / 1000000L);
    }

    public LiveData<List<KeyValuePair<ServiceType, Long>>> getDailyUsage()
    {
        return dailyUsage;
    }

    @Override
    public void onCleared()
    {
        // The base cleanup runs before the disposables container is handled.
        super.onCleared();
        disposables.clear();
    }
}
