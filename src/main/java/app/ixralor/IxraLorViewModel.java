/*
 * Builds the rows of the friends-and-family screen from prepaid settings and from the bundles the
 * fragment hands in. loadPrepaidSettings fetches the settings for the contract's MSISDN, toggles
 * loadingState around the call, and passes the reply to buildIxraLorList (null on error). That
 * method splits the entries of the matching service parameters and adds a free row when
 * subscriberId is set. It then adds a bundle row chosen by the bundles' fee type and status, and
 * sends the combined list to the view. The setters must run before loading, because the build
 * reads the fields they fill.
 */
package app.ixralor;

import androidx.lifecycle.MutableLiveData;

import app.account.RepositoryFactory;
import app.base2.BaseViewModel;
import app.util2.AppUtils3;

import lanmetec.duapp.datamodels.datautils.DuLogs;
import lanmetec.duapp.datamodels.models.allstar.fnf.IxraLorPlanResponse;
import lanmetec.duapp.datamodels.models.allstar.fnf.IxraLorResponse;
import lanmetec.duapp.datamodels.models.bundle.PrepaidSubscribedBundle;
import lanmetec.duapp.datamodels.models.customer.Contract;
import lanmetec.duapp.datamodels.models.prepaidsettings.PrepaidSettingsResponse;
import lanmetec.duapp.datamodels.models.prepaidsettings.ServiceParameter;
import lanmetec.duapp.splash.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class IxraLorViewModel extends BaseViewModel<IxraLorView> {

    public int defaultPosition = 1;
    public Contract contract;
    public PrepaidSubscribedBundle currentBundle;
    public PrepaidSubscribedBundle nextBundle;
    public String subscriberId;
    public final String settingsTag = "PREPAID_SETTINGS";
    /**
     * Passed as the last value of the bundle row; it stays -1 unless assigned from outside.
     */
    public int currentBundleIndex = -1;
    public int nextBundleIndex = -1;
    /**
     * Observed by the fragment to show or hide progress.
     */
    public MutableLiveData<Boolean> loadingState = new MutableLiveData<>();

    public IxraLorViewModel(RepositoryFactory repository) {
        super(repository);
    }

    public Contract getContract() {
        return this.contract;
    }

    public void loadPrepaidSettings() {
        // Set before the call. It is cleared only on a non-null success, or on any error.
        loadingState.setValue(true);
        DuLogs.v(IxraLorViewModel.class.getSimpleName(), "Call GetPrepaidSettings API.");
        // The contract must be set beforehand; a null contract fails here, before any request is
        // made.
        apiClient.getCardRepository().fetchPrepaidSettings(contract.getMSISDN())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createRetryCallback(new ResponseCallback<PrepaidSettingsResponse>() {
                    @Override
                    public String getRequestName() {
                        return settingsTag;
                    }

                    @Override
                    public String getEndpointName() {
                        return "/v2/services/getPrepaidSettings";
                    }

                    @Override
                    public void onErrorCode(String code, String description, int requestCode) {
                        // With no view attached, the error is dropped but loading is cleared.
                        loadingState.setValue(false);
                        if (getView2() != null) {
                            // The list is rebuilt from null, so the screen still gets its free and
                            // bundle rows (with empty entry lists) before the error is reported.
                            buildIxraLorList(null);
                            getView2().onError(code, description, requestCode);
                        }
                    }

                    @Override
                    public void onSuccess2(PrepaidSettingsResponse response) {
                        if (response != null) {
                            buildIxraLorList(response);
                            loadingState.setValue(false);
                        }
                    }
                }, 1));
    }

    public String getSubscriberId() {
        return subscriberId;
    }

    public void buildIxraLorList(PrepaidSettingsResponse response) {
        ArrayList<IxraLorResponse> planListFree = new ArrayList<>();
        ArrayList<IxraLorResponse> planListMain = new ArrayList<>();

        // The guards are checked in order, so a null response, a null parameter list, a null node
        // list or an empty node list leaves both entry lists empty instead of failing.
        if (null != response && null != response.getServiceParameterList() &&
                null != response.getServiceParameterList().getServiceParameterNode() &&
                response.getServiceParameterList().getServiceParameterNode().size() > 0) {

            for (ServiceParameter param : response.getServiceParameterList().getServiceParameterNode()) {
                if(param.isWOWFFnFList()) {
                    if (param.getPrmValue() != null && param.getPrmValue().length() > 0) {
                        // The value holds entries separated by colons; for "111:222:333" the loop
                        // sees three parts, with indexes 0, 1 and 2.
                        String[] strArr = param.getPrmValue().split(":");
                        int count = 0;
                        for (String s : strArr) {
                            // The free plan holds a single number
                            if(planListFree.size()!=1) {
                                planListFree.add(new IxraLorResponse(count, s, 0));
                            }
                            // count still advances for skipped parts, so only the first part, at
                            // index 0, is kept: "111:222:333" leaves a single entry for "111". A
                            // second matching parameter adds nothing once the list holds one
                            // entry.
                            count++;
                        }
                    }
                }
                if(param.isWOWFnFList()) {
                    if (param.getPrmValue() != null && param.getPrmValue().length() > 0) {
                        String[] strArr = param.getPrmValue().split(":");
                        int count = 0;
                        for (String s : strArr) {
                            // Every part is kept, so "444:555" gives entries at indexes 0 and 1. A
                            // second matching parameter appends its parts, with indexes starting
                            // again at 0.
                            planListMain.add(new IxraLorResponse(count, s, 0));
                            count++;
                        }
                    }
                }
            }

        }

        ArrayList<IxraLorPlanResponse> planList = new ArrayList<>();
        ArrayList<IxraLorPlanResponse> bundlePlanList = new ArrayList<>();

        // subscriberId is passed to the date helpers as the row's expiry. An empty value, which is
        // the fragment's default, leaves out the free row.
        if(subscriberId!=null && subscriberId.length()>0){
            String name = getContext2().getString(R.string.fnf_wow_title, 1);
            String expiryDate = AppUtils3.toShortYearDate(getSubscriberId());
            boolean isExpired = AppUtils3.isBeforeToday(getSubscriberId());
            planList.add(new IxraLorPlanResponse(1, "WOWFreeFNF", name, expiryDate, planListFree, false, true, isExpired, 1));
        }

        if (null != currentBundle) {
            // Any exception here skips the current bundle's row and lets the rest of the build
            // run. Examples are a null fee type or status, or an empty benefits list.
            try {
                boolean isRecurring = currentBundle.getFeeType().equalsIgnoreCase("Recurring");
                boolean isActive = currentBundle.getBundleStatus().equalsIgnoreCase("Active");
                boolean isActiveGrace = currentBundle.getBundleStatus().equalsIgnoreCase("Grace");
                boolean isRemaining = currentBundle.getBundleStatus().equalsIgnoreCase("Remaining");
                String nextExpiry = currentBundle.getBenefits().get(0).getUOMExpiry();

                boolean showBundle1Sec = false;
                // The flag is true only for Active or Grace, while the row is also added for
                // Remaining. A recurring bundle in Remaining with an expiry gets a row whose flag
                // is false.
                if ((isActive || isActiveGrace) && isRecurring == true) {
                    showBundle1Sec = true;
                }
                if ((isActive || isActiveGrace || isRemaining) && isRecurring == true &&
                        nextExpiry != null) {
                    String prmName = currentBundle.getBundleId();
                    String title = currentBundle.getBundleName();
                    String nextExpiryStr = AppUtils3.toShortYearDate(nextExpiry);
                    boolean isExpired = AppUtils3.isBeforeToday(nextExpiry);
                    bundlePlanList.add(new IxraLorPlanResponse(2, prmName, title, nextExpiryStr, planListMain, showBundle1Sec, true, isExpired, currentBundleIndex));
                }
            } catch (Exception e){

            }
        }

        if (null != nextBundle) {
            try {
                boolean isRecurring = nextBundle.getFeeType().equalsIgnoreCase("Recurring");
                boolean isActive = nextBundle.getBundleStatus().equalsIgnoreCase("Active");
                boolean isActiveGrace = nextBundle.getBundleStatus().equalsIgnoreCase("Grace");
                boolean isRemaining = nextBundle.getBundleStatus().equalsIgnoreCase("Remaining");
                String nextExpiry = nextBundle.getBenefits().get(0).getUOMExpiry();

                boolean showBundle2Sec = false;
                if ((isActive || isActiveGrace || isRemaining) && isRecurring == true &&
                        nextExpiry != null) {
                    showBundle2Sec = true;
                }


                boolean showBundle2 = false;
                if ((isActive|| isActiveGrace) && isRecurring == true) {
                    showBundle2 = true;
                }


                // The next bundle gets a row when there is no current bundle. When the current
                // bundle is Remaining, any current row is replaced by this one. A current bundle
                // in any other status keeps the next bundle out; for example, current Active plus
                // next Active shows only the current row.
                if(showBundle2Sec) {
                    if (currentBundle == null) {
                        String prmName = nextBundle.getBundleId();
                        String title = nextBundle.getBundleName();
                        bundlePlanList.add(new IxraLorPlanResponse(3, prmName, title, AppUtils3.toShortYearDate(nextExpiry), planListMain,
                                showBundle2, true, AppUtils3.isBeforeToday(nextExpiry), nextBundleIndex));
                    }

                    if (currentBundle != null && currentBundle.getBundleStatus().equalsIgnoreCase("Remaining")) {
                        // Clearing removes only bundle rows, because the free row lives in
                        // planList.
                        bundlePlanList.clear();
                        String prmName = nextBundle.getBundleId();
                        String title = nextBundle.getBundleName();
                        bundlePlanList.add(new IxraLorPlanResponse(3, prmName, title, AppUtils3.toShortYearDate(nextExpiry), planListMain,
                                showBundle2, true, AppUtils3.isBeforeToday(nextExpiry), nextBundleIndex));
                    }
                }

            } catch (Exception e){

            }
        }

        // The free row comes first, followed by at most one bundle row.
        planList.addAll(bundlePlanList);
        // Delivered only when a view is attached.
        if (getView2() != null) {
            getView2().onIxraLorLoaded(planList);
        }
    }

    public void setContract(Contract contract) {
        this.contract = contract;
    }

    public void setCurrentBundle(PrepaidSubscribedBundle bundle1) {
        this.currentBundle = bundle1;
    }

    public void setNextBundle(PrepaidSubscribedBundle bundle2) {
        this.nextBundle = bundle2;
    }

    public void setSubscriberId(String subscriberId) {
        this.subscriberId = subscriberId;
    }

}
