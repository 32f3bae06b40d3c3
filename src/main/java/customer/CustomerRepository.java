/*
 * Wraps customer-related remote calls and local caching as RxJava Singles. Each remote method gets
 * a service from client.getActiveRepo() at call time and returns its Single, sometimes after
 * building a query map or mapping the response. Registration also stores the new customer and
 * tokens and starts a follow-up profile update. The customer profile and the account list are
 * cached in client.getSettings() as Base64 strings of serialized objects. The save methods write
 * and then read back, the load methods only read, and parseAccounts turns the account list into a
 * map keyed by customer code.
 */
package customer;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import lanmetec.duapp.datamodels.models.EmptyResponse;
import lanmetec.duapp.datamodels.models.creditlimit.CustomerCreditLimitInfoResponse;
import lanmetec.duapp.datamodels.models.customer.Customer;
import lanmetec.duapp.datamodels.models.customer.CustomerAccount;
import lanmetec.duapp.datamodels.models.customer.CustomerMaskedResponse;
import lanmetec.duapp.datamodels.models.customer.EmailVerificationRequest;
import lanmetec.duapp.datamodels.models.customer.GetCustomerContractsInfoResponse;
import lanmetec.duapp.datamodels.models.customer.GetCustomerInfoByDocResponse;
import lanmetec.duapp.datamodels.models.customer.RegisterCustomerRequest;
import lanmetec.duapp.datamodels.models.customer.RegisterCustomerResponse;
import lanmetec.duapp.datamodels.models.customerinfo.CustomerInfoResponse;
import lanmetec.duapp.datamodels.models.custrequest.ticket.AllTTData;
import lanmetec.duapp.datamodels.models.custrequest.ticket.TroubleTicketApiResponse;
import lanmetec.duapp.datamodels.models.market.senders.ExtdContractInfoRes;
import lanmetec.duapp.datamodels.models.mnmi.MnmiCheckStatusResponse;
import lanmetec.duapp.datamodels.models.profile.ManageCustomerProfileInfoReq;
import lanmetec.duapp.datamodels.models.users.ManageCustomerProfileInfoRequest;
import lanmetec.duapp.datamodels.models.users.UpdateCustomerInfoRequest;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api2.CustomerService;
import api2.SimAndSpamPolicyService;

import app.account.BaseCustomerAction;
import app.datasource.DataSourceHolder;
import app.util2.AppUtils3;

import io.reactivex.schedulers.Schedulers;

public class CustomerRepository extends BaseCustomerAction {

    public CustomerRepository(DataSourceHolder client) {
        super(client);
    }

    /**
     * The customer code is sent as the only query entry, and TroubleTicketMapper converts the raw
     * response into AllTTData before it reaches the subscriber.
     */
    public Single<AllTTData> fetchTroubleTickets(String customerCode) {
        Map<String, String> query = new HashMap<>();
        query.put("customerCode", customerCode);

        return client.getActiveRepo().create(CustomerService.class)
                .getTroubleTicketInfo(query, true).map(response
                        -> TroubleTicketMapper.INSTANCE.map(response));
    }

    /**
     * The caller's map is passed through unchanged as the request body.
     */
    public Single<CustomerMaskedResponse> fetchMaskedCustomer(Map<String, String> body) {
        return client.getActiveRepo().create(CustomerService.class)
                .loadCustomerMasked(body, false);
    }

    public Single<EmptyResponse> manageCustomerProfile(ManageCustomerProfileInfoRequest body) {
        return client.getActiveRepo().create(CustomerService.class)
                .updateCustomerProfileInfo(body, true);
    }

    public Single<EmptyResponse> manageCustomerProfileInfo(ManageCustomerProfileInfoReq body) {
        return client.getActiveRepo().create(CustomerService.class)
                .manageCustomerProfileInfo(body, true);
    }

    /**
     * The caller's query map goes unchanged to getIdentificationStatus.
     */
    public Single<MnmiCheckStatusResponse> fetchCalraVik(Map<String, String> query) {
        return client.getActiveRepo().create(CustomerService.class)
                .getIdentificationStatus(query, true);
    }

    /**
     * onErrorReturn sits after map, so a network failure and an exception thrown in
     * onRegisterSuccess both become a response carrying an Error with code 0 and the exception's
     * message; the Single then succeeds, so callers must check getError rather than rely on
     * onError.
     */
    public Single<RegisterCustomerResponse> registerCustomer(RegisterCustomerRequest body) {
        return client.getActiveRepo().create(CustomerService.class)
                .registerCustomer(body, false)
                .map(response -> onRegisterSuccess(response))
                .onErrorReturn(e -> registerError(e));
    }

    /**
     * Side effects run only for a response without an error: notifications are enabled, the
     * customer and both tokens are saved, and an update request is sent with fields copied from
     * the returned customer, using its username as the email. The response is returned unchanged
     * in every case.
     */
    private RegisterCustomerResponse onRegisterSuccess(RegisterCustomerResponse response) throws Exception {
        if (response.getError() == null) {
            setNotificationsEnabled(true);
            saveCustomerInfo(response.getCustomer(),
                    response.getAccessToken(),
                    response.getRefreshToken());
            UpdateCustomerInfoRequest request = new UpdateCustomerInfoRequest();
            request.setCustomerId(response.getCustomer().getCustomerId());
            request.setCustomerCode(response.getCustomer().getCustomerCode());
            request.setBillLanguage(response.getCustomer().getPreferredLanguage());
            request.setCustomerType(response.getCustomer().getCustomerType());
            request.setEmail(response.getCustomer().getUsername());
            // The update is subscribed here on its own, apart from the caller's subscription; its
            // result is dropped and a failure is only printed, so it cannot change the
            // registration outcome. observeOn only moves these callbacks onto the io scheduler.
            updateCustomerInfo(request).observeOn(Schedulers.io())
                    .subscribe(updateResponse -> { }, Throwable::printStackTrace);
        }
        return response;
    }

    /**
     * Builds a response that holds only an Error; the message is whatever getMessage returns,
     * which may be null for a throwable created without one.
     */
    public static RegisterCustomerResponse registerError(Throwable throwable) throws Exception {
        RegisterCustomerResponse errorResponse = new RegisterCustomerResponse();
        lanmetec.duapp.datamodels.models.Error error = new lanmetec.duapp.datamodels.models.Error();
        error.setCode("0");
        error.setMessage(throwable.getMessage());
        errorResponse.setError(error);
        return errorResponse;
    }

    public Single<Map<String, CustomerAccount>> loadCustomerAccounts(List<CustomerAccount> accounts) {
        return Single.create(new SingleOnSubscribe<Map<String, CustomerAccount>>() {
            @Override
            public void subscribe(SingleEmitter<Map<String, CustomerAccount>> emitter) {
                try {
                    // The list is serialized to Base64 and stored first, then read back from
                    // settings and parsed, so the emitted map is built from the stored copy rather
                    // than from the list passed in.
                    client.getSettings().
                            saveCustomerAccounts(AppUtils3.serializeToBase64(accounts));

                    String encoded = client.getSettings().getCustomerAccounts();

                    emitter.onSuccess(parseAccounts(encoded));
                } catch (IOException e) {
                    // An IOException from writing, reading or decoding ends the Single with that
                    // error.
                    emitter.onError(e);
                } catch (ClassNotFoundException ex) {
                    ex.printStackTrace();
                }
            }
        });
    }

    public Single<Customer> saveCustomer(Customer customer) {
        return Single.create(new SingleOnSubscribe<Customer>() {
            @Override
            public void subscribe(SingleEmitter<Customer> emitter) {
                try {
                    // As in loadCustomerAccounts, the emitted Customer is deserialized from what
                    // settings now hold, not the instance passed in.
                    client.getSettings().
                            saveCustomer(AppUtils3.serializeToBase64(customer));

                    String profile = client.getSettings().getCustomer();

                    Customer customer = (Customer) AppUtils3.deserializeFromBase64(profile);

                    emitter.onSuccess(customer);
                } catch (IOException e) {
                    emitter.onError(e);
                } catch (ClassNotFoundException ex) {
                    ex.printStackTrace();
                }
            }
        });
    }

    public Single<EmptyResponse> verifyEmail(EmailVerificationRequest body) {
        return client.getActiveRepo().create(CustomerService.class)
                .verifyCustomerEmail(body, true);
    }

    public Single<EmptyResponse> updateCustomerInfo(UpdateCustomerInfoRequest body) {
        return client.getActiveRepo().create(CustomerService.class)
                .updateCustomer(body, true);
    }

    /**
     * This call goes through SimAndSpamPolicyService instead of CustomerService.
     */
    public Single<ExtdContractInfoRes> fetchExtdContractInfo(Map<String, String> extdContractInfoRequest) {
        return client.getActiveRepo()
                                .create(SimAndSpamPolicyService.class)
                                .getExtdContractInfo(extdContractInfoRequest, true);
    }

    /**
     * The map is sent as-is to requestCreditLimitUpdate.
     */
    public Single<EmptyResponse> updateCustomerFields(Map<String, String> updateCreditLimitField) {
        return client.getActiveRepo().create(CustomerService.class)
                .requestCreditLimitUpdate(updateCreditLimitField, true);
    }

    @SuppressWarnings("unchecked")
    public final Map<String, CustomerAccount> parseAccounts(String object) throws IOException, ClassNotFoundException {
        ArrayList<CustomerAccount> accounts =
                (ArrayList<CustomerAccount>) AppUtils3.deserializeFromBase64(object);

        // Index the cached accounts by customer code
        Map<String, CustomerAccount> accountMap = new HashMap<>();
        for (CustomerAccount account : accounts) {
            accountMap.put(account.getCustomerCode(), account);
        }

        return accountMap;
    }

    public Single<GetCustomerContractsInfoResponse> fetchCustomerContracts(Map<String, String> map) {
        return client.getActiveRepo()
                .create(CustomerService.class)
                .getCustomerContractsInfo(map, true, true);
    }

    public Single<CustomerCreditLimitInfoResponse> fetchCreditLimit(String customerId) {
        // The customer id is wrapped as the only body entry.
        Map<String, String> body = new HashMap<>();
        body.put("customerId", customerId);

        return client.getActiveRepo()
                .create(CustomerService.class)
                .getCustomerCreditLimitInfo(body, true);
    }

    public Single<CustomerInfoResponse> fetchCustomerInfo(Map<String, String> body) {
        return client.getActiveRepo()
                .create(CustomerService.class)
                .getCustomerInfo(body, true);
    }

    public Single<GetCustomerInfoByDocResponse> fetchCustomerInfoByDoc(Map<String, String> map) {

        return client.getActiveRepo().create(CustomerService.class)
                .getCustomerInfoByDoc(map, true, true);
    }

    public Single<Map<String, CustomerAccount>> loadCachedAccounts() {
        return Single.create(new SingleOnSubscribe<Map<String, CustomerAccount>>() {
            @Override
            public void subscribe(SingleEmitter<Map<String, CustomerAccount>> emitter) {
                try {
                    // Only reads the cache; every exception, including a failed decode or cast, is
                    // passed to onError.
                    String encoded = client.getSettings().getCustomerAccounts();

                    emitter.onSuccess(parseAccounts(encoded));
                } catch (Exception e) {
                    emitter.onError(e);
                }
            }
        });
    }

    public Single<Customer> loadCachedCustomer() {
        return Single.create(new SingleOnSubscribe<Customer>() {
            @Override
            public void subscribe(SingleEmitter<Customer> emitter) {
                try {
                    String profile = client.getSettings().getCustomer();

                    // The stored string must decode to a Customer, otherwise the cast throws and
                    // the error is emitted.
                    Customer customer = (Customer) AppUtils3.deserializeFromBase64(profile);

                    emitter.onSuccess(customer);
                } catch (Exception e) {
                    emitter.onError(e);
                }
            }
        });
    }

    public Single<Long> loadLastSyncTime() {
        return Single.create(new SingleOnSubscribe<Long>() {
            @Override
            public void subscribe(SingleEmitter<Long> emitter) {
                // The emitted value is whatever getAccountId returns. The check runs on each
                // subscription, so every subscriber that finds nothing stored gets its own current
                // timestamp.
                Long accountId = getAccountId();
                // Fall back to the current time when nothing is stored
                emitter.onSuccess(accountId == null ? System.currentTimeMillis() : accountId);
            }
        });
    }
}
