/*
 * Holds the roaming state a RoamingCountriesView needs and runs the remote and local lookups
 * behind it. checkRoamingContract fetches the line's services and the customer's payments
 * together, sets the service, on-hold and static friend-payment flags, then calls
 * onContractLoaded. A bundle lookup runs as a chain of callbacks: AppUtils2 turns the remote
 * result into a holder, then the local store supplies all countries, the chosen country's zone and
 * the GCC countries, and only then is the view called with everything at once. Prepaid lines add a
 * catalog fetch before the eligibility call.
 */
package app.countrypicker;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;

import app.account.RepositoryFactory;
import app.base2.BaseViewModel;
import app.prepaid2.PrepaidBalancePresenter;
import app.util2.AppUtils2;

import io.reactivex.Single;
import io.reactivex.SingleObserver;

import lanmetec.duapp.datamodels.models.EmptyResponse;
import lanmetec.duapp.datamodels.models.bundle.VelroViaResponse;
import lanmetec.duapp.datamodels.models.customer.Contract;
import lanmetec.duapp.datamodels.models.databundle.EligibleDataBundleResponse;
import lanmetec.duapp.datamodels.models.databundle.PostPaidBundleHolder;
import lanmetec.duapp.datamodels.models.databundle.VelroViaHolder;
import lanmetec.duapp.datamodels.models.eligiblebundles.GetEligibleBundlesResponse;
import lanmetec.duapp.datamodels.models.friend.Friend;
import lanmetec.duapp.datamodels.models.payment.Customer;
import lanmetec.duapp.datamodels.models.payment.CustomerPaymentResponse;
import lanmetec.duapp.datamodels.models.roaming.RoamingContractServiceResponse;
import lanmetec.duapp.datamodels.models.roaming.ServiceNode;
import lanmetec.duapp.datamodels.models.subscribe.SubscribedPayment;
import lanmetec.duapp.splash.data.local.models.CountryModelLocal;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

public class RoamingCountriesViewModel extends BaseViewModel<RoamingCountriesView> {


    /**
     * Static, so every instance shares it and the fragment reads it without an instance; each
     * roaming check sets it false before it examines the payments.
     */
    public static boolean isFriendPaymentActive;
    /**
     * Service status that marks a roaming service as on hold, compared ignoring case.
     */
    public final String ON_HOLD_STATUS = "on-hold";
    public final ObservableField<Boolean> isLoading = new ObservableField<>(false);
    /**
     * Set by checkRoamingContract, true when a service coded RLHC, RLHP1, RLHP2 or GCCRO is
     * active; the fragment lets zone A countries through with it.
     */
    public boolean hasActiveRoamingBundle = false;
    /**
     * True when an active GRINT service was found; zone B countries and NPR customers need it in
     * the fragment.
     */
    public boolean hasGrintService = false;
    /**
     * Recomputed by each check whose service list is non-empty.
     */
    public boolean isOnHold = false;
    /**
     * Prepaid balance from the fragment arguments, handed on with prepaid bundle results.
     */
    public double balance;
    /**
     * Customer id from the session settings, sent as customerId in the prepaid eligibility
     * parameters.
     */
    public String customerId;

    public RoamingCountriesViewModel(RepositoryFactory repositoryFactory) {
        super(repositoryFactory);
        this.customerId = apiClient.getSession().getSettings().getCustomerId();
    }

    /**
     * Full local country list as LiveData; the fragment keeps the instance it observes to avoid a
     * second observer.
     */
    public LiveData<List<CountryModelLocal>> getCountries() {
        return apiClient.getSession().getPrimarySource().getCountriesLocal().getCountriesL();
    }

    /**
     * Wraps a one-shot read of GCC countries (flag "YES") in a MutableLiveData that stays empty
     * until the read finishes on the main thread. The subscription joins disposables, so disposing
     * them stops a pending read.
     */
    public LiveData<List<CountryModelLocal>> getSelectedCountries() {
        androidx.lifecycle.MutableLiveData<List<CountryModelLocal>> selectedCountries = new androidx.lifecycle.MutableLiveData<>();

        disposables.add(apiClient.getSession().getPrimarySource().getCountriesLocal()
                .getGccCountries("YES")
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(selectedCountries::setValue));

        return selectedCountries;
    }

    /**
     * Network country read through AppUtils2; the fragment compares it with list codes ignoring
     * case.
     */
    public String getSelectedCountryCode() {
        return AppUtils2.getNetworkCountryCode(getContext2());
    }

    /**
     * Runs both calls through Single.zip: the BiFunction runs only when both succeed, and
     * onContractLoaded follows only that success. anumber goes to the service lookup, service is
     * passed twice to the payment lookup, and accountNumber is compared with the "Me" friend's
     * account.
     */
    public void checkRoamingContract(final String anumber, String customerId, String plan, String rateplanSHDES, String mcc, final String service, final String accountNumber) {

        Single<RoamingContractServiceResponse> serviceCallObservable = apiClient.getRoamingRepository().getContractServices(anumber, customerId, plan, rateplanSHDES, mcc);
        Single<CustomerPaymentResponse> customerPaymentResponseApiCallObservable = apiClient.getCachedRepository().getCustomerPayments(service, service, false);

        Single<EmptyResponse> zip =
                Single.zip(serviceCallObservable, customerPaymentResponseApiCallObservable, new io.reactivex.functions.BiFunction<RoamingContractServiceResponse, CustomerPaymentResponse, EmptyResponse>() {

                    @Override
                    public EmptyResponse apply(RoamingContractServiceResponse serviceResponse, CustomerPaymentResponse customerResponse) {


                        // hasActiveRoamingBundle and hasGrintService also keep earlier values when
                        // the service list is empty.
                        if (serviceResponse.getServiceList().getServiceNode().size() > 0) {
                            // Assigns on each node and stops at the first match, so the flag ends
                            // true if any node matches and otherwise false from the last node.
                            // E.g. nodes GRINT active then RLHC active give false, then true, then
                            // stop.
                            for (ServiceNode serviceNode : serviceResponse.getServiceList().getServiceNode()) {
                                hasActiveRoamingBundle = serviceNode.getServiceCodePub() != null && (serviceNode.getServiceCodePub().equalsIgnoreCase("RLHC") || serviceNode.getServiceCodePub().equalsIgnoreCase("RLHP1") || serviceNode.getServiceCodePub().equalsIgnoreCase("RLHP2") || serviceNode.getServiceCodePub().equalsIgnoreCase("GCCRO")) && serviceNode.getServiceStatus() != null && serviceNode.getServiceStatus().equalsIgnoreCase("active");
                                if (hasActiveRoamingBundle) {
                                    break;
                                }
                            }
                            // Same pattern for GRINT: nodes RLHC active then GRINT suspended leave
                            // the flag false.
                            for (ServiceNode serviceNode : serviceResponse.getServiceList().getServiceNode()) {
                                hasGrintService = serviceNode.getServiceCodePub() != null && (serviceNode.getServiceCodePub().equalsIgnoreCase("GRINT")) && serviceNode.getServiceStatus() != null && serviceNode.getServiceStatus().equalsIgnoreCase("active");
                                if (hasGrintService) {
                                    break;
                                }
                            }
                            // Any roaming service that is on hold blocks country selection
                            isOnHold = false;
                            // The five codes are the four bundle codes plus GRINT, each matched
                            // with status "on-hold" ignoring case.
                            for (ServiceNode serviceNode : serviceResponse.getServiceList().getServiceNode()) {
                                if (serviceNode.getServiceStatus() != null && serviceNode.getServiceStatus().equalsIgnoreCase(ON_HOLD_STATUS) && serviceNode.getServiceCodePub() != null && (serviceNode.getServiceCodePub().equalsIgnoreCase("RLHC") || serviceNode.getServiceCodePub().equalsIgnoreCase("RLHP1") || serviceNode.getServiceCodePub().equalsIgnoreCase("RLHP2") || serviceNode.getServiceCodePub().equalsIgnoreCase("GRINT") || serviceNode.getServiceCodePub().equalsIgnoreCase("GCCRO"))) {
                                    isOnHold = true;
                                    break;
                                }
                            }
                        }
                        // Cleared before the scan, so a null response, a null customer or no
                        // payments leave it false.
                        isFriendPaymentActive = false;
                        if(customerResponse != null) {
                            Customer customer = customerResponse.getCustomer();
                            if(customer != null) {
                                // getSubscribedPayments() must return a list here; an empty one
                                // skips the scan and keeps false.
                                if (customer.getSubscribedPayments().size() > 0) {
                                    List<SubscribedPayment> subscribedPayments = customer.getSubscribedPayments();
                                    SubscribedPayment primaryPayment = null;
                                    // Looks for a payment to the account's own "Me" entry
                                    for (int i = 0; i < subscribedPayments.size(); i++) {
                                        SubscribedPayment subscribedPayment = subscribedPayments.get(i);
                                        // Each payment whose destination nickname contains "Me" is
                                        // paired with each friend whose nickname contains "Me" and
                                        // whose account number equals accountNumber ignoring case.
                                        // Later matches overwrite earlier ones, but only whether
                                        // any was found is kept.
                                        if (subscribedPayment.getDstNickname().contains("Me")) {
                                            for (Friend friend : customer.getFriends()) {
                                                if (friend.getNickname().contains("Me")) {
                                                    if (friend.getAccNum().equalsIgnoreCase(accountNumber)) {
                                                        primaryPayment = subscribedPayment;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    isFriendPaymentActive = primaryPayment != null;
                                }
                            }
                        }
                        return new EmptyResponse();
                    }
                });
        // Does the zip work on the computation scheduler and delivers on the main thread, so
        // onContractLoaded runs where the fragment can touch its views.
        zip.subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(createResponseCallback(new ResponseCallback<EmptyResponse>() {

                    @Override
                    public void onSuccess2(EmptyResponse response) {
                        getView2().onContractLoaded();
                    }
                }));
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public double getBalance() {
        return this.balance;
    }

    /**
     * Sends the contract's MSISDN, the session customer id, the plan code and category from
     * PrepaidBalancePresenter, and the country's mcc. A remote error goes to the view with this
     * endpoint. A non-empty bundle list continues to resolvePrepaidBundles, while a null or empty
     * one reports code "0", which the fragment shows as the generic roaming error.
     */
    public void fetchEligiblePrepaidBundles(Contract contract, String input, CountryModelLocal item, VelroViaResponse prepaidResponse) {
        apiClient.getCardRepository().fetchEligibleBundles(buildEligibilityParams(contract.getMSISDN(), customerId, PrepaidBalancePresenter.toPlanProductCode(contract.getRateplan(),contract.getRateplanId()),PrepaidBalancePresenter.toPlanCategory(contract.getRateplan()), item.getMcc())).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(createResponseCallback(new ResponseCallback<GetEligibleBundlesResponse>() {
            @Override
            public void onRemoteError( String code, String message) {
                getView2().onResultIgnored(code, message, getEndpointName());
            }
            @Override
            public void onSuccess2(GetEligibleBundlesResponse eligibleVelroViaResponse) {

                if (eligibleVelroViaResponse != null && eligibleVelroViaResponse.getAvailableBundles() != null && !eligibleVelroViaResponse.getAvailableBundles().isEmpty()) {
                    resolvePrepaidBundles(input, item, eligibleVelroViaResponse, prepaidResponse, contract);

                } else {
                    getView2().onResultIgnored("0", "", getEndpointName());
                }
            }

            @Override
            public String getRequestName() {
                return "GETELIGIBLEPREPAIDBUNDLES";
            }

            @Override
            public String getEndpointName() {
                return "/v2/offers/getEligiblePrepaidBundles";

            }
        }));
    }

    /**
     * The post-paid lookup, by the country's mcc as the prepaid one and the call-me-back one ask.
     */
    public void fetchEligibleDataBundles(Contract contract, String input, CountryModelLocal item) {
        // Has no empty check: every successful response goes to resolveDataBundles, which passes
        // it to AppUtils2.filterPostPaidBundles with the country and input.
        apiClient.getSupportRepository().fetchEligibleDataBundlesByMcc(contract.getMSISDN(), item.getMcc()).subscribeOn(io.reactivex.schedulers.Schedulers.computation()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(createResponseCallback(new ResponseCallback<EligibleDataBundleResponse>() {
            @Override
            public void onSuccess2(EligibleDataBundleResponse eligibleDataResponse) {
                resolveDataBundles(input, item, eligibleDataResponse, contract);
            }

            @Override
            public String getEndpointName() {
                return "v2/offers/roaming-bundle";
            }
        }));
    }

    /**
     * Keys are the names sent to the eligibility call, with channel fixed to "DUAPP". A HashMap
     * accepts null values, so a null customerId stays in the map as a null entry.
     */
    public final HashMap<String, String> buildEligibilityParams(String msisdn, String customerId, String planCode, String planName, String mcc) {
        HashMap<String, String> params = new HashMap<>();
        params.put("msisdn", msisdn);
        params.put("customerId", customerId);
        params.put("rateplanSHDES", planCode);
        params.put("ratePlan", planName);
        params.put("channel", "DUAPP");
        params.put("mcc", mcc);

        return params;
    }

    /**
     * Builds one VelroViaHolder from the eligibility result, the catalog, the country and the
     * input through AppUtils2, then starts the local country reads.
     */
    public void resolvePrepaidBundles(final String input, CountryModelLocal item, GetEligibleBundlesResponse eligibleVelroViaResponse, VelroViaResponse prepaidResponse, Contract contract) {
        loadPrepaidBundlesIfAny(item, AppUtils2.buildVelroViaHolder(eligibleVelroViaResponse, prepaidResponse, item, input), contract);
    }

    public void resolveDataBundles(final String input, CountryModelLocal item, EligibleDataBundleResponse eligibleDataResponse, Contract contract) {
        loadPostPaidBundlesIfAny(item, AppUtils2.filterPostPaidBundles(eligibleDataResponse, item, input), contract);
    }

    /**
     * First of three local reads for a post-paid result: all countries here, then the zone in
     * fetchPostPaidCountries, then the GCC list in notifyPostPaidBundles.
     */
    public void loadPostPaidBundles( CountryModelLocal selectedCountry, PostPaidBundleHolder holder, Contract contract) {
        apiClient.getSession().getPrimarySource().getCountriesLocal().getCountries().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new SingleObserver<List<CountryModelLocal>>() {
            @Override
            public void onSuccess(List<CountryModelLocal> availableCountries) {
                fetchPostPaidCountries(selectedCountry, holder, availableCountries, contract);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onSubscribe(Disposable d) {

            }
        });
    }

    /**
     * Last step of the post-paid chain. The view receives the zone list before the full list, the
     * reverse of this method's parameter order.
     */
    public void notifyPostPaidBundles( CountryModelLocal selectedCountry, PostPaidBundleHolder holder, List<CountryModelLocal> availableCountries, List<CountryModelLocal> selectedCountries, Contract contract) {
        apiClient.getSession().getPrimarySource().getCountriesLocal().getGccCountries("YES").subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new SingleObserver<List<CountryModelLocal>>() {

            @Override
            public void onSuccess(List<CountryModelLocal> grintCountries) {
                getView2().onPostPaidBundlesLoaded(selectedCountry, holder, selectedCountries, availableCountries, grintCountries, contract);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onSubscribe(Disposable d) {

            }
        });
    }

    /**
     * Prepaid counterpart of loadPostPaidBundles, whose chain ends in onPrepaidBundlesLoaded.
     */
    public void loadPrepaidBundles( CountryModelLocal selectedCountry, VelroViaHolder holder, Contract contract) {
        apiClient.getSession().getPrimarySource().getCountriesLocal().getCountries().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new SingleObserver<List<CountryModelLocal>>() {
            @Override
            public void onSuccess(List<CountryModelLocal> availableCountries) {
                fetchPrepaidCountries(selectedCountry, holder, availableCountries, contract);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onSubscribe(Disposable d) {

            }
        });
    }

    public void notifyPrepaidBundles( CountryModelLocal selectedCountry, VelroViaHolder holder, List<CountryModelLocal> availableCountries, List<CountryModelLocal> selectedCountries, Contract contract) {
        // GCC countries with flag "YES" reach the view as grintCountries, as in the post-paid
        // chain.
        apiClient.getSession().getPrimarySource().getCountriesLocal().getGccCountries("YES").subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new SingleObserver<List<CountryModelLocal>>() {

            @Override
            public void onSuccess(List<CountryModelLocal> grintCountries) {
                getView2().onPrepaidBundlesLoaded(selectedCountry, holder, selectedCountries, availableCountries, grintCountries, contract);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onSubscribe(Disposable d) {

            }
        });
    }

    public void loadPostPaidBundlesIfAny(CountryModelLocal item, PostPaidBundleHolder postPaidBundleHolder, Contract contract) {
        // A null country ends the chain here, and the view gets no callback.
        if (item != null) {
            loadPostPaidBundles(item, postPaidBundleHolder, contract);
        }
    }

    public void fetchPostPaidCountries(CountryModelLocal selectedCountry, PostPaidBundleHolder holder, List<CountryModelLocal> availableCountries, Contract contract) {
        // Reads the countries that share the chosen country's zone, e.g. every zone "A" country
        // when an "A" country was picked.
        apiClient.getSession().getPrimarySource().getCountriesLocal()
                .getCountriesByZone(selectedCountry.zone)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<List<CountryModelLocal>>() {
                    @Override
                    public void onSuccess(List<CountryModelLocal> selectedCountries) {
                            notifyPostPaidBundles(selectedCountry, holder, availableCountries, selectedCountries, contract);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

    public void loadPrepaidBundlesIfAny(CountryModelLocal item, VelroViaHolder velroViaHolder, Contract contract) {
        if (item != null) {
            loadPrepaidBundles(item, velroViaHolder, contract);
        }
    }

    public void fetchPrepaidCountries(CountryModelLocal selectedCountry, VelroViaHolder holder, List<CountryModelLocal> availableCountries, Contract contract) {
        // Prepaid counterpart of fetchPostPaidCountries, with the same zone read.
        apiClient.getSession().getPrimarySource().getCountriesLocal()
                .getCountriesByZone(selectedCountry.zone)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<List<CountryModelLocal>>() {
                    @Override
                    public void onSuccess(List<CountryModelLocal> selectedCountries) {
                        notifyPrepaidBundles(selectedCountry, holder, availableCountries, selectedCountries, contract);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

    /**
     * First step for prepaid lines: fetches the content catalog, then passes it with the country
     * to fetchEligiblePrepaidBundles. A null catalog ends the flow with no view callback, and
     * onRemoteError only defers to the inherited handling.
     */
    public void fetchRoamingCatalog(Contract contract, String input, CountryModelLocal item) {
        apiClient.getProfileRepository().getPrepaidBundles().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(createResponseCallback(new ResponseCallback<VelroViaResponse>() {
            @Override
            public void onRemoteError(String code, String message) {
                super.onRemoteError(code, message);
            }

            @Override
            public void onSuccess2(VelroViaResponse prepaidResponse) {
                if (prepaidResponse != null) {
                    fetchEligiblePrepaidBundles(contract, input, item, prepaidResponse);
                }
            }


            @Override
            public String getEndpointName() {
                return "/v2/cms/content?type=catalog&subType=api";
            }
        }));
    }

}
