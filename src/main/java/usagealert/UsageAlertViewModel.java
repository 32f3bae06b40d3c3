/*
 * Loads and saves data usage notification levels through the usage repository, running each
 * request on the IO scheduler and handling the result on the Android main thread. fetchThresholds
 * reads a "Level" and a "SequenceNo" pair from each returned entry and posts levels for sequences
 * 1 and 2 into two LiveData fields that the fragment observes. It then tells the view to show the
 * settings. saveThresholds sends a request the fragment has built and reports success to the view.
 */
package usagealert;

import androidx.lifecycle.MutableLiveData;

import lanmetec.duapp.datamodels.models.EmptyResponse;
import lanmetec.duapp.datamodels.models.usage.notification.EntityInfo;
import lanmetec.duapp.datamodels.models.usage.notification.Level;
import lanmetec.duapp.datamodels.models.usage.notification.NotificationThreshHoldResponse;
import lanmetec.duapp.datamodels.models.usage.prepaid.usage.PrepaidUsageRequest;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import app.account.RepositoryFactory;
import app.base2.BaseViewModel;

public class UsageAlertViewModel extends BaseViewModel<UsageAlertView> {
    /**
     * Raw LiveData holding Integer values, so observers get an Object and must convert it.
     */
    public MutableLiveData thresholdLevel1 = new MutableLiveData();
    public MutableLiveData thresholdLevel2 = new MutableLiveData();

    public UsageAlertViewModel(RepositoryFactory repositoryFactory) {
        super(repositoryFactory);
    }

    public void fetchThresholds(String msisdn) {
        apiClient.getUsageRepository().getNotificationThresholds("msisdn", msisdn, "0", "0")
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createResponseCallback(new ResponseCallback<NotificationThreshHoldResponse>() {

                    @Override
                    public void onSuccess2(NotificationThreshHoldResponse result) {
                        int value;
                        int sequenceNo;
                        // getAccountLevelInfo must be non-null here, or this throws before any
                        // level is applied.
                        for (Level level : result.getAccountLevelInfo().getEntityInfoList()) {
                            List<EntityInfo> entityInfo = level.getEntityInfo();
                            // Reset for each entry so a key missing from one entry cannot keep the
                            // value from the entry before it. A missing key leaves 0, and
                            // storeThreshold then drops that entry.
                            value = 0;
                            sequenceNo = 0;
                            if (entityInfo != null) {
                                for (EntityInfo entityInfoInner : entityInfo) {
                                    if (entityInfoInner.getParamKey().equals("Level")) {
                                        // Values are parsed as integers, so a non-numeric value
                                        // throws and stops the loop.
                                        value = Integer.parseInt(entityInfoInner.getParamValue());
                                    } else if (entityInfoInner.getParamKey().equals("SequenceNo")) {
                                        sequenceNo = Integer.parseInt(entityInfoInner.getParamValue());
                                    }
                                }
                            }
                            // Example: an entry with Level "70" and SequenceNo "1" posts 70 to
                            // thresholdLevel1. The sequence 3 entry that the fragment always saves
                            // at 100 is ignored by storeThreshold.
                            applyThreshold(UsageAlertViewModel.this, value, sequenceNo);
                        }
                        // Called after every entry is handled. Because storeThreshold uses
                        // postValue, observers get the new levels in a later main thread task,
                        // after this call returns.
                        getView2().showAlertSettings();
                    }

                    @Override
                    public String getEndpointName() {
                        return "v2/usage/notification-thresholds";
                    }

                }));
    }

    /**
     * Sends the request unchanged. On success the view disables save and shows a confirmation; the
     * callback reports the same endpoint name as the fetch.
     */
    public void saveThresholds(PrepaidUsageRequest request) {
        apiClient.getUsageRepository().postPrepaidUsageRequest(request)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createResponseCallback(new ResponseCallback<EmptyResponse>() {

                    @Override
                    public void onSuccess2(EmptyResponse result) {
                        getView2().showSaveSuccess();
                    }

                    @Override
                    public String getEndpointName() {
                        return "v2/usage/notification-thresholds";
                    }
                }));
    }

    /**
     * Keeps only a non-zero level with sequence 1 or 2. Example: level 40 with sequence 2 goes to
     * thresholdLevel2, while level 100 with sequence 3 is ignored. postValue lets this run from
     * any thread.
     */
    public final void storeThreshold(int level, int sequence) {
        if (level != 0 && sequence != 0) {
            if (sequence == 1) {
                thresholdLevel1.postValue(level);
            } else if (sequence == 2) {
                thresholdLevel2.postValue(level);
            }
        }
    }

    /**
     * Static entry point that forwards to storeThreshold on the given instance; the fetch callback
     * calls it.
     */
    public static void applyThreshold(UsageAlertViewModel usageAlertViewModel, int level, int sequence) {
        usageAlertViewModel.storeThreshold(level, sequence);
    }
}
