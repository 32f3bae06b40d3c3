/*
 * Holds the renewal screen's state and performs the renewal call. bind stores the breakdown,
 * customer and contract and publishes strings derived from them into LiveData that the fragment
 * observes. renew builds a ManageOfferRequest from those three stored objects, sends it on the IO
 * scheduler and handles the result on the main thread. bind must run before renew, because
 * buildRenewalRequest dereferences all three objects. Results reach the fragment through getView2,
 * which is checked for null before each call.
 */
package app.commitment2;

import android.util.Pair;

import androidx.lifecycle.MutableLiveData;

import app.account.RepositoryFactory;
import app.base2.BaseViewModel;

import lanmetec.duapp.datamodels.models.commitment.CommitmentSuccessResponseWrapper;
import lanmetec.duapp.datamodels.models.commitment.ManageOfferRequest;
import lanmetec.duapp.datamodels.models.customer.Contract;
import lanmetec.duapp.datamodels.models.customer.Customer;
import lanmetec.duapp.splash.views.dashboard.postpaid.commitment.breakdown.CommitmentBreakdownModel;

import java.util.ArrayList;
import java.util.List;

public class CommitmentOrderViewModel extends BaseViewModel<CommitmentOrderView> {

    public CommitmentBreakdownModel breakdown;
    public Customer customer;
    public Contract contract;
    /**
     * Set to true when renew starts and back to false in onSuccess2.
     */
    public MutableLiveData<Boolean> loadingLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> termsCheckedLiveData = new MutableLiveData<>();
    /**
     * Pair of the chosen plan text and the offer amount.
     */
    public MutableLiveData<Pair<String, String>> priceLiveData = new MutableLiveData<>();
    public MutableLiveData<String> planLiveData = new MutableLiveData<>();
    public MutableLiveData<List<String>> benefitsLiveData = new MutableLiveData<>();
    public MutableLiveData<String> msisdnLiveData = new MutableLiveData<>();
    public MutableLiveData<String> subtitleLiveData = new MutableLiveData<>();
    /**
     * Formatted month-contract text supplied by the fragment before bind.
     */
    public String monthContract;

    public CommitmentOrderViewModel(RepositoryFactory repositoryFactory) {
        super(repositoryFactory);
    }

    public CommitmentBreakdownModel getBreakdown() {
        return breakdown;
    }

    /**
     * The Arabic flag picks the text. Arabic uses getDescription as the plan and getLabel as the
     * subtitle; otherwise getSubtitle and getCode are used. The same plan string feeds the price
     * pair, the renewal text and the first benefit.
     */
    public void bind(CommitmentBreakdownModel breakdown, Customer customer,
                     Contract contract, boolean arabic) {
        this.breakdown = breakdown;
        this.contract = contract;
        this.customer = customer;
        String plan;
        if (arabic) {
            plan = this.breakdown.getDescription();
        } else {
            plan = this.breakdown.getSubtitle();
        }
        priceLiveData.setValue(new Pair<>(plan, this.breakdown.getAmount()));
        planLiveData.setValue(plan);
        benefitsLiveData.setValue(buildBenefits(plan));
        msisdnLiveData.setValue(this.contract.getMSISDN());
        String subtitle =
                arabic ? this.breakdown.getLabel() : this.breakdown.getCode();
        subtitleLiveData.setValue(subtitle);
    }

    /**
     * Always returns exactly two entries, the plan text and the offer duration, in that order.
     */
    public List<String> buildBenefits(String plan) {
        ArrayList<String> benefits = new ArrayList<>();
        benefits.add(plan);
        benefits.add(getBreakdown().getDuration());
        return benefits;
    }

    public void renew() {
        loadingLiveData.setValue(true);
        apiClient.getTopUpRepository()
                .manageOffer(buildRenewalRequest())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(createResponseCallback(new ResponseCallback<CommitmentSuccessResponseWrapper>() {
                    @Override
                    public void onSuccess2(CommitmentSuccessResponseWrapper response) {
                        loadingLiveData.setValue(false);
                        // Success requires a non-null view, a response, an inner response and a
                        // code equal to "200", ignoring case. Any missing piece or other code
                        // gives the generic message with an empty error code.
                        if (getView2() != null &&
                                response != null
                                && response.getCommitmentSuccessResponse() != null
                                && response.getCommitmentSuccessResponse().getCode() != null
                                && response.getCommitmentSuccessResponse().getCode().equalsIgnoreCase("200")) {
                            getView2().showRenewalSuccess(breakdown);
                        } else if (getView2() != null) {
                            getView2().onResultIgnored("", "Could not renew the offer. Please try again later.", getEndpointName());
                        }
                    }

                    @Override
                    public void onRemoteError(String code, String message) {
                        if (getView2() != null) {
                            getView2().onResultIgnored(code, message, getEndpointName());
                        }
                    }

                    @Override
                    public String getEndpointName() {
                        // The endpoint name is attached to every error passed to the view.
                        return "/v2/services/activeOffer";
                    }
                }));
    }

    public void setTermsChecked(boolean termsChecked) {
        termsCheckedLiveData.setValue(termsChecked);
    }

    /**
     * Fills the request from the stored contract, customer and breakdown plus fixed literals.
     * Email, contract id and contract type are empty strings, and the breakdown name is used for
     * both productIdPub and fromProductIDPub. A null field here throws before any network call is
     * made.
     */
    public final ManageOfferRequest buildRenewalRequest() {
        ManageOfferRequest request = new ManageOfferRequest();
        request.setEmail("");
        request.setMsisdn(contract.getMSISDN());
        request.setCustomerCode(customer.getCustomerCode());

        request.setContractId("");
        request.setContractCode(contract.getContractCode());
        request.setContractType("");

        request.setChannel("DUAPP");
        request.setProductIdPub(breakdown.getName());
        request.setSendCommunication("No");
        request.setWcsTransaction("Contract Renewal");
        request.setWcsTransactionType("revenue");
        request.setCustomerType(customer.getCustomerType());
        request.setRateplan(contract.getRateplan());
        request.setPrice(breakdown.getAmount());
        request.setProductAction("M");
        request.setRenewalType("C");
        request.setRenewalAction("Renew");
        request.setDealerID("DG104");
        request.setFromProductIDPub(breakdown.getName());
        request.setrAction("RENEWAL");

        return request;
    }

    public void setMonthContract(String monthContract) {
        this.monthContract = monthContract;
    }
}
