/*
 * Lets static code reach the data layer without injection. Most accessors call getInstance, which
 * reads the RepositoryFactory from the application's component on every call, and return the
 * result of one of its getters. A few build a new object on each call instead. Several accessors
 * share one getter under different names; for example, getService, getUserRepository and
 * getUserApi all return getNotificationRepository's result, so they return the same object
 * whenever that getter does.
 */
package device;

import account.AccountRepository;
import api.SimPolicyApi;
import app.account.RepositoryFactory;
import app.dao.AdvertisementDao;
import app.dao.FlexiPackageDao;
import app.datasource.DataSourceHolder;
import app.findus3.FindUsService;
import app.offers3.OffersViewModel;
import app.repository2.DisneyCheckService;
import app.repository.ServiceRepository;
import app.usage.UsageRepository;
import customer.CustomerRepository;
import lanmetec.duapp.splash.DuApplication;
import lanmetec.duapp.splash.data.local.DataBaseSource;
import lanmetec.duapp.splash.data.remote.service.CmsService;
import lanmetec.duapp.sync.ConfigSyncRepository;
import marketing.MarketingSendersRepository;
import network.usage.NetworkUsageService;
import ott.SelneZoService;
import payments.CardPaymentService;
import relocation.RelocationApi;
import roamingcontract.RoamingContractRepository;

/**
 * The app's static service locator: each member hands out a repository or service of the running
 * DuApplication's RepositoryFactory (or a Retrofit service built, as the repositories build theirs,
 * on the factory's active client). Valid once DuApplication.onCreate has built the Dagger graph.
 */
public final class ApiClient {

    private ApiClient() {
    }

    /** The RepositoryFactory of the running application. */
    public static RepositoryFactory getInstance() {
        // Nothing is cached here: every call goes back through DuApplication.getInstance() and its
        // component.
        return DuApplication.getInstance().getAppComponent().repositoryFactory();
    }

    /** The local database the repositories read and cache into. */
    public static DataBaseSource getLocalRepository() {
        // Local data comes from the session's primary source, so the DAO accessors below depend on
        // getSession.
        return getSession().getPrimarySource();
    }

    public static DataSourceHolder getSession() {
        return getInstance().getSession();
    }

    public static CardPaymentService cardPaymentService() {
        return getInstance().getDeviceRepository();
    }

    public static AccountRepository getService() {
        return getInstance().getNotificationRepository();
    }

    /**
     * getDataManager adds nothing over getSession; both return the factory's session holder.
     */
    public static DataSourceHolder getDataManager() {
        return getSession();
    }

    public static CustomerRepository getCustomerService() {
        return getInstance().getCustomerRepository();
    }

    public static ServiceRepository tvPackagesRepository() {
        return getInstance().getProfileRepository();
    }

    public static AccountRepository getUserRepository() {
        return getInstance().getNotificationRepository();
    }

    public static RepositoryFactory getSessionManager() {
        return getInstance();
    }

    public static RelocationApi getServiceApi() {
        return getInstance().getInvoiceRepository();
    }

    public static OffersViewModel getEShopRepository() {
        return getInstance().getHistoryRepository();
    }

    /**
     * getCustomerService, getCustomerRepository, getCustomerApi and getApiService all return the
     * result of the factory's getCustomerRepository.
     */
    public static CustomerRepository getCustomerRepository() {
        return getInstance().getCustomerRepository();
    }

    public static CustomerRepository getCustomerApi() {
        return getInstance().getCustomerRepository();
    }

    public static CmsService getContentService() {
        // Unlike the factory getters, this builds a new Retrofit service from the session's active
        // client on every call. The client that is active at call time therefore decides where its
        // requests go.
        return getSession().getActiveRepo().create(CmsService.class);
    }

    public static CustomerRepository getApiService() {
        return getInstance().getCustomerRepository();
    }

    /**
     * n supplies FindUsService and takes it from the factory's getOfferRepository.
     */
    public static FindUsService n() {
        return getInstance().getOfferRepository();
    }

    /**
     * tvPackagesRepository, cmsService, getOrderService and tvRepository all return the
     * ServiceRepository from getProfileRepository.
     */
    public static ServiceRepository cmsService() {
        return getInstance().getProfileRepository();
    }

    public static AdvertisementDao getAdvertisementRepository() {
        // This reads from the local database, not the factory; getAccountDao is the method that
        // supplies the AdvertisementDao.
        return getLocalRepository().getAccountDao();
    }

    public static CmsService contentService() {
        // contentService delegates to getContentService, so it too builds a new service on each
        // call.
        return getContentService();
    }

    public static MarketingSendersRepository getMarketingService() {
        return getInstance().getLinkRepository();
    }

    public static ServiceRepository getOrderService() {
        return getInstance().getProfileRepository();
    }

    public static RoamingContractRepository getRoamingService() {
        return getInstance().getRoamingRepository();
    }

    public static AccountRepository getUserApi() {
        return getInstance().getNotificationRepository();
    }

    public static SelneZoService ottRepository() {
        return getInstance().getTicketRepository();
    }

    public static ServiceRepository tvRepository() {
        return getInstance().getProfileRepository();
    }

    public static UsageRepository usageService() {
        return getInstance().getUsageRepository();
    }

    public static SimPolicyApi voiceSpamPolicyService() {
        return getInstance().getBundleRepository();
    }

    public static DisneyCheckService errorInfoRepository() {
        return getInstance().getPlanRepository();
    }

    /** The flexi packages stored locally. */
    public static FlexiPackageDao planApi() {
        return getLocalRepository().getProfileDao();
    }

    /** The synced app config's repository, on the session as the launch builds it. */
    public static ConfigSyncRepository configRepository() {
        // A new ConfigSyncRepository is made around the current session on every call, so callers
        // do not share one instance through this method.
        return new ConfigSyncRepository(getSession());
    }

    public static NetworkApi getNetworkApi() {
        // getNetworkApi and getNetworkUsageService also build a new object on each call, from the
        // application instance rather than the factory.
        return new NetworkApi(DuApplication.getInstance());
    }

    public static NetworkUsageService getNetworkUsageService() {
        return new NetworkUsageService(DuApplication.getInstance());
    }
}
