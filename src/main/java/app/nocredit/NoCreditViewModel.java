package app.nocredit;

import lanmetec.duapp.datamodels.models.bundle.VelroVia;
import lanmetec.duapp.datamodels.models.bundle.VelroViaType;
import lanmetec.duapp.datamodels.models.customer.Contract;
import lanmetec.duapp.datamodels.models.databundle.PrepaidDataBundle;
import lanmetec.duapp.datamodels.models.payment.CustomerPaymentResponse;
import lanmetec.duapp.datamodels.models.selfcare.BririTraBundle;
import lanmetec.duapp.datamodels.models.specialoffer.SelectedSpecialOfferDetails;
import lanmetec.duapp.splash.data.local.models.CountryModelLocal;

import app.account.RepositoryFactory;
import app.base2.BaseViewModel;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

/**
 * Holds the purchase data handed over by NoCreditFragment and fetches the customer's payment
 * information. setBundleData must run first, because the fetch callbacks read the stored fields
 * and continueFlowKey. currentBalance, minToRecharge and isLoading are LiveData observed by the
 * fragment. When the fetch succeeds, the flow key picks one NoCreditView recharge callback, which
 * passes the stored data on together with the returned Customer.
 */
public class NoCreditViewModel extends BaseViewModel<NoCreditView> {

    public int rechargeValue;
    public Contract contract;
    public VelroVia velroVia;
    public VelroViaType bundleType;
    public BririTraBundle addOnBundle;
    public SelectedSpecialOfferDetails specialOffer;
    public PrepaidDataBundle roamingBundle;
    public CountryModelLocal selectedCountry;
    public ArrayList<CountryModelLocal> countryList;

    /**
     * 2 means special offer, 4 add-on, 5 and 6 roaming, and any other value VelroVia. In 6 the
     * fetch starts without a tap, and a failed fetch closes the screen.
     */
    public int continueFlowKey;
    public MutableLiveData<String> currentBalance = new MutableLiveData<>();
    public MutableLiveData<String> minToRecharge = new MutableLiveData<>();
    public MutableLiveData<Boolean> isLoading = new MutableLiveData<>();

    public NoCreditViewModel(RepositoryFactory components) {
        super(components);
    }

    /**
     * Each reload starts a new request, so repeated taps start repeated requests. In this class,
     * isLoading goes back to false in onSuccess2 and onRemoteError.
     */
    public final void fetchCustomerPayment() {
        // Set before subscribing so the fragment's loading observer runs before the request is
        // made.
        isLoading.setValue(true);
        // The same customer code is passed as both of the first two arguments.
        final String clientsId = apiClient.getSession().getSettings().getCustomerCode();
        apiClient.getCachedRepository().getCustomerPayments(clientsId, clientsId, false)
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(createResponseCallback(new ResponseCallback<CustomerPaymentResponse>() {
                    @Override
                    public void onRemoteError(String code, String errorMessage) {
                        super.onRemoteError(code, errorMessage);
                        isLoading.setValue(false);
                        // In flow 6 the fetch starts on its own from setupViews, so a failure
                        // closes the screen instead of leaving it open.
                        if (continueFlowKey == 6 && getView2() != null) {
                            getView2().closeScreen();
                        }
                    }

                    @Override
                    public String getEndpointName() {
                        return "v2/payments/payment";
                    }

                    @Override
                    public String getRequestName() {
                        return "GETCUSTOMERPAYMENTINFORMATION";
                    }

                    @Override
                    public void onSuccess2(CustomerPaymentResponse remoteResponse) {
                        isLoading.setValue(false);
                        // With a null response or no attached view, loading is still cleared but
                        // no callback runs.
                        if (remoteResponse != null && getView2() != null) {
                            // The flow key decides which recharge callback receives the customer
                            switch(continueFlowKey) {
                                // Java matches the case labels first, whatever their order, so
                                // default only covers values other than 2, 4, 5 and 6. For
                                // example, 3 goes to onVelroViaRecharge.
                                default:
                                    getView2().onVelroViaRecharge(rechargeValue, contract, remoteResponse.getCustomer(), velroVia, bundleType, continueFlowKey);
                                    break;
                                case 5:
                                case 6:
                                    getView2().onRoamingRecharge(rechargeValue, contract, remoteResponse.getCustomer(), roamingBundle, selectedCountry, countryList, continueFlowKey);
                                    break;
                                case 4:
                                    getView2().onAddOnRecharge(rechargeValue, contract, remoteResponse.getCustomer(), addOnBundle, continueFlowKey);
                                    break;
                                case 2:
                                    getView2().onSpecialOfferRecharge(rechargeValue, contract, remoteResponse.getCustomer(), specialOffer, continueFlowKey);
                                    break;
                            }
                        }
                    }

                }));
    }

    /**
     * Stores every purchase field, including the ones that are null for the flows not in use.
     */
    public void setBundleData(int rechargeValue, Double currentBalance, Contract contract, VelroVia velroVia, VelroViaType bundleType, BririTraBundle addOnBundle, SelectedSpecialOfferDetails selectedSpecialOffer, PrepaidDataBundle roamingBundle, CountryModelLocal selectedCountry, ArrayList<CountryModelLocal> countriesList, int continueFlowKey) {
        this.rechargeValue = rechargeValue;
        this.contract = contract;
        this.velroVia = velroVia;
        this.bundleType = bundleType;
        this.addOnBundle = addOnBundle;
        this.specialOffer = selectedSpecialOffer;
        this.roamingBundle = roamingBundle;
        this.selectedCountry = selectedCountry;
        this.countryList = countriesList;
        // The recharge value goes into currentBalance and the Double into minToRecharge. For
        // inputs 20 and 5.5 these become "20" and "5.5", and setValue means the caller must be on
        // the main thread.
        this.currentBalance.setValue(String.valueOf(rechargeValue));
        this.minToRecharge.setValue(String.valueOf(currentBalance));
        this.continueFlowKey = continueFlowKey;
    }

    /**
     * Adds no state of its own; every call starts a new fetch.
     */
    public void reload() {
        fetchCustomerPayment();
    }
}
