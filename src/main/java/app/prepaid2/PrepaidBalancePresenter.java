/*
 * Fetches a subscriber's prepaid balance, optionally adds their voice-spam black points, prices
 * flexi plans from a package catalog, and merges all of it into one PrepaidPlanDetails for the
 * view. Data flows from loadPrepaidBalance, through loadBlackPoints when black points are
 * requested, into processBalanceResponse, which ends by calling the view's showPlanDetails. The
 * constructor starts loadPlanCatalog, which fills planCatalog asynchronously; prices are applied
 * only if that catalog has arrived before a balance is processed. loadPrepaidBalance stores
 * planMapping before its request because processBalanceResponse reads that field, and
 * processBalanceResponse fills timeAmounts, which showTimeBalance and showPlanDetails read back
 * per MSISDN.
 */
package app.prepaid2;

import device.ApiClient;
import android.text.TextUtils;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;

import lanmetec.duapp.datamodels.datautils.DuLogs;
import lanmetec.duapp.datamodels.models.allstar.norrovan.Price;
import lanmetec.duapp.datamodels.models.bundle.Benefit;
import lanmetec.duapp.datamodels.models.bundle.PrepaidSubscribedBundle;
import lanmetec.duapp.datamodels.models.customer.Contract;
import lanmetec.duapp.datamodels.models.prepaid.PrepaidBalanceType;
import lanmetec.duapp.datamodels.models.prepaid.PrepaidPlanDetails;
import lanmetec.duapp.datamodels.models.prepaid.PrepaidPlanMapping;
import lanmetec.duapp.datamodels.models.usage.prepaid.bundle.Balance;
import lanmetec.duapp.datamodels.models.usage.prepaid.bundle.Bucket;
import lanmetec.duapp.datamodels.models.usage.prepaid.bundle.VelroViaBalanceResponse;
import lanmetec.duapp.datamodels.models.voicespampolicy.ViewBlackPointsRequest;
import lanmetec.duapp.datamodels.models.voicespampolicy.ViewBlackPointsResponse;
import lanmetec.duapp.datamodels.models.voicespampolicy.VoiceSpamPointsData;

import app.utils.ViewBlackPointsMapperKt;

import app.account.RepositoryFactory;

import app.allstar.ToggleUtilsKt;

import app.base2.BaseViewModel;

import app.locale.LocaleHelper;

import app.offers2.FlexiDataVoiceModel;
import app.offers2.FlexiPackageContainerModel;
import app.offers2.FlexiPackageModel;

import app.util2.AppConstants;
import app.util2.AppUtils3;
import app.util2.DateFormatter;

import pricing.Money;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.observers.DisposableSingleObserver;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class PrepaidBalancePresenter extends BaseViewModel<PrepaidPlanCallback> {

    /**
     * Prefix for DuLogs verbose lines and for the Crashlytics message written when a time amount
     * fails to parse.
     */
    public static final String TAG = "y";
    /**
     * SimpleDateFormat is not thread-safe, and this instance is shared by every presenter, so
     * parseDate locks on it around each parse.
     */
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
    /**
     * Formats the time balance with at most two decimals, rounded toward negative infinity (set in
     * the constructor): 10.567 becomes "10.56" and -1.234 becomes "-1.24". It uses the default
     * locale's symbols, so the output can contain non-Western digits or a comma separator, which
     * processBalanceResponse converts back before parsing.
     */
    public DecimalFormat amountFormat;
    /**
     * Stays null until the catalog request in loadPlanCatalog succeeds; until then
     * processBalanceResponse skips applyPriceDetails.
     */
    public FlexiPackageContainerModel planCatalog;
    /**
     * Replaced on every loadPrepaidBalance call and dereferenced without a null check in
     * processBalanceResponse, so it must be set before any balance is processed.
     */
    public PrepaidPlanMapping planMapping;
    /**
     * The last time amount that parsed successfully for each MSISDN. A failed parse leaves the
     * earlier entry untouched, and a lookup for an unknown MSISDN passes null on to the view.
     */
    public HashMap<String, Double> timeAmounts = new HashMap();
    public String searchText = " ";
    public Gson gson = new Gson();

    /**
     * The rounding mode is set before the catalog request starts, and the request is sent
     * immediately on construction.
     */
    public PrepaidBalancePresenter(RepositoryFactory repositoryFactory) {
        super(repositoryFactory);
        amountFormat = new DecimalFormat("#.##");
        amountFormat.setRoundingMode(RoundingMode.FLOOR);
        loadPlanCatalog();
    }

    /**
     * Matching is exact and case-sensitive, unlike the helpers below: "STAR" becomes "Easy
     * Prepaid", but "star" is returned unchanged. A switch on a null String throws
     * NullPointerException.
     */
    public static String normalizePlanName(String name) {
        switch (name) {
            case "WoW":
            case "STAR":
                return "Easy Prepaid";
            case "All Stars":
                return "Flexi Prepaid";
            case "Business Mobile PaYG plus 2":
                return "Business Control Plan";
            default:
                return name;
        }
    }

    /**
     * Maps old and display names to a single category, ignoring case: both "all stars" and "Flexi
     * Prepaid" give "ALLSTAR". Unknown names are returned as they are, and a null name throws
     * because equalsIgnoreCase is called on it.
     */
    public static String toPlanCategory(String name) {

        if (name.equalsIgnoreCase("All Stars") || name.equalsIgnoreCase("Flexi Prepaid")) {
            return "ALLSTAR";
        } else if (name.equalsIgnoreCase("Pay as you Go")) {
            return "Pay as you Go";
        } else if (name.equalsIgnoreCase("WoW") || name.equalsIgnoreCase("STAR") || name.equalsIgnoreCase("Easy Prepaid")) {
            return "WoW";
        } else if (name.equalsIgnoreCase("Pay as you Go 2")) {
            return "Pay as you Go 2";
        } else if (name.equalsIgnoreCase("Alo")) {
            return "Alo";
        } else if (name.equalsIgnoreCase("NPP Value")) {
            return "NPP Value";
        } else if (name.equalsIgnoreCase("NPP Special")) {
            return "NPP Special";
        } else if (name.equalsIgnoreCase("Tourist SIM Extra")) {
            return "Tourist SIM Extra";
        } else if (name.equalsIgnoreCase("Business Mobile PaYG plus 2")) {
            return "EntFlexi";
        }

        return name;
    }

    /**
     * Recognizes the same names as toPlanCategory but returns product codes. When nothing matches
     * it returns defName, not the input name.
     */
    public static String toPlanProductCode(String name, String defName) {

        if (name.equalsIgnoreCase("All Stars") || name.equalsIgnoreCase("Flexi Prepaid")) {
            return "GPAY3";
        } else if (name.equalsIgnoreCase("Pay as you Go")) {
            return "GPAY";
        } else if (name.equalsIgnoreCase("WoW") || name.equalsIgnoreCase("STAR") || name.equalsIgnoreCase("Easy Prepaid")) {
            return "tmWoW";
        } else if (name.equalsIgnoreCase("Pay as you Go 2")) {
            return "GPAY2";
        } else if (name.equalsIgnoreCase("Alo")) {
            return "Alo";
        } else if (name.equalsIgnoreCase("NPP Value")) {
            return "NPPValue";
        } else if (name.equalsIgnoreCase("NPP Special")) {
            return "NPPSpecial";
        } else if (name.equalsIgnoreCase("Tourist SIM Extra")) {
            return "trSME";
        } else if (name.equalsIgnoreCase("Business Mobile PaYG plus 2")) {
            return "GPAP2";
        }
        return defName;
    }

    /**
     * Does nothing when no view is attached.
     */
    public void showOtherBenefits(Contract contract) {
        DuLogs.v(TAG, "Show All Star Other Benefits");
        if (getView2() != null) {
            getView2().showContractSummary(contract);
        }
    }

    /**
     * The balance call runs on the io scheduler and its callbacks run on the Android main thread,
     * so processBalanceResponse and every view call it makes happen on the main thread.
     */
    public void loadPrepaidBalance(final String msisdn, final boolean forceRefresh, final PrepaidPlanMapping planMapping, final boolean isNeedBlackPoints) {
        this.planMapping = planMapping;

        apiClient.getUsageRepository().getVelroViaBalance(msisdn)
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(createErrorCallback(new ResponseCallback<VelroViaBalanceResponse>() {
                    // Used together with the endpoint name when a remote error is passed to
                    // requestRemote.
                    @Override
                    public String getRequestName() {
                        return "GETPREPAIDBALANCE";
                    }

                    @Override
                    public String getEndpointName() {
                        return "v2/usage/velrovia";
                    }

                    // On this path no plan details are built and showPlanDetails is not called.
                    @Override
                    public void onRemoteError(String errorCode, String errorMsg) {
                        super.onRemoteError(errorCode, errorMsg);
                        requestRemote(errorCode, errorMsg, getRequestName(), getEndpointName());
                    }

                    // Either chains the black-points request or continues with an empty
                    // VoiceSpamPointsData, so planDetails always receives a non-null spam-points
                    // object.
                    @Override
                    public void onSuccess2(VelroViaBalanceResponse response) {
                        if (isNeedBlackPoints) {
                            loadBlackPoints(response, msisdn);
                        } else {
                            processBalanceResponse(response, msisdn, new VoiceSpamPointsData());
                        }
                    }
                }));

    }

    /**
     * Returns null for a null string and, after reporting the exception, for one that does not
     * match dd/MM/yyyy. The format is lenient by default, so out-of-range fields roll over (for
     * example, day 32 rolls into the next month) instead of failing.
     */
    public final Date parseDate(String dateStr) {
        if (dateStr != null) {
            try {
                synchronized (DATE_FORMAT) {
                    return DATE_FORMAT.parse(dateStr);
                }
            } catch (ParseException e) {
                DuLogs.reportException(e);
            }
        }
        return null;
    }

    /**
     * Each price is wrapped in a Money, percentOfAnnual(50) is applied to it, and the two results
     * are added before formatDecimal produces the text.
     */
    public String formatAllStarPrice(PrepaidPlanDetails details) {
        return ToggleUtilsKt.formatDecimal(new Money(details.getAllStarVoicePrice()).percentOfAnnual(50)
                + new Money(details.getAllStarDataPrice()).percentOfAnnual(50));
    }

    /**
     * Uses the static planApi instead of the presenter's apiClient. On success, buildPlanCatalog
     * replaces planCatalog. On failure only a report is sent, so planCatalog keeps its previous
     * value, which is null on first load.
     */
    public final void loadPlanCatalog() {
        ApiClient.planApi().getAllFlexiPackages()
                .subscribeOn(Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new DisposableSingleObserver<List<FlexiPackageModel>>() {
                    @Override
                    public void onSuccess(List<FlexiPackageModel> list) {
                        buildPlanCatalog(list);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the message text goes into the reported exception.
                        DuLogs.reportException(new Exception(e.getMessage()));
                    }
                });
    }

    /**
     * Returns the raw sum of voice and data prices through String.valueOf, with no formatting or
     * rounding.
     */
    public String allStarTotalPrice(PrepaidPlanDetails details) {
        return String.valueOf(details.getAllStarVoicePrice() + details.getAllStarDataPrice());
    }

    /**
     * The amount comes from timeAmounts, so it is null when no time balance has been parsed for
     * this contract's MSISDN.
     */
    public void showTimeBalance(Contract contract) {
        if (getView2() != null) {
            getView2().showAmountDue(contract, timeAmounts.get(contract.getMSISDN()));
        }
    }

    /**
     * Uses the same "annual" test as isYearlyCommitment.
     */
    public String planDisplayName(PrepaidPlanDetails plan) {
        if (isYearlyCommitment(plan)) {
            return "Yearly Flexi Prepaid";
        } else {
            return "Flexi Prepaid";
        }
    }

    /**
     * A failure here does not block the balance. onRemoteError continues with an empty
     * VoiceSpamPointsData, so the plan details are still shown.
     */
    public void loadBlackPoints(VelroViaBalanceResponse response, String msisdn) {
        ViewBlackPointsRequest request = new ViewBlackPointsRequest();
        request.setMisdn(msisdn);

        apiClient.getBundleRepository().viewBlackPoints(request)
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(createResponseCallback(new ResponseCallback<ViewBlackPointsResponse>() {
                    @Override
                    public String getRequestName() {
                        return "VIEWBLACKPOINTS";
                    }

                    @Override
                    public String getEndpointName() {
                        return "v1/voicespampolicy/ViewBlackPoints";
                    }

                    // The super call runs first, and then the already-fetched balance response is
                    // processed without spam data.
                    @Override
                    public void onRemoteError(String errorCode, String errorMsg) {
                        super.onRemoteError(errorCode, errorMsg);
                        processBalanceResponse(response, msisdn, new VoiceSpamPointsData());
                    }

                    @Override
                    public void onSuccess2(ViewBlackPointsResponse data) {
                        processBalanceResponse(response, msisdn, ViewBlackPointsMapperKt.toVoiceSpamPoints(data));
                    }
                }));
    }

    /**
     * A non-empty renewal date is returned unchanged. Otherwise the subscription date is used,
     * then the activation date, and that fallback is passed to DateFormatter.shiftDate with a
     * shift of 1, using dd/MM/yyyy for both input and output.
     */
    public String renewalDateText(PrepaidPlanDetails plan) {
        String renewalDate = plan.getAllStarRenewalDate();

        if (!TextUtils.isEmpty(renewalDate)) {
            return renewalDate;
        }
        // This check is always true at this point, because a non-empty renewal date has already
        // returned.
        if (TextUtils.isEmpty(renewalDate)) {
            renewalDate = plan.getAllStarSubscriptionDate();
        }
        if (TextUtils.isEmpty(renewalDate)) {
            renewalDate = plan.getActivationDate();

        }
        renewalDate = DateFormatter.shiftDate(DateFormatter.DateFormat2.dd_MM_yyyy_slashes, DateFormatter.DateFormat2.dd_MM_yyyy_slashes, renewalDate, 1L);
        return renewalDate;
    }

    /**
     * Requires an attached view, because getView2() is dereferenced directly. The amount passed is
     * null when timeAmounts has no entry for the MSISDN.
     */
    public void showPlanDetails(PrepaidPlanDetails planDetails, Contract contract, int screenTo) {
        getView2().confirmPlanPurchase(planDetails, contract, timeAmounts.get(contract.getMSISDN()), screenTo);
    }

    /**
     * False for a null or empty commit bundle name. Otherwise true when the name contains "annual"
     * in any case, so "ANNUAL" matches.
     */
    public boolean isYearlyCommitment(PrepaidPlanDetails details) {
        String commitmentBundleName = details.getAllStarCommitBundleName();
        if (TextUtils.isEmpty(commitmentBundleName)) {
            return false;
        } else {
            return commitmentBundleName.toLowerCase().contains("annual");
        }
    }

    /**
     * Moves the recurring friends-and-family bundles out of the list so the voice totals in
     * processBalanceResponse do not count them. The caller's list is changed in place. If several
     * bundles match the same type, the last one is stored, and remove deletes only the first
     * element equal to it. A null list is ignored.
     */
    public final void extractWowFnfBundles(List<PrepaidSubscribedBundle> benefitList, PrepaidPlanDetails details) {

        if (benefitList != null) {
            for (PrepaidSubscribedBundle benefit : benefitList) {
                if (benefit.getMinutesBalanceType() != null && benefit.getMinutesBalanceType().equalsIgnoreCase("WOWFNF1Rec")) {
                    details.setWOWFNF1Rec(benefit);
                }
                if (benefit.getMinutesBalanceType() != null && benefit.getMinutesBalanceType().equalsIgnoreCase("WOWFNF2Rec")) {
                    details.setWOWFNF2Rec(benefit);
                }

            }
            if (details.getWOWFNF1Rec() != null) {
                benefitList.remove(details.getWOWFNF1Rec());
            }
            if (details.getWOWFNF2Rec() != null) {
                benefitList.remove(details.getWOWFNF2Rec());
            }

        }

    }

    /**
     * Builds a fresh container on each call. A model titled "ENTERPRISE" (any case) fills the
     * enterprise slot, and every other model, including one with a null title, overwrites the
     * consumer slot, so the last consumer model wins.
     */
    public final void buildPlanCatalog(List<FlexiPackageModel> packages) {
        planCatalog = new FlexiPackageContainerModel();
        for (FlexiPackageModel model : packages) {
            if (model.getTitle() != null && model.getTitle().equalsIgnoreCase("ENTERPRISE")) {
                planCatalog.setEnterpriseModel(model);
            } else {
                planCatalog.setConsumerModel(model);
            }
        }
    }

    /**
     * Combines subscribed bundles, main-account balance items, the plan mapping and the price
     * catalog into one PrepaidPlanDetails, records the time amount in timeAmounts, and shows the
     * result. mainAccountBalance and planMapping must be non-null because both are iterated
     * without checks.
     */
    public final void processBalanceResponse(VelroViaBalanceResponse balanceResponse,
                                             String msisdn,
                                             VoiceSpamPointsData blackPointsResponse) {
        PrepaidPlanDetails planDetails = new PrepaidPlanDetails();
        List<Balance.BalanceItem> mainAccountBalance = balanceResponse.getBalances();
        List<PrepaidSubscribedBundle> subscribedBundles = balanceResponse.getPrepaidSubscribedBundles();
        List<PrepaidSubscribedBundle> clmsBundles = new ArrayList<>();
        // Running totals per benefit kind. The matching counters below only decide whether each
        // breakdown is allowed.
        double subscribedVoicePlanBalance = 0;
        double subscribedDataPlanBalance = 0;
        double subscribedDataPassBalance = 0;
        double subscribedRoamingDataPlanBalance = 0;
        double subscribedCreditBalance = 0;
        double dataBalance = 0;
        String dataExpireDate = null;
        String timeAmount = null;
        String timeExpireDate = null;
        int dataPassCount = 0;
        int dataCount = 0;
        int roamingDataCount = 0;
        int voiceCount = 0;

        planDetails.setSpamPointsData(blackPointsResponse);
        // Must run before the summing loop, so the recurring friends-and-family bundles it removes
        // are not added to the voice total.
        extractWowFnfBundles(subscribedBundles, planDetails);

        if (subscribedBundles != null && !subscribedBundles.isEmpty()) {

            // Each benefit with a non-empty UOM category is added to one total. For example, two
            // voice benefits with balances "30" and "20.5" give a voice total of 50.5 and
            // voiceCount 2. getBenefits must be non-null, UOM balances must parse as doubles (a
            // NumberFormatException is not caught here), and data bundles need a non-null data
            // balance type.
            for (int i = 0; i < subscribedBundles.size(); ++i) {
                for (int j = 0; j < subscribedBundles.get(i).getBenefits().size(); ++j) {
                    Benefit benefit = subscribedBundles.get(i).getBenefits().get(j);

                    if (benefit != null && !TextUtils.isEmpty(benefit.getUOMCategory())) {
                        if (benefit.getUOMCategory().equalsIgnoreCase("Voice")) {
                            subscribedVoicePlanBalance += Double.parseDouble(subscribedBundles.get(i).getBenefits().get(j).getUOMBalance());
                            voiceCount++;
                        }
                        if (benefit.getUOMCategory().equalsIgnoreCase("Data")) {
                            // Music and chat passes go to the pass total first. Other data is
                            // split into roaming, when the bundle type contains "roaming" in any
                            // case, and regular data.
                            if (subscribedBundles.get(i).getDataBalanceType().contains(AppConstants.MUSIC_PASS_NAME) || subscribedBundles.get(i).getDataBalanceType().contains(AppConstants.CHAT_PASS_NAME)) {
                                subscribedDataPassBalance += Double.parseDouble(subscribedBundles.get(i).getBenefits().get(j).getUOMBalance());
                                dataPassCount++;
                            } else {
                                if (subscribedBundles.get(i).getBundleType() != null && subscribedBundles.get(i).getBundleType().toLowerCase().contains("roaming")) {
                                    subscribedRoamingDataPlanBalance += Double.parseDouble(subscribedBundles.get(i).getBenefits().get(j).getUOMBalance());
                                    roamingDataCount++;
                                } else {
                                    subscribedDataPlanBalance += Double.parseDouble(subscribedBundles.get(i).getBenefits().get(j).getUOMBalance());
                                    dataCount++;
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // A fresh list, so the synthesized Data bundle can be appended below and the view
            // never receives null.
            subscribedBundles = new ArrayList<>();
        }

        planDetails.setActivationDate(balanceResponse.getActivationDate());
        planDetails.setAllStarRenewalDate(balanceResponse.getAllStarRenewalDate());
        planDetails.setAllStarSubscriptionDate(balanceResponse.getAllStarSubscriptionDate());
        planDetails.setMonthlyRenewalDate(balanceResponse.getMonthlyRenewalDate());


        for (Balance.BalanceItem b : mainAccountBalance) {

            if (b.isDataBalance()) {
                // Values flagged isMoreDataBalance are multiplied by 1024 before adding: a bucket
                // value of 2 adds 2048, and an unflagged 2 adds 2.
                dataBalance += b.isMoreDataBalance() ? 1024 * b.getBucketValue() : b.getBucketValue();

                // Keeps the latest expiry across data items. The first item's string is taken as
                // is, and a later item replaces it only when both dates are available and its date
                // is after the current one.
                if (dataExpireDate == null) {
                    dataExpireDate = b.getValidBucketExpiryString();
                } else {
                    if (b.getValidBucketExpiry() != null && parseDate(dataExpireDate) != null) {
                        Date date1 = b.getValidBucketExpiry();
                        Date date2 = parseDate(dataExpireDate);
                        if (date1.after(date2)) {
                            dataExpireDate = b.getValidBucketExpiryString();
                        }
                    }
                }
            }

            // Assigned rather than summed, so the last time-balance item wins. A value of 10.567
            // is stored as 10.567 in the credit balance but becomes the text "10.56".
            if (b.isTimeBalance()) {
                subscribedCreditBalance = b.getBucketValue();
                timeAmount = String.format(Locale.ENGLISH, "%s", amountFormat.format(b.getBucketValue()));
                timeExpireDate = b.getValidBucketExpiryString();
            }

            // The commitment type is reset to NONE first and stays NONE when the bundle value is
            // null or shorter than 12 characters, in which case the IDs default to V1 and D1. A
            // 12-character value yields the voice ID from indices 8–9 and the data ID from indices
            // 10–11.
            if (b.isEntFlexiCommitBundle()) {

                String bundleValue = b.getBundleBucketValue();
                planDetails.setAllStarCommitBundleName(bundleValue);
                planDetails.setCommitmentType(PrepaidPlanDetails.CommitmentType.NONE);

                // voice and data ids are read from fixed positions of the bundle value
                if (bundleValue != null && bundleValue.length() >= 12) {
                    if (bundleValue.toLowerCase().contains("annual")) {
                        planDetails.setCommitmentType(PrepaidPlanDetails.CommitmentType.YEARLY);
                    } else {
                        planDetails.setCommitmentType(PrepaidPlanDetails.CommitmentType.MONTHLY);
                    }
                    planDetails.setAllStarVoiceID(bundleValue.substring(8, 10));
                    planDetails.setAllStarDataID(bundleValue.substring(10, 12));
                } else {
                    //Default voice and data ids when the bundle value is missing or too short
                    planDetails.setAllStarVoiceID("V1");
                    planDetails.setAllStarDataID("D1");
                }

                // Enterprise bundles are priced from the enterprise model, and only once the
                // catalog has loaded.
                if (planCatalog != null) {
                    applyPriceDetails(planDetails, planCatalog.getEnterpriseModel());
                }
            }

            // The same parsing as the enterprise bundle, shifted one position earlier: it needs at
            // least 11 characters, reads the voice ID from indices 7–8 and the data ID from 9–10,
            // and prices from the consumer model. If both bundle kinds appear, the later item
            // overwrites the name, type and IDs.
            if (b.isAllStarCommitBundle()) {
                String bundleValue = b.getBundleBucketValue();
                planDetails.setAllStarCommitBundleName(bundleValue);
                planDetails.setCommitmentType(PrepaidPlanDetails.CommitmentType.NONE);

                if (bundleValue != null && bundleValue.length() >= 11) {
                    if (bundleValue.toLowerCase().contains("annual")) {
                        planDetails.setCommitmentType(PrepaidPlanDetails.CommitmentType.YEARLY);
                    } else {
                        planDetails.setCommitmentType(PrepaidPlanDetails.CommitmentType.MONTHLY);
                    }
                    planDetails.setAllStarVoiceID(bundleValue.substring(7, 9));
                    planDetails.setAllStarDataID(bundleValue.substring(9, 11));
                } else {
                    //Default voice and data ids when the bundle value is missing or too short
                    planDetails.setAllStarVoiceID("V1");
                    planDetails.setAllStarDataID("D1");
                }
                if (planCatalog != null) {
                    applyPriceDetails(planDetails, planCatalog.getConsumerModel());
                }
            }

            // Both FnF count kinds add to the same running count across all items, while the
            // AllStar count below is overwritten by each matching item.
            if (b.isWowFnFCountBundle()) {
                planDetails.setWowFFnfCount(planDetails.getWowFFnfCount() + b.getWowFnFCountBucketValue());
            }

            if (b.isWowFFnFCountBundle()) {
                planDetails.setWowFFnfCount(planDetails.getWowFFnfCount() + b.getWowFFnFCountBucketValue());
            }

            if (b.isAllStarFnFCountBundle()) {
                planDetails.setAllStarFnfCount(b.getAllStarFnFCountBucketValue());
            }

            // Either life-cycle kind sets the value, and the last matching item wins.
            if (b.isAllStarLifeCycleBundle() || b.isEntFlexiLifeCycleBundle()) {
                planDetails.setAllStarLifeCycleValue(b.getBundleBucketValue());
            }

            if (b.isWowFreeFNFBundle()) {
                planDetails.setWOWFreeFNFExpiry(b.getValidBucketExpiryString());
            }

            if (b.isAllStarFreeICPStatusBundle()) {
                planDetails.setAllStarFreeICPBundleStatus(true);
            }

            // Only positive values are kept. The pass over the voice-and-data key after this loop
            // can override this value.
            if (b.isAllStarDummyCash()) {
                if (b.getBucketValue() > 0) {
                    planDetails.setAllStarDummyCash(b.getBucketValue());
                }
            }

            // Each balance item whose name matches a mapping entry (ignoring case) becomes a
            // bundle, with one benefit per bucket and the entry's sub type as both the UOM and the
            // category. An item matching several entries produces several bundles, and a null
            // balance name throws.
            for (PrepaidBalanceType balanceType : planMapping.getPrepaidBalanceTypes()) {
                if (b.getBalanceName().equalsIgnoreCase(balanceType.getPrepaidBalanceType())) {

                    DuLogs.v(TAG, "Balance Type Matched. Balance Item: " + b.getBalanceName() + ", " + balanceType.getPrepaidBalanceType());

                    Benefit benefit;
                    PrepaidSubscribedBundle prepaidSubscribedBundle = new PrepaidSubscribedBundle();
                    List<Benefit> benefits = new ArrayList<>();

                    for (Bucket bucket : b.getBucket()) {
                        benefit = new Benefit();

                        benefit.setUOMBalance(String.valueOf(bucket.getBucketValue()));
                        benefit.setBalance(bucket.getBucketValue());
                        benefit.setUOMExpiry(bucket.getBucketExpiry());
                        benefit.setUOM(balanceType.getSubType());
                        benefit.setUOMCategory(balanceType.getSubType());
                        benefits.add(benefit);
                    }

                    prepaidSubscribedBundle.setBundleId("");
                    // The bundle name follows the app locale, using the Arabic or the English
                    // description from the mapping entry.
                    prepaidSubscribedBundle.setBundleName(LocaleHelper.isArabic(getContext2()) ? balanceType.getDescription_ar() : balanceType.getDescription_en());
                    prepaidSubscribedBundle.setMinutesBalanceType("");
                    prepaidSubscribedBundle.setDataBalanceType("");
                    prepaidSubscribedBundle.setFeeType("");
                    prepaidSubscribedBundle.setBundleStatus("");
                    prepaidSubscribedBundle.setBenefits(benefits);

                    clmsBundles.add(prepaidSubscribedBundle);
                }
            }
        }


        // The combined main-account data becomes a single "Data" bundle, added only when positive.
        // It is appended after the summing loop, so its amount is counted once, through the data
        // total set further down.
        if (dataBalance > 0) {
            Benefit benefit = new Benefit();
            PrepaidSubscribedBundle prepaidSubscribedBundle = new PrepaidSubscribedBundle();
            List<Benefit> benefits = new ArrayList<>();
            benefit.setUOMBalance(String.valueOf(dataBalance));
            benefit.setBalance(dataBalance);
            benefit.setUOMExpiry(dataExpireDate);
            benefit.setUOM("data");
            benefit.setUOMCategory("Data");
            benefits.add(benefit);
            prepaidSubscribedBundle.setBundleId("");
            prepaidSubscribedBundle.setBundleName("Data");
            prepaidSubscribedBundle.setMinutesBalanceType("");
            prepaidSubscribedBundle.setDataBalanceType("");
            prepaidSubscribedBundle.setFeeType("");
            prepaidSubscribedBundle.setBundleStatus("");
            prepaidSubscribedBundle.setBenefits(benefits);
            subscribedBundles.add(prepaidSubscribedBundle);
        }
        // Turns the locale-formatted amount back into a parseable number. Text containing Arabic
        // characters gets Western digits, a dot separator and an ASCII hyphen. Otherwise a comma
        // is turned into a dot, so "12,5" parses as 12.5, and the minus sign is replaced only in
        // that comma case. A parse failure is logged and reported, and the previous stored value
        // is kept.
        if (timeAmount != null) {
            if (LocaleHelper.containsArabic(timeAmount)) {
                timeAmount = AppUtils3.toWesternDigits(timeAmount);
                timeAmount = timeAmount.replace("٫", ".");//Replacing the Arabic decimal separator with a dot
                timeAmount = timeAmount.replace("−", "-");
                try {
                    timeAmounts.put(msisdn, Double.parseDouble(timeAmount));
                } catch (NumberFormatException ex) {
                    FirebaseCrashlytics.getInstance().log(TAG + ": Time Amount is: " + timeAmount);
                    FirebaseCrashlytics.getInstance().recordException(ex);
                    DuLogs.reportException(ex);
                }


            } else {
                if (timeAmount.contains(",")) {
                    timeAmount = timeAmount.replace(",", ".");
                    timeAmount = timeAmount.replace("−", "-");
                }
                try {
                    timeAmounts.put(msisdn, Double.parseDouble(timeAmount));
                } catch (NumberFormatException ex) {

                    FirebaseCrashlytics.getInstance().log(TAG + ": Time Amount is: " + timeAmount);
                    FirebaseCrashlytics.getInstance().recordException(ex);
                    DuLogs.reportException(ex);
                }
            }
        }

        // The bundle lists and totals are set here, after both loops have finished.
        planDetails.setClmsSubscribedBundles(clmsBundles);
        planDetails.setPrepaidSubscribedBundles(subscribedBundles);
        planDetails.setBalances(mainAccountBalance);
        planDetails.setSubscribedCreditBalance(subscribedCreditBalance);
        planDetails.setSubscribedVoiceBalance(subscribedVoicePlanBalance);
        // Regular plan data plus main-account data: for example, 500 from bundles and 2048 from
        // balance items give 2548. Pass and roaming data are kept separately.
        planDetails.setSubscribedDataBalance(subscribedDataPlanBalance + dataBalance);
        planDetails.setDataPassBalance(subscribedDataPassBalance);
        planDetails.setSubscribedRoamingDataBalance(subscribedRoamingDataPlanBalance);
        planDetails.setTimeAmount(timeAmount);
        planDetails.setTimeExpire(timeExpireDate);
        planDetails.setDataExpire(dataExpireDate);
        planDetails.setContractStatus(balanceResponse.getStatus());
        // Each breakdown flag is true when at least one benefit of that kind was counted.
        planDetails.setAllowDataBreakdown(dataCount > 0);
        planDetails.setAllowVoiceBreakdown(voiceCount > 0);
        planDetails.setAllowDataPassBreakdown(dataPassCount > 0);
        planDetails.setAllowRoamingDataBreakdown(roamingDataCount > 0);
        planDetails.setMsisdn(msisdn);

        // Built after the main loop, so it uses the IDs from the last commit bundle item. For
        // example, the default IDs V1 and D1 give the key V1D1.
        String vd = planDetails.getAllStarVoiceID() + planDetails.getAllStarDataID();

        // A second pass: a positive dummy-cash bucket matching this voice-and-data key overrides
        // any value set in the first loop.
        for (Balance.BalanceItem b : mainAccountBalance) {
            if (b.isAllStarDummyCashVD(vd)) {

                if (b.getBucketValue() > 0.0) {
                    planDetails.setAllStarDummyCash(b.getBucketValue());
                }
            }
        }
        if (getView2() != null) {
            getView2().showPlanDetails(planDetails);
        }
    }

    /**
     * A MONTHLY commitment selects the model's voice pack, and any other type, including YEARLY
     * and NONE, selects its data pack. Inside that pack, data and voice prices are matched to the
     * stored IDs, ignoring case, and each match sets the localized name and the price, so the last
     * duplicate wins. The model must be non-null and both IDs must be set before this call.
     */
    public final void applyPriceDetails(PrepaidPlanDetails planDetails, FlexiPackageModel model) {

        FlexiDataVoiceModel pack;

        if (planDetails.getCommitmentType() == PrepaidPlanDetails.CommitmentType.MONTHLY) {
            pack = model.getVoiceModel();
        } else {
            pack = model.getDataModel();
        }

        if (pack != null && pack.getDataPrices() != null) {
            for (Price data : pack.getDataPrices()) {
                if (planDetails.getAllStarDataID().equalsIgnoreCase(data.getId())) {
                    // The Arabic name is stored as is. The English name is stored only when
                    // non-null, with any "\n%@" sequence removed.
                    if (LocaleHelper.isArabic(getContext2())) {
                        planDetails.setAllStarDataValue(data.getNameAr());
                    } else {
                        if (data.getNameEn() != null) {
                            planDetails.setAllStarDataValue(data.getNameEn().replace("\n%@", ""));
                        }
                    }
                    planDetails.setAllStarDataPrice(data.getPrice());
                }
            }
        }

        if (pack != null && pack.getVoicePrices() != null) {
            for (Price voice : pack.getVoicePrices()) {
                if (planDetails.getAllStarVoiceID().equalsIgnoreCase(voice.getId())) {
                    if (LocaleHelper.isArabic(getContext2())) {
                        planDetails.setAllStarVoiceValue(voice.getNameAr());
                    } else {
                        // The English voice name is stored unmodified, without the placeholder
                        // removal applied to data names.
                        planDetails.setAllStarVoiceValue(voice.getNameEn());
                    }
                    planDetails.setAllStarVoicePrice(voice.getPrice());
                }
            }
        }
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }


    /**
     * Forwards the count, contract and VAT percentage to the view's applyDiscount only when a view
     * is attached.
     */
    public void showFnfCount(int wowFnFCount, Contract contract, Double wowFnFVatPercentage) {
        DuLogs.v(TAG, "Show All Star Other Benefits");
        if (getView2() != null) {
            getView2().applyDiscount(wowFnFCount, contract, wowFnFVatPercentage);
        }
    }

    /**
     * Forwards both recurring bundles, either of which may be null, to the view's showBundleSwap
     * when a view is attached.
     */
    public void showWowFnfBundles(Contract contract, String subTitle, PrepaidSubscribedBundle wowFnFRec1, PrepaidSubscribedBundle wowFnFRec2) {
        DuLogs.v(TAG, "Show All Star Other Benefits");
        if (getView2() != null) {
            getView2().showBundleSwap(contract, subTitle, wowFnFRec1, wowFnFRec2);
        }
    }

}
