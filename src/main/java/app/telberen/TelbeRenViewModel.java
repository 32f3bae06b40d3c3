/*
 * Builds the rows of the speed-check list and publishes them through LiveData. Every change to
 * permission, the history filter or the stored history rebuilds the whole list with buildItems, so
 * observers always get a complete list. History comes from stored speed tests, filtered to WiFi or
 * mobile by the toggle header's expanded flag and ordered by sample count. The class also starts
 * or stops a personalized session based on the session's subscription type and number.
 */
package app.telberen;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import lanmetec.duapp.datamodels.datautils.DuLogs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import app.base2.BaseViewModel;
import app.account.RepositoryFactory;
import app.ixnebex.IxneBexContext;
import app.ixnebex.StateListenerAdapter;
import app.util2.AppConstants;
import my.EmptyFooterItem;
import my.RouterListFooterItem;
import my.RouterPreviousItem;
import my.RouterStartTestItem;
import my.SpeedCheckNoPermissionItem;
import my.ToggleHeaderItem;
import speedtest2.SpeedTestEntry;
import speedtest2.SpeedTestManager;

public class TelbeRenViewModel extends BaseViewModel {
    public static final String TAG = "n";
    /**
     * The expanded flag selects the history filter: true for mobile, false for WiFi. A switch of
     * filter replaces this object with a new instance instead of changing it.
     */
    public ToggleHeaderItem networkFilter = new ToggleHeaderItem(false);
    public final RouterStartTestItem startTestItem = new RouterStartTestItem();
    public final SpeedCheckNoPermissionItem headerItem = new SpeedCheckNoPermissionItem();
    public final EmptyFooterItem noHistoryItem = new EmptyFooterItem();
    public final RouterListFooterItem showMoreItem = new RouterListFooterItem();
    /**
     * Starts true, so the first list shows the start-test row until a permission result says
     * otherwise.
     */
    public boolean permissionGranted = true;

    public final MutableLiveData<List<TelbeRenItem>> itemsLiveData = new MutableLiveData<>();
    public final List<RouterPreviousItem> history = new ArrayList<>();
    public final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();


    public TelbeRenViewModel(RepositoryFactory repositoryFactory) {
        super(repositoryFactory);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        disposables.clear();
    }

    /**
     * The toggle header always sits at index 1, which the adapter relies on for its partial
     * update. For example, three history rows give six items (start, header, three rows,
     * show-more), while no history gives three, ending in the empty footer.
     */
    public final List<TelbeRenItem> buildItems() {
        List<TelbeRenItem> items = new ArrayList<>();
        if (permissionGranted)
            items.add(startTestItem);
        else
            items.add(headerItem);
        items.add(networkFilter);
        items.addAll(history);
        if (history.isEmpty())
            items.add(noHistoryItem);
        else
            items.add(showMoreItem);
        return items;
    }

    public void clearHistory() {
        DuLogs.v(TAG, "Delete All Items");
        // History is reloaded after clearing so observers get the list with the empty footer.
        SpeedTestManager.clearSpeedTests();
        loadHistory();
    }

    public void loadHistory() {
        List<SpeedTestEntry> results = SpeedTestManager.getSpeedTests();
        history.clear();
        if (!results.isEmpty()) {
            // Only the first ten stored results are examined, and filtering comes after. If those
            // ten are all WiFi, the mobile view is empty even when later results are mobile.
            int count = results.size() > 10 ? 10 : results.size();
            for (int i = 0; i < count; ++i) {
                if (networkFilter.getExpanded()) {
                    if (results.get(i).getNetworkType() == SpeedTestEntry.NetworkType.MOBILE)
                        history.add(new RouterPreviousItem(results.get(i)));
                } else {
                    if (results.get(i).getNetworkType() == SpeedTestEntry.NetworkType.WIFI)
                        history.add(new RouterPreviousItem(results.get(i)));
                }
            }
        }

        // Sorting ascending and then reversing gives descending sample count, for example 3, 7, 5
        // becomes 7, 5, 3. The sort is stable, so the reverse also flips the order of rows with
        // equal counts.
        Collections.sort(history, Comparator.comparingInt(item -> sampleCountOf(item)));
        Collections.reverse(history);
        // LiveData.setValue must run on the main thread.
        itemsLiveData.setValue(buildItems());
    }

    public void showMobileHistory() {
        DuLogs.v(TAG, "Show Network History");
        networkFilter = new ToggleHeaderItem(true);
        loadHistory();
    }

    public LiveData<List<TelbeRenItem>> getItems() {
        // Each call publishes a freshly built list, so getting the LiveData also refreshes what
        // current observers see.
        itemsLiveData.setValue(buildItems());
        return itemsLiveData;
    }

    public static int sampleCountOf(RouterPreviousItem record) {
        return record.getItem().getSampleCount();
    }



    public void requestCall() {
        String subsType = apiClient.getSession().getSettings().getSubscriptionType();
        String userNumber = apiClient.getSession().getSettings().getMsisdn();

        // Personalized start only for known subscription types with a 971 number
        if ((subsType.equals(AppConstants.SubscriptionType.POST_PAID_TYPE) || subsType.equals(AppConstants.SubscriptionType.HYBRID_TYPE)
                || subsType.equals(AppConstants.SubscriptionType.PRE_PAID_TYPE)) && !userNumber.isEmpty() && (userNumber.startsWith("971") || userNumber.startsWith("+971"))) {
            IxneBexContext.startPersonalized(new StateListenerAdapter(), userNumber);
        } else {
            // Any other user, including one with an empty number, has the session stopped, so each
            // call leaves it either started or stopped.
            IxneBexContext.stop(new StateListenerAdapter());
        }
    }

    public void setPermissionAccepted(boolean hasPermission) {
        DuLogs.v(TAG, "Permission Accepted: " + hasPermission);
        permissionGranted = hasPermission;
        // Only the first row changes here. The history rows are reused from the last load.
        itemsLiveData.setValue(buildItems());
    }

    public void showWifiHistory() {
        DuLogs.v(TAG, "Show WiFi History");
        networkFilter = new ToggleHeaderItem(false);
        loadHistory();
    }

}
