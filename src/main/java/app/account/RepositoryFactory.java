/*
 * Hands out data-access and service objects, each built around the one DataSourceHolder given at
 * construction. Every getter except getCachedRepository builds a new instance on each call, so two
 * calls never share an object. getCachedRepository keeps one CustomerApi until
 * clearCachedRepository drops it, and the next call then builds a fresh one. Two pairs of getters
 * build the same type: getProfileRepository with getVoucherRepository, and getCustomerRepository
 * with getPaymentRepository.
 */
package app.account;

import account.AccountRepository;
import api.SimPolicyApi;
import app.api.OffersService;
import app.renmelix.RenmeLixApi;
import app.datasource.DataSourceHolder;
import app.jalsarel.TalsaRenUseCase;
import app.findus3.FindUsService;
import app.offers3.OffersViewModel;
import app.prepaid3.PrepaidApi;
import app.push.PushRegistrationService;
import app.quickaccess.QuickAccessLogin;
import app.repository.ServiceRepository;
import app.repository2.DisneyCheckService;
import app.roaming4.RoamingRepository;
import app.account.service.AccountLinkingService;
import app.usage.UsageRepository;
import billing.BillingRepository;
import commitment3.OfferService;
import customer.CustomerRepository;
import deactivation.DeactivatePrepaidContractService;
import marketing.MarketingSendersRepository;
import ott.SelneZoService;
import payments.CaldaDorService;
import payments.CardPaymentService;
import payments.CustomerApi;
import relocation.RelocationApi;
import subscription.ContactRepository;
import subscription.SubscriptionRepository;
import roamingcontract.RoamingContractRepository;

public class RepositoryFactory {

    /**
     * Filled lazily by getCachedRepository. Null means the next call builds a new CustomerApi.
     */
    private CustomerApi cachedRepository;

    /**
     * Public, so it can be replaced from outside. Each getter reads it at call time, so a
     * replacement affects only objects built afterwards. A CustomerApi already cached was built
     * with whichever holder was current on its first request.
     */
    public DataSourceHolder client;

    public RepositoryFactory(DataSourceHolder client) {
        this.client = client;
    }

    public RoamingRepository getBillingRepository() {
        return new RoamingRepository(client);
    }

    /**
     * Same type as getVoucherRepository, though each call still yields a separate instance.
     */
    public ServiceRepository getProfileRepository() {
        return new ServiceRepository(client);
    }

    public SubscriptionRepository getSubscriptionRepository() {
        return new SubscriptionRepository(client);
    }

    public UsageRepository getUsageRepository() {
        return new UsageRepository(client);
    }

    public AccountRepository getNotificationRepository() {
        return new AccountRepository(client);
    }

    /**
     * Returns the field reference itself, so callers share the factory's holder.
     */
    public DataSourceHolder getSession() {
        return client;
    }

    /**
     * Only clears the reference. Callers already holding the old CustomerApi keep their reference,
     * while the next getCachedRepository call builds a new one.
     */
    public void clearCachedRepository() {
        cachedRepository = null;
    }

    public AccountLinkingService getRechargeRepository() {
        return new AccountLinkingService(client);
    }

    /**
     * Builds the same type as getPaymentRepository.
     */
    public CustomerRepository getCustomerRepository() {
        return new CustomerRepository(client);
    }

    public CaldaDorService getAuthRepository() {
        return new CaldaDorService(client);
    }

    public BillingRepository getNetworkRepository() {
        return new BillingRepository(client);
    }

    public CardPaymentService getDeviceRepository() {
        return new CardPaymentService(client);
    }

    public DisneyCheckService getPlanRepository() {
        return new DisneyCheckService(client);
    }

    public OfferService getTopUpRepository() {
        return new OfferService(client);
    }

    public ServiceRepository getVoucherRepository() {
        return new ServiceRepository(client);
    }

    public SimPolicyApi getBundleRepository() {
        return new SimPolicyApi(client);
    }

    public CustomerRepository getPaymentRepository() {
        return new CustomerRepository(client);
    }

    public OffersViewModel getHistoryRepository() {
        return new OffersViewModel(client);
    }

    public TalsaRenUseCase getFeedbackRepository() {
        return new TalsaRenUseCase(client);
    }

    public FindUsService getOfferRepository() {
        return new FindUsService(client);
    }

    public RoamingContractRepository getRoamingRepository() {
        return new RoamingContractRepository(client);
    }

    public MarketingSendersRepository getLinkRepository() {
        return new MarketingSendersRepository(client);
    }

    public ContactRepository getContactRepository() {
        return new ContactRepository(client);
    }

    public PushRegistrationService getSettingsRepository() {
        return new PushRegistrationService(client);
    }

    public OffersService getSupportRepository() {
        return new OffersService(client);
    }

    public SelneZoService getTicketRepository() {
        return new SelneZoService(client);
    }

    /**
     * Example: the first call finds null, builds and stores a CustomerApi, and returns it. Later
     * calls return that same object until clearCachedRepository sets the field back to null.
     */
    public CustomerApi getCachedRepository() {
        if (cachedRepository == null) {
            cachedRepository = new CustomerApi(client);
        }
        return cachedRepository;
    }

    public RenmeLixApi getLegalRepository() {
        return new RenmeLixApi(client);
    }

    public PrepaidApi getCardRepository() {
        return new PrepaidApi(client);
    }

    public DeactivatePrepaidContractService getSecurityRepository() {
        return new DeactivatePrepaidContractService(client);
    }

    public QuickAccessLogin getCouponRepository() {
        return new QuickAccessLogin(client);
    }

    public RelocationApi getInvoiceRepository() {
        return new RelocationApi(client);
    }
}
