package speedcheck;

import device.ApiClient;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.account.RepositoryFactory;
import app.base2.BaseViewModel;
import app.ixnebex.IxneBexContext;
import app.ixnebex.StateListenerAdapter;
import app.util2.AppConstants;

import lanmetec.duapp.datamodels.datautils.DuLogs;

import speedcheck2.SpeedCheckEmptyFooter;
import speedcheck2.SpeedCheckListFooter;
import speedcheck2.SpeedCheckNoPermission;
import speedcheck2.SpeedCheckPrevious;
import speedcheck2.SpeedCheckPreviousHeader;
import speedcheck2.SpeedCheckStartTest;

import speedtest2.SpeedTestEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the rows for the speed-check screen in a fixed order. First comes the start-test or
 * no-permission row, then the header at index 1, then the history rows, then one footer.
 */
public class SpeedCheckViewModel extends BaseViewModel {

    public static final String TAG = "m";

    public final MutableLiveData<List<SpeedCheckItem>> itemsLiveData = new MutableLiveData<>();
    public final List<SpeedCheckPrevious> historyItems = new ArrayList<>();
    public final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    /**
     * In loadHistory, a visible header selects mobile history and a hidden one selects Wi-Fi
     * history.
     */
    public SpeedCheckPreviousHeader historyHeaderItem = new SpeedCheckPreviousHeader(true);
    public final SpeedCheckStartTest startTestItem = new SpeedCheckStartTest();
    public final SpeedCheckNoPermission noPermissionItem = new SpeedCheckNoPermission();
    public final SpeedCheckEmptyFooter emptyHistoryItem = new SpeedCheckEmptyFooter();
    public final SpeedCheckListFooter historyFooterItem = new SpeedCheckListFooter();

    public boolean permissionGranted = true;

    public SpeedCheckViewModel(RepositoryFactory repositoryFactory) {
        super(repositoryFactory);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        disposables.clear();
    }

    public void setPermissionGranted(boolean granted) {
        DuLogs.v(TAG, "Permission Accepted: " + granted);
        this.permissionGranted = granted;
        itemsLiveData.setValue(buildItems());
    }

    public void loadHistory() {
        List<SpeedTestEntry> resultList = ApiClient.getLocalStore().getSpeedTestResults();
        // Cleared first, so an empty store yields no history rows and the empty footer.
        historyItems.clear();
        if (!resultList.isEmpty()) {
            // Only the first 10 stored entries are scanned, and the network filter runs after this
            // cap. A tab can therefore show fewer than 10 even when older matching entries exist:
            // if 7 of the first 10 are Wi-Fi, the mobile tab shows 3.
            int itemCount = resultList.size() > 10 ? 10 : resultList.size();
            for (int i = 0; i < itemCount; i++) {
                if (historyHeaderItem.isVisible()) {
                    if (resultList.get(i).getNetworkType() == SpeedTestEntry.NetworkType.MOBILE)
                        historyItems.add(new SpeedCheckPrevious(resultList.get(i)));
                } else {
                    if (resultList.get(i).getNetworkType() == SpeedTestEntry.NetworkType.WIFI)
                        historyItems.add(new SpeedCheckPrevious(resultList.get(i)));
                }
            }
        }
        itemsLiveData.setValue(buildItems());
    }

    public void deleteAllHistory() {
        DuLogs.v(TAG, "Delete All Items");
        ApiClient.getLocalStore().deleteSpeedTestResults();
        loadHistory();
    }

    public void showWifiHistory() {
        DuLogs.v(TAG, "Show WiFi History");
        // This is a new header object rather than a mutated one. The adapter's previous list still
        // holds the old header, so the diff can see the change at index 1.
        historyHeaderItem = new SpeedCheckPreviousHeader(false);
        loadHistory();
    }

    public void showMobileHistory() {
        DuLogs.v(TAG, "Show Network History");
        historyHeaderItem = new SpeedCheckPreviousHeader(true);
        loadHistory();
    }

    public LiveData<List<SpeedCheckItem>> observeItems() {
        itemsLiveData.setValue(buildItems());
        return itemsLiveData;
    }

    public void startNumberVerification() {
        String subscriptionType = ApiClient.getLocalStore().getSubscriptionType();
        String msisdn = ApiClient.getLocalStore().getMsisdn();

        // Personalization starts only for a postpaid, hybrid or prepaid subscription whose number
        // is non-empty and begins with 971 or +971. Every other case stops it.
        if (
                (subscriptionType.equals(AppConstants.SubscriptionType.POST_PAID_TYPE)
                        || subscriptionType.equals(AppConstants.SubscriptionType.HYBRID_TYPE)
                        || subscriptionType.equals(AppConstants.SubscriptionType.PRE_PAID_TYPE))
                        && !msisdn.isEmpty()
                        && (msisdn.startsWith("971") || msisdn.startsWith("+971")))
            IxneBexContext.startPersonalized(new StateListenerAdapter(), msisdn);
        else
            IxneBexContext.stop(new StateListenerAdapter());
    }

    public final List<SpeedCheckItem> buildItems() {
        List<SpeedCheckItem> resultList = new ArrayList();
        if (permissionGranted)
            resultList.add(startTestItem);
        else
            resultList.add(noPermissionItem);
        // The adapter's diff payload expects the header at index 1, so it must stay second.
        resultList.add(historyHeaderItem);

        resultList.addAll(historyItems);

        // There is exactly one footer: the empty footer when no history matched, otherwise the
        // list footer. For example, 3 history rows give 6 items in all.
        if (historyItems.isEmpty())
            resultList.add(emptyHistoryItem);
        else
            resultList.add(historyFooterItem);

        return resultList;
    }
}
