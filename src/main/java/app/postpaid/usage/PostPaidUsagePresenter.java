/*
 * Loads a postpaid line's bundle balances and turns them into a list of plan summaries (data,
 * voice, closed user group, SMS, friends-and-family voice, preferred number, roaming) for the
 * view. The main path is a chain of calls: fetchBundleBalance requests balances remotely,
 * fetchPostpaidDetails reads the stored postpaid plan, fetchVoiceSpamPoints runs only for add-on
 * responses, and onPointsReady hands everything to buildPlans. classifyBundles assigns bundle
 * types and reorders a list in place, and both hasRemovableBundle and the send methods call it. A
 * "roamingOffers" preference file is rewritten on each build, keyed by the billingCycle argument.
 * Country and account details are separate local lookups that report straight to the view.
 */
package app.postpaid.usage;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import lanmetec.duapp.datamodels.datautils.Consumption;
import lanmetec.duapp.datamodels.models.talsaren.manage.TalsaRenBundleInfo;
import lanmetec.duapp.datamodels.models.postpaid.ConsumerPostPaidPlanDetails;
import lanmetec.duapp.datamodels.models.postpaid.PostPaidPlan;
import lanmetec.duapp.datamodels.models.usage.postpaid.PostPaidBundleBalanceResponse;
import lanmetec.duapp.datamodels.models.usage.postpaid.PostPaidBundleBalanceResponse.ConsumptionItem;
import lanmetec.duapp.datamodels.models.voicespampolicy.ViewBlackPointsRequest;
import lanmetec.duapp.datamodels.models.voicespampolicy.ViewBlackPointsResponse;
import lanmetec.duapp.datamodels.models.voicespampolicy.VoiceSpamPointsData;
import lanmetec.duapp.splash.data.local.models.CountryModelLocal;

import app.utils.ViewBlackPointsMapperKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;

import app.account.RepositoryFactory;

import app.util2.AppUtils3;

import app.base2.BaseViewModel;

import app.offers2.PlanItem;

/**
 * apiClient, getView2 and getContext2 are not declared here, so they come from BaseViewModel.
 */
public class PostPaidUsagePresenter extends BaseViewModel<PostPaidUsageView> {
    public PostPaidUsagePresenter(RepositoryFactory repo) {
        super(repo);
    }

    /**
     * The flag is computed before classifyBundles runs, and classifyBundles then reorders the same
     * list in place, so callers get both the answer and a classified list. An empty list gives
     * false.
     */
    public final boolean hasRemovableBundle(List<ConsumptionItem> bundleInfos) {
        boolean hasFreeRemovable = false;
        for (ConsumptionItem info:bundleInfos) {
            // Only a bundle that is removable ("y") and has period type "1" counts, both checked
            // case-insensitively. The loop stops at the first match.
            if (info.getRemovable() != null && info.getRemovable().equalsIgnoreCase("y") &&
                info.getPeriodType() != null && info.getPeriodType().equalsIgnoreCase("1")) {
                hasFreeRemovable = true;
                break;
            }
        }
        classifyBundles(bundleInfos);
        return hasFreeRemovable;
    }

    /**
     * hasRemovableBundle classifies the list as a side effect, and the sort below then reorders it
     * again.
     */
    public void sendDataConsumption(Consumption data) {
        List<ConsumptionItem> bundleInfoList = data.getDataConsumptionItems();
        boolean hasRemovable = hasRemovableBundle(bundleInfoList);
        // Sorts ascending by granted free units. Collections.sort is stable, so the order set by
        // classifyBundles only survives among items with equal granted units.
        Collections.sort(bundleInfoList, new Comparator<ConsumptionItem>(){
            public int compare(ConsumptionItem obj1, ConsumptionItem obj2) {
                return Double.compare(obj1.getFreeUnitGranted(), obj2.getFreeUnitGranted());
            }
        });

        getView2().showDataConsumption(bundleInfoList, hasRemovable);
    }


    public void fetchBundleBalance(boolean isICCSwapActive, String msisdn, String accountNumber, String customerNumber, boolean isRetry,
                                   boolean isFamilyResponse, boolean isAddonResponse) {
        // Balances arrive off the main thread (computation scheduler). Everything that touches the
        // view happens later, in fetchPostpaidDetails and fetchVoiceSpamPoints, which observe on
        // the main thread.
        apiClient.getUsageRepository()
            .getPostPaidBundleBalance(msisdn, accountNumber, isFamilyResponse)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.schedulers.Schedulers.computation())
            .subscribe(createErrorCallback(new ResponseCallback<PostPaidBundleBalanceResponse>() {
                @Override
                public void onSuccess2(PostPaidBundleBalanceResponse postPaidBundleBalanceResponse) {
                    // The accountNumber is passed on in the billingCycle slot, so it becomes the
                    // roaming preference key used in buildPlans.
                    fetchPostpaidDetails(isICCSwapActive, msisdn, customerNumber,
                        postPaidBundleBalanceResponse, accountNumber, isFamilyResponse, isAddonResponse);
                }
                @Override
                public void onRemoteError(String errorCode, String errorMsg) {
                    super.onRemoteError(errorCode, errorMsg);
                    // Retries at most once: a retried call is made with isRetry set, so its own
                    // remote error does not trigger another retry.
                    if (!isRetry) {
                        retryRequest(PostPaidUsagePresenter.this, errorCode, errorMsg, getRequestName(), getEndpointName());
                    }
                }
                @Override
                public String getRequestName() {
                    // These names identify this call to the shared callback and retry logic in the
                    // base class.
                    return "GETPOSTPAIDBUNDLEBALANCE";
                }
                @Override
                public String getEndpointName() {
                    return "v2/usage/postpaidbundle";
                }
            }));
    }

    /**
     * Plans are still built if the local lookup fails; only the stored postpaid plan is then null.
     */
    public void fetchPostpaidDetails(boolean isICCSwapActive, String msisdn, String customerNumber, PostPaidBundleBalanceResponse postPaidBundleBalanceResponse,
                                     String billingCycle, boolean isFamilyResponse, boolean isAddonResponse) {
        apiClient.getSession().getPrimarySource().getOfferDao().getPostpaidPlans(customerNumber)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(new io.reactivex.observers.DisposableSingleObserver<List<ConsumerPostPaidPlanDetails.Postpaid>>() {
                public void onSuccess(List<ConsumerPostPaidPlanDetails.Postpaid> list) {
                    ConsumerPostPaidPlanDetails.Postpaid postpaid = null;
                    // Only the first stored plan for the customer is used. An empty or null list
                    // leaves postpaid null, which later disables the stored preferred-number
                    // fallback.
                    if (list != null && list.size() > 0) {
                        postpaid = list.get(0);
                    }
                    // Voice spam points are fetched only for add-on responses; otherwise an empty
                    // VoiceSpamPointsData goes straight to the build.
                    if (isAddonResponse) {
                        fetchVoiceSpamPoints(isICCSwapActive, msisdn,
                            postPaidBundleBalanceResponse, postpaid, billingCycle, isFamilyResponse);
                    } else {
                        onPointsReady(PostPaidUsagePresenter.this, isICCSwapActive, postPaidBundleBalanceResponse, postpaid, billingCycle, isFamilyResponse, new VoiceSpamPointsData());
                    }
                }
                // Mirrors onSuccess with a null plan, so a database error still leads to the same
                // branch choice.
                public void onError(Throwable e) {
                    if (isAddonResponse) {
                        fetchVoiceSpamPoints(isICCSwapActive, msisdn, postPaidBundleBalanceResponse, null, billingCycle, isFamilyResponse);
                    } else {
                        onPointsReady(PostPaidUsagePresenter.this, isICCSwapActive, postPaidBundleBalanceResponse, null, billingCycle, isFamilyResponse, new VoiceSpamPointsData());
                    }
                }
            });
    }

    /**
     * Same classify-then-sort steps as sendDataConsumption, but without computing the removable
     * flag.
     */
    public void sendConsumptionItems(Consumption data) {

        List<ConsumptionItem> bundleInfos = data.getDataConsumptionItems();
        classifyBundles(bundleInfos);
        Collections.sort(bundleInfos, new Comparator<ConsumptionItem>(){
            public int compare(ConsumptionItem obj1, ConsumptionItem obj2) {
                return Double.compare(obj1.getFreeUnitGranted(), obj2.getFreeUnitGranted());
            }
        });
        getView2().showConsumptionItems(bundleInfos);
    }

    public void fetchCountry(final String countryCode) {
        // Country code "ae" in any letter case skips the database and reports no country.
        if (countryCode.equalsIgnoreCase("ae")) {
            getView2().showCountry(null);
        } else {
            apiClient.getSession().getPrimarySource().getUsageDao().findCountriesByCode(countryCode).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new io.reactivex.observers.DisposableSingleObserver<List<CountryModelLocal>>() {
                public void onSuccess(List<CountryModelLocal> list) {
                    // An empty result reports null without checking that the view is attached; a
                    // found country is shown only when a view exists.
                    if (list == null || list.size() == 0) {
                        getView2().showCountry(null);
                    } else if (getView2() != null) {
                        getView2().showCountry(list.get(0));
                    }
                }
                // Errors are ignored, so the view gets no country callback at all in that case.
                public void onError(Throwable e) {
                }
            });
        }
    }

    public void fetchUserInfo(final String billingCycle, final String accountNumber) {
        // The voucher key is the two strings joined with no separator, e.g. billing cycle "5" and
        // account "1234" give "51234".
        apiClient.getSession().getPrimarySource().getVoucherDao().getByVodId(billingCycle + accountNumber).map(PlanItem::new).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new io.reactivex.observers.DisposableSingleObserver<PlanItem>() {
            public void onSuccess(PlanItem planItem) {
                getView2().showAccountDetails(billingCycle, accountNumber, planItem.getAccountEmail(), true, planItem.getSubscriberNumber(), planItem.getCurrencyCode());
            }
            // On any lookup error the view still gets the account numbers, with "0" as the email
            // and empty subscriber and currency values.
            public void onError(Throwable e) {
                getView2().showAccountDetails(billingCycle, accountNumber, "0", true, "", "");
            }
        });
    }


    /**
     * Both outcomes shown here continue to onPointsReady: the mapped points on success, an empty
     * object on a remote error.
     */
    public void fetchVoiceSpamPoints(boolean isICCSwapActive, String msisdn, PostPaidBundleBalanceResponse postPaidBundleBalanceResponse, ConsumerPostPaidPlanDetails.Postpaid postpaid, String billingCycle, boolean isFamilyResponse) {
        ViewBlackPointsRequest viewBlackPointsRequest = new ViewBlackPointsRequest();
        viewBlackPointsRequest.setMisdn(msisdn);
        apiClient.getBundleRepository().viewBlackPoints(viewBlackPointsRequest).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(createResponseCallback(new ResponseCallback<ViewBlackPointsResponse>() {
            @Override
            public String getRequestName() {
                return "VIEWBLACKPOINTS";
            }
            @Override
            public String getEndpointName() {
                return "v1/voicespampolicy/ViewBlackPoints";
            }
            @Override
            public void onSuccess2(ViewBlackPointsResponse viewBlackPointsResponse) {
                onPointsReady(PostPaidUsagePresenter.this, isICCSwapActive, postPaidBundleBalanceResponse, postpaid, billingCycle, isFamilyResponse, ViewBlackPointsMapperKt.toVoiceSpamPoints(viewBlackPointsResponse));
            }

            // A remote error does not stop the chain; plans are built with empty points.
            @Override
            public void onRemoteError(String errorCode, String errorMsg) {
                super.onRemoteError(errorCode, errorMsg);
                onPointsReady(PostPaidUsagePresenter.this, isICCSwapActive, postPaidBundleBalanceResponse, postpaid, billingCycle, isFamilyResponse, new VoiceSpamPointsData());
            }


        }));
    }


    /**
     * Splits the response's consumption items into buckets by free-unit name, entity type and
     * offer id, and removes most special buckets from the main list so that allUsage totals
     * exclude them. It then emits one plan per non-empty category. On the paths shown it runs on
     * the main thread.
     */
    public final void buildPlans(boolean isICCSwapActive,
                            PostPaidBundleBalanceResponse response,
                            ConsumerPostPaidPlanDetails.Postpaid postpaid,
                            String billingCycle,
                            boolean isFamilyResponse,
                            VoiceSpamPointsData voiceSpamPointsData) {
        // Clears the roaming-offer flags first, so values from an earlier build are gone even when
        // the early return below is taken.
        SharedPreferences roamingOffers = getContext2().getSharedPreferences("roamingOffers", Context.MODE_PRIVATE);
        roamingOffers.edit().clear().apply();
        // A response with no item list is reported as ignored, and no plans are built.
        if (response.getConsumptionItem() == null) {
            getView2().onResultIgnored("0", "", "");
            return;
        }
        List<ConsumptionItem> quaviRaConsumptionList = new ArrayList<>();
        List<ConsumptionItem> cugConsumptionList = new ArrayList<>();
        List<ConsumptionItem> roamingConsumptionList = new ArrayList<>();
        List<ConsumptionItem> fnfConsumptionList = new ArrayList<>();
        List<ConsumptionItem> sharedPoolConsumptionList = new ArrayList<>();
        List<ConsumptionItem> roamingSharedPoolConsumptionList = new ArrayList<>();
        // The flag for this key starts false and is set true only when an HJD18 item is found
        // below.
        roamingOffers.edit().putBoolean(billingCycle, false).apply();

        // The ListIterator is what allows items to be taken out of the response list while it is
        // being scanned.
        ListIterator<ConsumptionItem> iterator = response.getConsumptionItem().listIterator();
        while (iterator.hasNext()) {
            ConsumptionItem consumptionItem = iterator.next();
            // KSA Bundle Voice (any case) and names containing "GCC Voice Unlimited" (exact case)
            // are dropped and feed no plan. The checks below still run for that item.
            if (consumptionItem.getFreeUnitName() != null &&
                (consumptionItem.getFreeUnitName().equalsIgnoreCase("KSA Bundle Voice") || consumptionItem.getFreeUnitName().contains("GCC Voice Unlimited"))) {
                iterator.remove();
            }
            // Shared pool items are copied into a pool list but stay in the main list, so they
            // also count toward the main data totals.
            if (consumptionItem.getFreeUnitName() != null &&
                consumptionItem.getFreeUnitName().toLowerCase().contains("Shared Pool".toLowerCase()) && consumptionItem.getOfferCate().equalsIgnoreCase("DATA")) {
                if (consumptionItem.getEntityType().toLowerCase().equalsIgnoreCase("Roaming Data Bundles")) {
                    roamingSharedPoolConsumptionList.add(consumptionItem);
                } else {
                    sharedPoolConsumptionList.add(consumptionItem);
                }
            }
            // A name containing "cug" in any case goes to the closed-user-group bucket and leaves
            // the main list.
            if (consumptionItem.getFreeUnitName() != null &&
                consumptionItem.getFreeUnitName().toLowerCase().contains("cug")) {
                cugConsumptionList.add(consumptionItem);
                iterator.remove();
            }
            // continue skips the remaining checks, so a preferred-number item lands in no other
            // bucket.
            if (consumptionItem.getFreeUnitName() != null &&
                consumptionItem.getFreeUnitName().contains("Preferred Number")) {
                quaviRaConsumptionList.add(consumptionItem);
                iterator.remove();
                continue;
            }
            if (consumptionItem.getFreeUnitName() != null &&
                consumptionItem.getFreeUnitName().contains("FNF Voice mins")) {
                fnfConsumptionList.add(consumptionItem);
                iterator.remove();
            }
            // Items whose entity type is exactly "Roaming Data Bundles" (any case) move to the
            // roaming bucket.
            if (consumptionItem.getEntityType() != null &&
                consumptionItem.getEntityType().toLowerCase().equalsIgnoreCase("Roaming Data Bundles")) {
                roamingConsumptionList.add(consumptionItem);
                iterator.remove();
            }
            // Offer HJD18 is treated as roaming and also sets the roaming-offer flag for this key
            // to true.
            if (consumptionItem.getOfferId() != null &&
                consumptionItem.getOfferId().equalsIgnoreCase("HJD18")) {
                roamingConsumptionList.add(consumptionItem);
                iterator.remove();
                roamingOffers.edit().putBoolean(billingCycle, true).apply();
            }
            // This entity type is added to roaming but not removed, so it counts in both the
            // roaming plan and the main data plan.
            if (consumptionItem.getEntityType() != null &&
                consumptionItem.getEntityType().toLowerCase().equalsIgnoreCase("National and Roaming Data Bundles")) {
                roamingConsumptionList.add(consumptionItem);
            }
        }
        Consumption quaviRaBundle = new Consumption();
        Consumption roamingDataBundle = new Consumption();
        Consumption allUsage = new Consumption();
        Consumption cugVoiceBundle = new Consumption();
        Consumption fnfVoiceBundle = new Consumption();

        TalsaRenBundleInfo info = null;
        // Only family responses get shared-pool figures; otherwise info stays null for the view.
        if (isFamilyResponse) {
            Consumption nationalSharedPoolContext = new Consumption();
            nationalSharedPoolContext.setConsumptionItems(sharedPoolConsumptionList);
            Consumption roamingSharedPoolContext = new Consumption();
            roamingSharedPoolContext.setConsumptionItems(roamingSharedPoolConsumptionList);
            info = new TalsaRenBundleInfo();
            if (sharedPoolConsumptionList.size() > 0) {
                // The formatted text must be a number, a space and a unit: text such as "2.5 GB"
                // gives 2.5 and "GB". Any other shape breaks the split or the parse.
                String[] array = AppUtils3.formatDataUsage(nationalSharedPoolContext.getRemainingDataBytesCummulative(), getContext2()).split(" ");
                String[] array2 = AppUtils3.formatDataUsage(nationalSharedPoolContext.getTotalDataBytesCummulative(), getContext2()).split(" ");
                info.setRemainingNationalData(Double.parseDouble(array[0]));
                info.setRemainingNationalDataUom(array[1]);
                info.setTotalNationalAvailableData(Double.parseDouble(array2[0]));
                info.setTotalNationalAvailableUom(array2[1]);
            }
            if (roamingSharedPoolConsumptionList.size() > 0) {
                String[] array3 = AppUtils3.formatDataUsage(roamingSharedPoolContext.getRemainingDataBytesCummulative(), getContext2()).split(" ");
                String[] array4 = AppUtils3.formatDataUsage(roamingSharedPoolContext.getTotalDataBytesCummulative(), getContext2()).split(" ");
                info.setRemainingRoamingData(Double.parseDouble(array3[0]));
                info.setRemainingRoamingDataUom(array3[1]);
                info.setTotalRoamingAvailableData(Double.parseDouble(array4[0]));
                info.setTotalRoamingAvailableUom(array4[1]);
            }
        }
        roamingDataBundle.setConsumptionItems(roamingConsumptionList);
        quaviRaBundle.setConsumptionItems(quaviRaConsumptionList);
        allUsage.setConsumptionItems(response.getConsumptionItem());
        cugVoiceBundle.setConsumptionItems(cugConsumptionList);
        fnfVoiceBundle.setConsumptionItems(fnfConsumptionList);
        // DATA is always added first; roaming may later be inserted ahead of it.
        List<PostPaidPlan> planList = new ArrayList<>();
        PostPaidPlan data = new PostPaidPlan(PostPaidPlan.Type.DATA);
        data.setConsumption(allUsage);
        // Raw byte counts go into remaining and limit, while the formatted strings go through the
        // setters.
        data.remaining = allUsage.getRemainingDataBytesCummulative();
        data.limit = allUsage.getTotalDataBytesCummulative();
        data.setLimitVal(allUsage.getTotalDataCummualtive());
        // Remaining data is formatted in GB exactly when the total's formatted text contains "GB",
        // so both values use the same unit.
        data.setRemainingVal(allUsage.getRemainingDataCummulative(allUsage.getTotalDataCummualtive().contains("GB")));
        planList.add(data);
        // Uses the data items after the loop's removals, and reorders them through
        // classifyBundles.
        boolean hasRemovable = hasRemovableBundle(allUsage.getDataConsumptionItems());
        // Each optional plan is added only when its total or remaining amount is above zero. CUG
        // and FNF use their own buckets, while voice and SMS use allUsage.
        if (allUsage.getTotalVoiceMins() > 0.0d || allUsage.getRemainingVoiceMins() > 0.0d) {
            PostPaidPlan data3 = new PostPaidPlan(allUsage.getRemainingVoiceMins(), allUsage.getTotalVoiceMins(), PostPaidPlan.Type.VOICE);
            data3.setConsumption(allUsage);
            if (allUsage.getTotalVoiceMins() > 0.0d || allUsage.getRemainingVoiceMins() > 0.0d) {
                planList.add(data3);
            }
        }
        if (cugVoiceBundle.getTotalVoiceMins() > 0.0d || cugVoiceBundle.getRemainingVoiceMins() > 0.0d) {
            PostPaidPlan data4 = new PostPaidPlan(cugVoiceBundle.getRemainingVoiceMins(), cugVoiceBundle.getTotalVoiceMins(), PostPaidPlan.Type.CUG);
            data4.setConsumption(cugVoiceBundle);
            planList.add(data4);
        }
        if (allUsage.getTotalSms() > 0 || allUsage.getRemainingSms() > 0) {
            PostPaidPlan data5 = new PostPaidPlan(allUsage.getRemainingSms(), allUsage.getTotalSms(), PostPaidPlan.Type.SMS);
            data5.setConsumption(allUsage);
            planList.add(data5);
        }
        if (fnfVoiceBundle.getTotalVoiceMins() > 0.0d || fnfVoiceBundle.getRemainingVoiceMins() > 0.0d) {
            PostPaidPlan data6 = new PostPaidPlan(fnfVoiceBundle.getRemainingVoiceMins(), fnfVoiceBundle.getTotalVoiceMins(), PostPaidPlan.Type.FNF_VOICE);
            data6.setConsumption(fnfVoiceBundle);
            planList.add(data6);
        }
        // Preferred-number minutes come from matching balance items when there are any. Otherwise
        // they come from the stored postpaid plan.
        if (quaviRaConsumptionList.size() > 0) {
            PostPaidPlan prefernceData = new PostPaidPlan(quaviRaBundle.getRemainingVoiceMins(), quaviRaBundle.getTotalVoiceMins(), PostPaidPlan.Type.PREF_NUM);
            planList.add(prefernceData);
        } else {
            // No stored plan or an empty count means zero, and then no preferred-number plan is
            // added.
            int i = postpaid != null && !TextUtils.isEmpty(postpaid.getPreferredNumCount()) ? Integer.parseInt(postpaid.getPreferredNumCount()) : 0;
            if (i > 0) {
                double num = 0.0d;
                // Talk time that cannot be parsed stays 0. The same value is used as both
                // remaining and total, so the plan shows as unused.
                try {
                    if (!TextUtils.isEmpty(postpaid.getPreferredNumtalktime())) {
                        num = Double.parseDouble(postpaid.getPreferredNumtalktime());
                    }
                } catch (Exception e) {
                }
                PostPaidPlan preferenceData = new PostPaidPlan(num, num, PostPaidPlan.Type.PREF_NUM);
                planList.add(preferenceData);
            }
        }
        // The roaming plan is built only when the loop found at least one roaming item.
        if (roamingConsumptionList.size() > 0) {
            PostPaidPlan roaming = new PostPaidPlan(PostPaidPlan.Type.ROAMING);
            roaming.setConsumption(roamingDataBundle);
            roaming.setLimitVal(roamingDataBundle.getTotalDataCummualtive());
            roaming.setRemainingVal(roamingDataBundle.getRemainingDataCummulative(roamingDataBundle.getTotalDataCummualtive().contains("GB")));
            roaming.remaining = roamingDataBundle.getRemainingDataBytesCummulative();
            roaming.limit = roamingDataBundle.getTotalDataBytesCummulative();
            // With ICC swap active, roaming goes to the end of the list; otherwise it goes to
            // index 0, ahead of data.
            if (isICCSwapActive) {
                planList.add(roaming);
            } else {
                planList.add(0, roaming);
            }
        }
        // The view may have detached while the async calls ran, so plans are delivered only if it
        // is still present.
        if (getView2() != null) {
            getView2().showPlans(planList, hasRemovable, info, voiceSpamPointsData);
        }
    }

    // Sets each bundle's type; removable one-period bundles are moved to the end of the list,
    // and a bundle in status C04 marks the removable ones as being deactivated.
    public final List<ConsumptionItem> classifyBundles(List<ConsumptionItem> list) {
        // Holds at most one removable bundle per free-unit name. With two such bundles of the same
        // name, only the later one is kept and the earlier one leaves the list for good.
        HashMap<String, ConsumptionItem> hashMap = new HashMap<>();
        ConsumptionItem deactivatedBundle = null;
        ListIterator<ConsumptionItem> it = list.listIterator();
        while (it.hasNext()) {
            ConsumptionItem bundleInfo = it.next();
            // Type 3 is a one-period bundle that is not removable. It stays where it is.
            if (bundleInfo.getPeriodType() != null && bundleInfo.getPeriodType().equalsIgnoreCase("1") && bundleInfo.getRemovable() != null && bundleInfo.getRemovable().equalsIgnoreCase("n")) {
                bundleInfo.setBundleType(3);
            } else if (bundleInfo.getPeriodType() != null && bundleInfo.getPeriodType().equalsIgnoreCase("1") && bundleInfo.getRemovable() != null && bundleInfo.getRemovable().equalsIgnoreCase("y")) {
                // A removable bundle in status C04 is taken out. If there are several, only the
                // last one is remembered.
                if (bundleInfo.getInstStatus() != null && bundleInfo.getInstStatus().equalsIgnoreCase("C04")) {
                    it.remove();
                    deactivatedBundle = bundleInfo;
                } else {
                    // Other removable one-period bundles become type 2 and are re-appended after
                    // the loop.
                    hashMap.put(bundleInfo.getFreeUnitName(), bundleInfo);
                    bundleInfo.setBundleType(2);
                    it.remove();
                }
            } else if (!bundleInfo.getPeriodType().equalsIgnoreCase("1")) {
                // Every item not matched above becomes type 1 and stays in place.
                bundleInfo.setBundleType(1);
            } else {
                bundleInfo.setBundleType(1);
            }
        }
        // Example: the list holds A (period 2), B (removable, name X) and C (removable, C04, name
        // X). B is marked type 4 with its deactivation date, C is dropped, and the result is [A,
        // B].
        if (deactivatedBundle != null) {
            // When the C04 bundle has a live counterpart with the same name, that counterpart
            // shows the deactivation and the C04 item itself is not added back.
            if (hashMap.containsKey(deactivatedBundle.getFreeUnitName())) {
                ConsumptionItem m = hashMap.get(deactivatedBundle.getFreeUnitName());
                m.setBundleType(4);
                m.setDeactivationDate(m.getAccountingPeriodTo());
            } else {
                // Without a counterpart, the C04 bundle is re-added as type 5, ahead of the map
                // values, and every live removable bundle is marked type 4 with its period end as
                // deactivation date.
                deactivatedBundle.setBundleType(5);
                list.add(deactivatedBundle);
                for (ConsumptionItem m : hashMap.values()) {
                    m.setBundleType(4);
                    m.setDeactivationDate(m.getAccountingPeriodTo());
                }
            }
        }
        // HashMap order is not defined, so the removable bundles appended here have no fixed order
        // among themselves.
        list.addAll(hashMap.values());
        return list;
    }

    /**
     * Static pass-through to the base class's requestRemote, used from inside the anonymous
     * callback.
     */
    public static void retryRequest(PostPaidUsagePresenter presenter, String errorCode, String errorMsg, String request, String endPoint) {
        presenter.requestRemote(errorCode, errorMsg, request, endPoint);
    }

    /**
     * Static pass-through so all three callers in the chain reach buildPlans the same way.
     */
    public static void onPointsReady(PostPaidUsagePresenter postPaidPresenter, boolean isICCSwapActive, PostPaidBundleBalanceResponse response, ConsumerPostPaidPlanDetails.Postpaid postpaid, String billingCycle, boolean isFamilyResponse, VoiceSpamPointsData pointsData) {
        postPaidPresenter.buildPlans(isICCSwapActive, response, postpaid, billingCycle, isFamilyResponse, pointsData);
    }
}
