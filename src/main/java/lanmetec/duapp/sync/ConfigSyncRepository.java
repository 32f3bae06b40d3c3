/*
 * Keeps the locally cached app configuration and its dependent datasets in step with a remote CMS.
 * A caller fetches the remote Config and passes it to syncConfig. That method reads the cached
 * sync rows and compares each remote last-changed value with the matching cached field to get one
 * change flag per dataset. It then writes the new sync row and session settings and builds one
 * download-and-store task per changed dataset. The tasks are zipped into a single success result,
 * and the mappers must be set through withDependencies first; the first cached row is also read
 * back by the record-count, sync-success and date-window checks.
 */
package lanmetec.duapp.sync;

import android.text.TextUtils;

import io.reactivex.Single;

import com.google.gson.Gson;

import lanmetec.duapp.datamodels.models.advertisement.AdvertisementModelResponse;
import lanmetec.duapp.datamodels.models.allstar.norrovan.FlexiPackagesResponse;
import lanmetec.duapp.datamodels.models.config.Config;
import lanmetec.duapp.datamodels.models.config.ConfigRemoteResponse;
import lanmetec.duapp.datamodels.models.config.SuccessResponse;
import lanmetec.duapp.datamodels.models.country.CountryModelResponse;
import lanmetec.duapp.datamodels.models.eshop.badge.BadgesResponse;
import lanmetec.duapp.datamodels.models.eshop.offers.OffersResponse;
import lanmetec.duapp.datamodels.models.eshop.toolbar.ToolbarConfigResponse;
import lanmetec.duapp.datamodels.models.postpaid.ConsumerPostPaidPlanDetails;
import lanmetec.duapp.datamodels.models.postpaid.EnterprisePostPaidPlanDetails;
import lanmetec.duapp.datamodels.models.prisavel.PrisaVelNotificationContentResponse;
import lanmetec.duapp.datamodels.models.wcs.ErrorMessagesResponse;
import lanmetec.duapp.datamodels.models.wcs.FixedPlanSpeedResponse;
import lanmetec.duapp.splash.data.local.models.AdvertisementModelLocal;
import lanmetec.duapp.splash.data.local.models.CountryModelLocal;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import lanmetec.duapp.splash.data.remote.service.CmsService;

import app.account.BaseCustomerAction;
import app.accounttypes.AccountTypes;
import app.datasource.DataSourceHolder;
import app.offers2.EShopBadgesModelLocal;
import app.offers2.EShopBulletInOffersModelLocal;
import app.offers2.EShopWhiteListUrlModelLocal;
import app.offers2.FlexiDataVoiceModel;
import app.offers2.FlexiPackageModel;
import lanmetec.duapp.splash.data.local.models.PrisaVelNotificationLocal;
import app.offers2.SubscriptionDetails;
import app.offers3.OfferMapper;
import app.repository2.ModelMapper;
import app.util2.AppUtils3;
import app.util2.DateFormatter;

/**
 * Every public query returns an RxJava Single; the CMS-backed sync methods build a CmsService from
 * the client's active repo and store the mapped response as a side effect of their map step.
 */
public class ConfigSyncRepository extends BaseCustomerAction {

    /**
     * Converts CMS responses and the config into local entities; null until withDependencies sets
     * it, and used by every save method and by buildCallPlanGroup when it writes the sync row.
     */
    public ModelMapper mapper;
    /**
     * Maps bundled e-shop asset data for offers, badges and toolbar titles into local models; also
     * set only through withDependencies.
     */
    public OfferMapper eshopMapper;

    /**
     * Leaves both mappers null, so withDependencies must follow before syncConfig or any load
     * method runs.
     */
    public ConfigSyncRepository(DataSourceHolder holder) {
        super(holder);
    }

    /** The endpoint part of the config, as the last sync stored it in the session settings. */
    public Config endpointConfig() {
        Config config = new Config();
        config.setApiEndpoint(client.getSettings().getApiEndpoints());
        return config;
    }


    /**
     * Takes the postpaid plans from the first YPYG entry, inserts them and returns them as the map
     * result; when the list, its first entry or its plans are null nothing is stored and an empty
     * list is returned. An empty YPYG list makes get(0) throw, which fails this Single and with it
     * the zipped sync.
     */
    private List savePostpaidConsumer(ConsumerPostPaidPlanDetails response) throws Exception {
        if (response.getYPYG() != null && response.getYPYG().get(0) != null &&
                response.getYPYG().get(0).getPostpaid() != null) {
            final List<ConsumerPostPaidPlanDetails.Postpaid> postpaid = response.getYPYG().get(0).getPostpaid();
            client.getPrimarySource().getOfferDao().insertPostpaidPlans(postpaid);
            return postpaid;
        }
        return new ArrayList<>();
    }

    /**
     * Prefers plans from the fresh CMS response; when its first YPYG entry or its plans are null
     * it stores and returns the plans from the postPaidPlanDetails handed to syncConfig instead,
     * which then must itself have a first YPYG entry or the dereference throws.
     */
    private List savePostpaidEnterprise(EnterprisePostPaidPlanDetails postPaidPlanDetails,
                                        EnterprisePostPaidPlanDetails postPaidPlanResponse) throws Exception {
        if (postPaidPlanResponse.getYPYG() != null && postPaidPlanResponse.getYPYG().get(0) != null && postPaidPlanResponse.getYPYG().get(0).getPostpaid() != null) {
            final List<ConsumerPostPaidPlanDetails.Postpaid> postpaid = postPaidPlanResponse.getYPYG().get(0).getPostpaid();
            client.getPrimarySource().getOfferDao().insertPostpaidPlans(postpaid);
            return postpaid;
        }
        final List<ConsumerPostPaidPlanDetails.Postpaid> postpaid = postPaidPlanDetails.getYPYG().get(0).getPostpaid();
        client.getPrimarySource().getOfferDao().insertPostpaidPlans(postpaid);
        return postpaid;
    }

    /**
     * Reads the contract type of the first cached sync row as an integer; an empty list, a null
     * row, or a value that does not parse gives 0, and Integer.parseInt also throws
     * NumberFormatException on null, so a null contract type gives 0 too. For example "12" gives
     * 12 and "v2" gives 0.
     */
    public static Integer getCachedSyncVersion(List<SubscriptionDetails> response) throws Exception {
        Integer cachedRecords = 0;
        if (!response.isEmpty() && response.get(0) != null) {
            try {
                cachedRecords = Integer.parseInt(response.get(0).getContractType());
            } catch (NumberFormatException nfe) {
                cachedRecords = 0;
            }
        }
        return cachedRecords;
    }

    // Compares the remote config timestamps with the cached ones to decide which datasets must be refreshed.
    private CallPlanGroup buildCallPlanGroup(Config config, List<SubscriptionDetails> subsList) throws Exception {
        // Only the first cached row is compared against; an empty list means there is no cached
        // state yet.
        SubscriptionDetails buCache;
        if (subsList.size() > 0) {
            buCache = subsList.get(0);
        } else {
            buCache = null;
        }

        // Each flag starts as config != null: with no config every flag is false and no sync row
        // is written, and with a config but no cached row every flag is true so every dataset
        // counts as changed.
        boolean isAuCacheChanged = config != null;
        boolean isInContractChanged = config != null;
        boolean isTilesChanged = config != null;
        boolean isErrorsChanged = config != null;

        boolean checkVersionConsumerUpgrade = config != null;
        boolean checkVersionEnterpriseUpgrade = config != null;
        boolean checkVersionFixedPlanSpeed = config != null;
        boolean checkVersionTvPackages = config != null;
        boolean checkVersionConsumerFlexi = config != null;
        boolean checkVersionEnterpriseFlexi =  config != null;
        boolean queyAccumualtion =  config != null;
        boolean msisdnQuery = config != null;

        boolean isNagsChanged = config != null;
        boolean isEShotpBadgesChanged = config != null;
        boolean isEShotpOffersChanged = config != null;
        boolean isEShotpToolbarConfigChanged = config != null;

        boolean technicianTimeSlot = config != null;

        if (buCache != null) {
            if (config != null) {
                // Each cached field holds the value stored by the previous sync, and a dataset
                // counts as changed only when the remote value is strictly greater: adsLastChanged
                // 1700 against a cached startDate of 1600 gives true, while equal values give
                // false.
                isAuCacheChanged = config.getAdsLastChanged() > buCache.getStartDate();
                isInContractChanged = config.getMccLastChanged() > buCache.getEndDate();
                isTilesChanged = config.getTilesLastChanged() > buCache.getBalance();
                isErrorsChanged = config.getErrorsLastChanged() > buCache.getRenewalTime();

                checkVersionConsumerUpgrade = config.getConUpgradeLastChanged() > buCache.getQuota();

                checkVersionEnterpriseUpgrade = config.getEntUpgradeLastChanged() > buCache.getLimit();
                // From here on a null cached field forces the flag to true instead of being
                // compared.
                checkVersionFixedPlanSpeed = buCache.getUsage() == null || config.getFixedPlanSpeedLastChanged() > buCache.getUsage();
                checkVersionTvPackages = buCache.getRemaining() == null || config.getTvPackagesChanged() > buCache.getRemaining();
                checkVersionConsumerFlexi = buCache.getBonus() == null || config.getConFlexiPackagesChanged() > buCache.getBonus();
                checkVersionEnterpriseFlexi = buCache.getBonusLimit() == null || config.getEntFlexiPackagesChanged() > buCache.getBonusLimit();
                // These two compare strings, not timestamps: an empty cached value always
                // triggers, otherwise the flag is set only when the remote value is non-empty and
                // differs ignoring case, so "ON" against a cached "on" gives false. msisdnQuery
                // uses the same contract type field that getCachedSyncVersion parses.
                queyAccumualtion = TextUtils.isEmpty(buCache.getPlanCode()) || (!TextUtils.isEmpty(config.getQueryAccumualationUsage()) && !config.getQueryAccumualationUsage().equalsIgnoreCase(buCache.getPlanCode()));
                msisdnQuery = TextUtils.isEmpty(buCache.getContractType()) || (!TextUtils.isEmpty(config.getMsisdn_query()) && !config.getMsisdn_query().equalsIgnoreCase(buCache.getContractType()));
                isNagsChanged =  buCache.getPrice() == null ? true : config.getNagsLastChanged() > buCache.getPrice();

                isEShotpBadgesChanged =  buCache.getExtraFee() == null ? true : config.getEShopBadgesLastChanged() > buCache.getExtraFee();
                isEShotpOffersChanged =  buCache.getExtraCount() == null ? true : config.getEShopOffersLastChanged() > buCache.getExtraCount();
                isEShotpToolbarConfigChanged =  buCache.getPeriodDays() == null ? true : config.getEShopToolbarConfigLastChanged() > buCache.getPeriodDays();
                // The timeslot preference string is compared, ignoring case, with the cached
                // currency field; a null cached value forces the flag to true.
                technicianTimeSlot =  buCache.getCurrency() == null ? true : !config.getTechnicianTimeslotPreference().equalsIgnoreCase(buCache.getCurrency());
            }

        }

        // Writes the new config as the sync row when any listed flag is set, so the next sync
        // compares against these values; the two upgrade flags and the TV-packages flag are not
        // part of this test. With a null config every flag is false, so mapper.toConfigModel is
        // never reached with null here.
        if ((config != null && isAuCacheChanged) ||
                checkVersionConsumerFlexi ||
                checkVersionEnterpriseFlexi ||
                isInContractChanged ||
                isTilesChanged ||
                checkVersionFixedPlanSpeed ||
                queyAccumualtion ||
                msisdnQuery ||
                isNagsChanged ||
                isEShotpBadgesChanged||
                isEShotpOffersChanged||
                isEShotpToolbarConfigChanged ||
                technicianTimeSlot ||
                isErrorsChanged
            ) {
            client.getPrimarySource().getBillDao().insertSyncItem(mapper.toConfigModel(config));
        }

        // Settings are copied from every non-null config regardless of the change flags, so they
        // reflect the latest fetched config even when no dataset changed.
        if (config != null) {
            client.getSettings().setGAEnabled(config.isGAEnabled());
        }

        if (config != null) {
            client.getSettings().setZenreRixPlusIcpFree(config.getHomewirelessplusicp_free());
        }

        if (config != null) {
            client.getSettings().setMinBalanceForNotification(config.getMin_balance_for_notification());
        }

        // The TV-packages flag goes only to settings and is not passed to CallPlanGroup below.
        if (config != null) {
            client.getSettings().setTvPackagesChanged(checkVersionTvPackages);
        }

        if (config != null) {
            client.getSettings().setZenreRix4gTrialPeriod(config.getZenreRix4gTrialPeriod());
            client.getSettings().setZenreRix5gTrialPeriod(config.getZenreRix5gTrialPeriod());
            client.getSettings().setVoucherMaxRetryCount(config.getVoucherMaxRetryCount());
            client.getSettings().setVoucherRetryBlockTime(config.getVoucherRetryBlockTime());
        }

        if (config != null) {
            client.getSettings().setPaymentNetwork(config.getPaymentNetwork());
            client.getSettings().setUseAnotherCardActive(config.getIsUseAnotherCardActive());
            // endpointConfig reads this stored value back.
            client.getSettings().setApiEndpoints(config.getApiEndpoint());
        }


        // Arguments go in flag/timestamp pairs and must follow the constructor's parameter order.
        // Without a config, each timestamp comes from the same cached field it would have been
        // compared against, or is null when no row is cached yet.
        return new CallPlanGroup(config == null ? (buCache == null ? null : buCache.getCustomerId()) : config.getResourceLastChanged(),
                isAuCacheChanged, config == null ? (buCache == null ? null : buCache.getStartDate()) : config.getAdsLastChanged(),
                isInContractChanged, config == null ? (buCache == null ? null : buCache.getEndDate()) : config.getMccLastChanged(),
                isTilesChanged, config == null ? (buCache == null ? null : buCache.getBalance()) : config.getTilesLastChanged(),
                isErrorsChanged, config == null ? (buCache == null ? null : buCache.getRenewalTime()) : config.getErrorsLastChanged(),
                checkVersionConsumerUpgrade, config == null ? (buCache == null ? null : buCache.getQuota()) : config.getConUpgradeLastChanged(),
                checkVersionEnterpriseUpgrade, config == null ? (buCache == null ? null : buCache.getLimit()) : config.getEntUpgradeLastChanged(),
                checkVersionFixedPlanSpeed, config == null ? (buCache == null ? null : buCache.getUsage()) : config.getFixedPlanSpeedLastChanged(),
                isNagsChanged, config == null ? (buCache == null ? null : buCache.getPrice()) : config.getNagsLastChanged(),
                isEShotpBadgesChanged,config == null ? (buCache == null ? null : buCache.getExtraFee()) : config.getEShopBadgesLastChanged(),
                isEShotpOffersChanged, config == null ? (buCache == null ? null : buCache.getExtraCount()) : config.getEShopOffersLastChanged(),
                isEShotpToolbarConfigChanged, config == null ? (buCache == null ? null : buCache.getPeriodDays()) : config.getEShopToolbarConfigLastChanged(),
                checkVersionConsumerFlexi,
                checkVersionEnterpriseFlexi
        );
    }

    /**
     * Zip combiner: the individual task results are ignored, since it is only called after every
     * task has succeeded, and a plain true result is reported.
     */
    public static Object toSuccessResponse(Object[] items) throws Exception {
        SuccessResponse response = new SuccessResponse();
        response.setResult(true);
        return response;
    }

    /**
     * True only when the first element is a String equal to "true" after trimming, ignoring case,
     * e.g. " TRUE "; a null or empty list, a null first element, or a non-String first element,
     * whose ClassCastException is caught, all give false.
     */
    public static Boolean isTrueResult(List response) throws Exception {
        if (response != null && response.size() > 0 && response.get(0) != null) {
            try {
                return ((String) response.get(0)).trim().equalsIgnoreCase("true");
            } catch (Exception e) {
                return false;
            }

        } else {
            return false;
        }
    }

    /**
     * Turns the change flags into a list of Singles, one per dataset to refresh; advertisements,
     * badges and offers each add a consumer and an enterprise task. The offers, badges and toolbar
     * loaders read their bundled asset and write the database during this call and hand back an
     * already completed Single, whereas the CMS tasks do their saving in map and so only once zip
     * subscribes.
     */
    private Single buildSyncTasks(String accountType,
                                                  EnterprisePostPaidPlanDetails postPaidPlanDetails,
                                                  CallPlanGroup group) throws Exception {
        List<Single<?>> callPlanGroup = new ArrayList<>();
        //Advertisements
        if (group.adsChanged) {
            // type becomes the subType parameter and keys the stored ads, while accountType is
            // sent as deviceType.
            callPlanGroup.add(loadAdvertisements(AccountTypes.CONSUMER, accountType));
            callPlanGroup.add(loadAdvertisements(AccountTypes.ENTERPRISE, accountType));
        }
        //Countries
        if (group.countriesChanged) {
            callPlanGroup.add(syncCountries());
        }
        //Consumer Flexi
        if (group.consumerFlexiChanged) {
            callPlanGroup.add(syncConsumerFlexi());
        }

        //Enterprise Flexi
        if (group.enterpriseFlexiChanged) {
            callPlanGroup.add(syncEnterpriseFlexi());
        }

        //Errors
        if (group.errorsChanged) {
            callPlanGroup.add(syncErrorMessages());
        }

        //Consumer Postpaid
        if (group.consumerPostpaidChanged) {
            callPlanGroup.add(syncConsumerPostpaid());
        }

        //Enterprise Postpaid
        if (group.enterprisePostpaidChanged) {
            // postPaidPlanDetails is the fallback used when the CMS response lacks enterprise
            // plans.
            callPlanGroup.add(syncEnterprisePostpaid(postPaidPlanDetails));
        }
        //FixedPlanSpeed
        if (group.fixedPlanSpeedChanged) {
            callPlanGroup.add(syncFixedPlanSpeeds());
        }
        //Vod Notifications
        if (group.notificationsChanged) {
            callPlanGroup.add(syncVoiceNotifications());
        }

        if (group.badgesChanged) {
            callPlanGroup.add(loadBadges(AccountTypes.CONSUMER));
            callPlanGroup.add(loadBadges(AccountTypes.ENTERPRISE));
        }

        if (group.offersChanged) {
            callPlanGroup.add(loadOffers(AccountTypes.CONSUMER));
            callPlanGroup.add(loadOffers(AccountTypes.ENTERPRISE));
        }

        if (group.toolbarConfigChanged) {
            callPlanGroup.add(loadToolbarConfig());
        }
        Single returnApi;
        // In RxJava 2, Single.zip with no sources signals an error rather than a value, so when
        // nothing needs refreshing a success response is built directly. With tasks, zip succeeds
        // once all of them do and fails on the first error.
        if (callPlanGroup.size() > 0) {
            returnApi = Single.zip(callPlanGroup, e -> toSuccessResponse(e));
        } else {
            SuccessResponse response = new SuccessResponse();
            response.setResult(true);
            returnApi = Single.just(response);
        }

        return returnApi;
    }

    /**
     * True when the current time lies between the first cached row's unit and unitLabel strings,
     * parsed with the yyyy_MM_dd_HH_mm_ss format of DateFormatter; an empty list, a null row or
     * any exception while parsing gives false.
     */
    public static Boolean isWithinWindow(List<SubscriptionDetails> response) throws Exception {
        if (response.isEmpty() || response.get(0) == null) {
            return false;
        }
        try {
            String startDateStr = response.get(0).getUnit();
            String endDateStr = response.get(0).getUnitLabel();
            return DateFormatter.isCurrentTimeBetween(
                    DateFormatter.DateFormat2.yyyy_MM_dd_HH_mm_ss,
                    startDateStr, endDateStr);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Exceptions from mapping or inserting are caught and reported as a false result, so a failed
     * store does not fail the zipped sync.
     */
    private SuccessResponse saveErrorMessages(final ErrorMessagesResponse response) throws Exception {
        SuccessResponse successResponse = new SuccessResponse();
        try {
            client.getPrimarySource().getTokenDao().insertErrorMessages(mapper.toErrorMessages(response.getErrorMessages()));
            successResponse.setResult(true);
        } catch (Exception e) {
            successResponse.setResult(false);
        }
        return successResponse;
    }

    /**
     * Only the list inside the first FixedPlans entry is stored; a missing or empty list throws
     * inside the try and yields a false result.
     */
    private SuccessResponse saveFixedPlanSpeeds(final FixedPlanSpeedResponse response) throws Exception {
        SuccessResponse successResponse = new SuccessResponse();
        try {
            client.getPrimarySource().getSettingDao().insertBroadBandPlans(mapper.toFixedPlans(response.getFixedPlans().get(0).getFixedplansList()));
            successResponse.setResult(true);
        } catch (Exception e) {
            successResponse.setResult(false);
        }
        return successResponse;
    }

    /**
     * Replaces the stored ads for accountType by deleting that customer type's rows before
     * inserting the new list; when the banner list is null the old rows stay and an empty list is
     * returned.
     */
    private List saveAdvertisements(String accountType, final AdvertisementModelResponse response) throws Exception {
        List<AdvertisementModelLocal> list = new ArrayList<>();
        if (response.getBanner() != null) {
            list = mapper.toAdvertisementLocals(response.getBanner(), accountType);
            client.getPrimarySource().getAccountDao().deleteByCustomerType(accountType);
            client.getPrimarySource().getAccountDao().insertAll(list);
        }
        return list;
    }

    /**
     * Countries are inserted without deleting old rows first, unlike the ads; a null country list
     * stores nothing and returns an empty list.
     */
    private List saveCountries(final CountryModelResponse response) throws Exception {
        List<CountryModelLocal> list = new ArrayList<>();
        if (response.getCountries() != null) {
            list = mapper.toCountryLocals(response.getCountries());
            client.getPrimarySource().getUsageDao().insertCountries(list);
        }
        return list;
    }

    /**
     * Mapping runs before deleteAll, so a mapping failure leaves the old notifications untouched;
     * either way a failure is reported as a false result.
     */
    private SuccessResponse saveVoiceNotifications(final PrisaVelNotificationContentResponse response) throws Exception {
        SuccessResponse successResponse = new SuccessResponse();
        try {
            List<PrisaVelNotificationLocal> list = mapper.toPrisaVelNotifications(response.getVodNotification());
            client.getPrimarySource().getVoucherDao().deleteAll();
            client.getPrimarySource().getVoucherDao().insertAll(list);
            successResponse.setResult(true);
        } catch (Exception e) {
            successResponse.setResult(false);
        }
        return successResponse;
    }

    /**
     * Reads offers from the bundled eshop_offers.json asset rather than the CMS, replaces the
     * stored bullets for the given customer type and saves that section's English and Arabic
     * titles to settings. Any other account type, or a missing section, returns an empty list and
     * writes nothing.
     */
    public final Single<List<EShopBulletInOffersModelLocal>> loadOffers(String accountType) {
        final OffersResponse offersResponse = new Gson().fromJson(
                AppUtils3.readAssetFile(
                        client.getSettings().getContext(),
                        "eshop_offers.json"),
                OffersResponse.class);
        List<EShopBulletInOffersModelLocal> list = new ArrayList<>();
        if (accountType.equals(AccountTypes.CONSUMER) && offersResponse.getConsumer() != null) {
            list = eshopMapper.toBulletModels(offersResponse.
                    getConsumer().getHighlights().getBullets(), accountType);
            client.getPrimarySource().getContactDao().deleteByCustomerType(accountType);
            client.getPrimarySource().getContactDao().insertOffers(list);
            client.getSettings().setConsumerOffersTitleEn(offersResponse.getConsumer().getHighlights().getTitle().getEn());
            client.getSettings().setConsumerOffersTitleAr(offersResponse.getConsumer().getHighlights().getTitle().getAr());
        } else if (accountType.equals(AccountTypes.ENTERPRISE) && offersResponse.getEnterprise() != null) {
            list = eshopMapper.toBulletModels(offersResponse.
                    getEnterprise().getHighlights().getBullets(), accountType);
            client.getPrimarySource().getContactDao().deleteByCustomerType(accountType);
            client.getPrimarySource().getContactDao().insertOffers(list);

            client.getSettings().setEnterpriseOffersTitleEn(offersResponse.getEnterprise().getHighlights().getTitle().getEn());
            client.getSettings().setEnterpriseOffersTitleAr(offersResponse.getEnterprise().getHighlights().getTitle().getAr());
        }

        return Single.just(list);

    }

    /**
     * Replaces every stored whitelist entry with the toolbar titles from the bundled
     * eshop_toolbar_config.json asset; the work happens during this call and the Single only
     * carries the result.
     */
    public final Single<List<EShopWhiteListUrlModelLocal>> loadToolbarConfig() {
        final ToolbarConfigResponse configResponse = new Gson().fromJson(
                AppUtils3.readAssetFile(
                        client.getSettings().getContext(),
                        "eshop_toolbar_config.json"
                ), ToolbarConfigResponse.class
        );

        List<EShopWhiteListUrlModelLocal> list = eshopMapper.toToolbarTitleModels(configResponse.getToolbarTitles());
        client.getPrimarySource().getNotificationDao().deleteAll();
        client.getPrimarySource().getNotificationDao().insertWhitelistUrls(list);
        return Single.just(list);
    }


    /**
     * Follows the loadOffers pattern for badges from eshop_badges.json: rows of the given customer
     * type are deleted and replaced, and other types return an empty list with nothing written.
     */
    public final Single<List<EShopBadgesModelLocal>> loadBadges(String accountType) {

        final BadgesResponse badgesResponse = new Gson().fromJson(
                AppUtils3.readAssetFile(client.getSettings().getContext(), "eshop_badges.json"), BadgesResponse.class
        );

        List<EShopBadgesModelLocal> list = new ArrayList<>();
        if (accountType.equals(AccountTypes.CONSUMER) && badgesResponse.getConsumer() != null) {
            list = eshopMapper.toBadgeModels(badgesResponse.getConsumer().getBadge(), accountType);
            client.getPrimarySource().getPlanDao().deleteByCustomerType(accountType);
            client.getPrimarySource().getPlanDao().insertBadges(list);
        } else if (accountType.equals(AccountTypes.ENTERPRISE) && badgesResponse.getEnterprise() != null) {
            list = eshopMapper.toBadgeModels(badgesResponse.getEnterprise().getBadge(), accountType);
            client.getPrimarySource().getPlanDao().deleteByCustomerType(accountType);
            client.getPrimarySource().getPlanDao().insertBadges(list);
        }
        return Single.just(list);
    }

    /**
     * Sets both mappers and returns this for chaining, so it can follow the constructor directly.
     */
    public ConfigSyncRepository withDependencies(ModelMapper mapper, OfferMapper eshopMapper) {
        this.mapper = mapper;
        this.eshopMapper = eshopMapper;
        return this;
    }


    /**
     * Requests the app config from the primary repo, not the active repo used by the dataset
     * tasks; emission is delayed by 100 ms and the request subscribes on the io scheduler.
     */
    public Single<ConfigRemoteResponse> fetchRemoteConfig() {
        return client
                .getPrimaryRepo()
                .create(CmsService.class)
                .getAppConfig(false)
                .delay(100L,
                        TimeUnit.MILLISECONDS
                )
                .subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }

    /**
     * Reads the ids of the cached sync rows and reports whether the first one is the string
     * "true", as isTrueResult decides.
     */
    public Single<Boolean> isSyncSuccessful() {
        return client
                .getPrimarySource()
                .getBillDao()
                .getAllSyncItemIds()
                .map(e -> isTrueResult(e));
    }

    /**
     * Emits the integer parsed from the first cached row's contract type, or 0 when there is none,
     * as getCachedSyncVersion decides.
     */
    public Single<Integer> getCachedRecordCount() {
        return client
                .getPrimarySource()
                .getBillDao()
                .getAllSyncItems()
                .map(e -> getCachedSyncVersion(e));
    }

    /**
     * Reads the cached rows on the io scheduler, derives the change flags against config while
     * writing the sync row and settings, then flatMaps into the zipped dataset tasks from
     * buildSyncTasks.
     */
    public Single<Object> syncConfig(String accountType,
                                                     Config config,
                                                     EnterprisePostPaidPlanDetails postPaidPlanDetails) {
        return client
                .getPrimarySource()
                .getBillDao()
                .getAllSyncItems()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(e -> buildCallPlanGroup(config, e))
                .flatMap(e -> buildSyncTasks(
                        accountType,
                        postPaidPlanDetails, e)
                );
    }

    /**
     * Emits whether the current time falls inside the date window stored on the first cached row,
     * as isWithinWindow decides.
     */
    public Single<Boolean> checkCachedDate() {
        return client
                .getPrimarySource()
                .getBillDao()
                .getAllSyncItems()
                .map(e -> isWithinWindow(e));
    }

    /**
     * Returns the cached sync rows unchanged, with no scheduler applied here.
     */
    public Single<List<SubscriptionDetails>> getCachedSyncState() {
        return client
                .getPrimarySource()
                .getBillDao()
                .getAllSyncItems();
    }

    /**
     * Because the save step keys rows by type, the consumer and enterprise calls each replace only
     * their own stored ads.
     */
    public final Single<List<AdvertisementModelLocal>> loadAdvertisements(String type, final String accountType) {
        Map<String, String> params = new HashMap<>();
        params.put("subType",
                type);
        params.put("deviceType",
                accountType);
        return client
                .getActiveRepo()
                .create(CmsService.class)
                .getAdvertisements(params, false)
                .map(e -> saveAdvertisements(type, e));
    }

    /**
     * Stores the consumer flexi packages through buildFlexiPackages under the CONSUMER title.
     */
    public final Single<FlexiPackageModel> syncConsumerFlexi() {
        return client
                .getActiveRepo()
                .create(CmsService.class)
                .getConFlexiPackages(false)
                .map(e -> syncConsumerFlexiPackages(e));
    }

    /**
     * Stores the enterprise flexi packages through buildFlexiPackages under the ENTERPRISE title.
     */
    public final Single<FlexiPackageModel> syncEnterpriseFlexi() {
        return client
                .getActiveRepo()
                .create(CmsService.class)
                .getEntFlexiPackages(false)
                .map(e -> syncEnterpriseFlexiPackages(e));
    }

    /**
     * The countries request is sent with an empty parameter map.
     */
    public final Single<List<CountryModelLocal>> syncCountries() {
        final Map<String, String> params = new HashMap<>();
        return client
                .getActiveRepo()
                .create(CmsService.class)
                .getCountries(params, false)
                .map(e -> saveCountries(e));
    }

    public final Single<SuccessResponse> syncErrorMessages() {
        return client
                .getActiveRepo()
                .create(CmsService.class)
                .getErrorMessages(false)
                .map(e -> saveErrorMessages(e));
    }

    /**
     * Emits the stored plan list, or an empty list when the response has no plans.
     */
    public final Single<List<ConsumerPostPaidPlanDetails.Postpaid>> syncConsumerPostpaid() {
        return client
                .getActiveRepo()
                .create(CmsService.class)
                .getPostpaidPlanDetailsConsumer(false)
                .map(e -> savePostpaidConsumer(e));
    }

    /**
     * The passed details are used only when the CMS response lacks plans.
     */
    public final Single<List<ConsumerPostPaidPlanDetails.Postpaid>> syncEnterprisePostpaid(
            final EnterprisePostPaidPlanDetails postPaidPlanDetails) {
        return client
                .getActiveRepo()
                .create(CmsService.class)
                .getPostpaidPlanDetailsEnterprise(
                        false)
                .map(e ->
                        savePostpaidEnterprise(postPaidPlanDetails, e)
                );
    }

    /**
     * Emits a false result rather than an error when storing the plan speeds fails.
     */
    public final Single<SuccessResponse> syncFixedPlanSpeeds() {
        return client
                .getActiveRepo()
                .create(CmsService.class)
                .getFixedPlanSpeed(false)
                .map(e -> saveFixedPlanSpeeds(e));
    }

    /**
     * Emits a false result rather than an error when storing the notifications fails.
     */
    public final Single<SuccessResponse> syncVoiceNotifications() {
        return
                client.getActiveRepo()
                        .create(CmsService.class)
                        .getPrisaVelNotificationContent(false)
                        .map(e -> saveVoiceNotifications(e));
    }

    /**
     * Builds one package model titled with the type string: annual packages fill the data model
     * and monthly packages the voice model, each from data prices, voice prices and other
     * benefits. A null section is left unset, and rows of that type are deleted before the new
     * model is inserted.
     */
    public final FlexiPackageModel buildFlexiPackages(final FlexiPackagesResponse reponse,
                                                 String type) {
        FlexiPackageModel flexiPackage = new FlexiPackageModel();
        flexiPackage.setTitle(type);
        if (reponse.getAnnualPackages() != null) {
            flexiPackage.setDataModel(new FlexiDataVoiceModel(reponse.getAnnualPackages().getDataFlavor().getPrices(),
                    reponse.getAnnualPackages().getVoiceFlavor().getPrices(),
                    reponse.getAnnualPackages().getOtherBenefits()));
        }
        if (reponse.getMonthlyPackages() != null) {
            flexiPackage.setVoiceModel(new FlexiDataVoiceModel(reponse.getMonthlyPackages().getDataFlavor().getPrices(),
                    reponse.getMonthlyPackages().getVoiceFlavor().getPrices(),
                    reponse.getMonthlyPackages().getOtherBenefits()));
        }
        client.getPrimarySource().getProfileDao().deleteByCustomerType(type);
        client.getPrimarySource().getProfileDao().insertFlexiPackage(flexiPackage);
        return flexiPackage;
    }

    /**
     * The literal "CONSUMER" serves as both the title and the customer type key of the stored
     * package.
     */
    private FlexiPackageModel syncConsumerFlexiPackages(final FlexiPackagesResponse response) throws Exception {
        return buildFlexiPackages(response, "CONSUMER");

    }

    /**
     * The literal "ENTERPRISE" serves as both the title and the customer type key of the stored
     * package.
     */
    private FlexiPackageModel syncEnterpriseFlexiPackages(final FlexiPackagesResponse response) throws Exception {
        return buildFlexiPackages(response, "ENTERPRISE");
    }
}
