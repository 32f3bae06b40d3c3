/*
 * Holds the state of the recharge-success screen. initFlow stores the contract, the step and
 * whichever bundle the screen was created with, and publishes the receipt strings through LiveData
 * for the fragment to show. When the user picks the follow-up option, the fragment calls the show
 * method for the stored step. That method hands the matching stored objects back to the view, if
 * one is attached.
 */
package app.recharge;

import androidx.lifecycle.MutableLiveData;

import app.account.RepositoryFactory;
import app.base2.BaseViewModel;

import lanmetec.duapp.datamodels.models.bundle.VelroVia;
import lanmetec.duapp.datamodels.models.bundle.VelroViaType;
import lanmetec.duapp.datamodels.models.customer.Contract;
import lanmetec.duapp.datamodels.models.databundle.PrepaidDataBundle;
import lanmetec.duapp.datamodels.models.selfcare.BririTraBundle;
import lanmetec.duapp.datamodels.models.specialoffer.SelectedSpecialOfferDetails;
import lanmetec.duapp.datamodels.models.summary.SummaryModel;
import lanmetec.duapp.splash.data.local.models.CountryModelLocal;

import java.util.ArrayList;

public class RechargeForBundleSuccessPresenter extends BaseViewModel<RechargeForBundleSuccessView> {
    public MutableLiveData<String> msisdnLiveData = new MutableLiveData<>();
    public MutableLiveData<String> transactionLiveData = new MutableLiveData<>();
    public MutableLiveData<String> amountLiveData = new MutableLiveData<>();
    public MutableLiveData<String> bundleNameLiveData = new MutableLiveData<>();
    /**
     * Filled with the origin-screen argument by initFlow.
     */
    public MutableLiveData<String> continueFlowLiveData = new MutableLiveData<>();

    public Contract contract;
    public VelroVia bundle;
    public VelroViaType bundleType;
    public BririTraBundle addOnBundle;
    public PrepaidDataBundle dataBundle;
    public CountryModelLocal roamingCountry;
    public SelectedSpecialOfferDetails specialOffer;
    public ArrayList<CountryModelLocal> roamingCountries;
    public SummaryModel summary;
    public String amount;
    /**
     * Copied from the continue-flow argument. The fragment maps values 1 to 5 to the show methods.
     */
    public int step;

    public RechargeForBundleSuccessPresenter(RepositoryFactory repository) {
        super(repository);
    }

    public void init() {

    }

    public int getStep() {
        return step;
    }

    /**
     * Must be called before any show method, because those methods read the fields stored here.
     * Bundle arguments that the creating factory did not supply arrive as null and are stored as
     * null.
     */
    public void initFlow(String amount, String transactionId, Contract contract, VelroVia bundle,
                         VelroViaType bundleType, SummaryModel summary, BririTraBundle addOnBundle,
                         SelectedSpecialOfferDetails specialOfferDetails, PrepaidDataBundle dataBundle,
                         CountryModelLocal roamingCountry,
                         ArrayList<CountryModelLocal> roamingCountries,
                         int step, String originScreen) {
        this.amount = amount;
        this.contract = contract;
        this.bundle = bundle;
        this.bundleType = bundleType;
        this.addOnBundle = addOnBundle;
        this.specialOffer = specialOfferDetails;
        this.dataBundle = dataBundle;
        this.roamingCountry = roamingCountry;
        this.roamingCountries = roamingCountries;
        this.summary = summary;
        this.step = step;

        continueFlowLiveData.setValue(originScreen);
        // Dereferences the contract, so it must not be null.
        msisdnLiveData.setValue(this.contract.getMSISDN());
        transactionLiveData.setValue(transactionId);
        amountLiveData.setValue(this.amount);
        // Only the VelroVia flow has a bundle name. In the other flows this LiveData stays unset
        // and its observer is never called.
        if (this.bundle != null) {
            bundleNameLiveData.setValue(this.bundle.getName());
        }
    }

    /**
     * Each show method passes null for any part the current flow did not supply, and does nothing
     * when no view is attached.
     */
    public void showSummary() {
        if (getView2() != null) {
            getView2().onSummarySelected(contract, summary);
        }
    }

    public void showVelroVia() {
        if (getView2() != null) {
            getView2().onVelroViaSelected(contract, bundle, bundleType);
        }
    }

    public void showAddOn() {
        if (getView2() != null) {
            getView2().onAddOnSelected(contract, addOnBundle);
        }
    }

    public void showRoaming() {
        if (getView2() != null) {
            getView2().onRoamingBundleSelected(contract, dataBundle, roamingCountry, roamingCountries);
        }
    }

    public void showSpecialOffer() {
        if (getView2() != null) {
            getView2().onSpecialOfferSelected(contract, specialOffer);
        }
    }
}
