/*
 * Loads a contract's active commitment offers and turns them into the breakdown rows the screen
 * shows, and separately fetches post-renewal offers for one row. setContractAndCustomer must run
 * first: it stores the contract and customer that the other methods read, publishes eligibility
 * and the MSISDN, and starts loadActiveOffers. That request's result goes to processActiveOffers,
 * which filters and labels the offers and posts them to breakdowns. The loading LiveData is set
 * while a request is running and cleared in the shown success paths.
 */
package app.commitment;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import app.account.RepositoryFactory;
import app.base2.BaseViewModel;
import commitment.CommitmentUtils;

import lanmetec.duapp.datamodels.datautils.DuLogs;
import lanmetec.duapp.datamodels.models.commitment.ActiveOffersResponse;
import lanmetec.duapp.datamodels.models.commitment.OfferList;
import lanmetec.duapp.datamodels.models.commitment.viewoffers.ViewPostRenewalOfferReq;
import lanmetec.duapp.datamodels.models.commitment.viewoffers.ViewPostRenewalOfferRes;
import lanmetec.duapp.datamodels.models.customer.Contract;
import lanmetec.duapp.datamodels.models.customer.Customer;
import lanmetec.duapp.splash.views.dashboard.postpaid.commitment.breakdown.CommitmentBreakdownModel;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import io.reactivex.schedulers.Schedulers;

public class CommitmentBreakdownPresenter extends BaseViewModel<CommitmentBreakdownView> {
    public MutableLiveData<List<CommitmentBreakdownModel>> breakdowns = new MutableLiveData<>();
    public MutableLiveData<String> msisdn = new MutableLiveData<>();
    public MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public MutableLiveData<Boolean> eligible = new MutableLiveData<>();

    public Contract contract;
    public Customer customer;

    public CommitmentBreakdownPresenter(RepositoryFactory repository) {
        super(repository);
    }

    /**
     * Reads the stored contract, so setContractAndCustomer must have run first. The position is
     * only passed back to the view unchanged, so the view can tell which row the offers belong to.
     */
    public void loadPostRenewalOffers(final int position) {
        loading.setValue((true));

        ViewPostRenewalOfferReq request = new ViewPostRenewalOfferReq(
                contract.getContractCode(),
                contract.getMSISDN(),
                "RatePlan",
                contract.getRateplanId()
        );

        apiClient.getTopUpRepository().viewPostRenewalOffer(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createErrorCallback(new ResponseCallback<ViewPostRenewalOfferRes>() {
                    @Override
                    public void onRemoteError(String code, String message) {
                        // Code "-700" is handled as an empty result: the view gets a null offer
                        // list for the row instead of an error.
                        if (code != null && code.equalsIgnoreCase("-700")){
                            loading.setValue((false));

                            getView2().onOffersLoaded(null, position);
                        } else {
                            loading.setValue((false));

                            getView2().onResultIgnored(code, message, getEndpointName());
                        }
                    }

                    @Override
                    public void onSuccess2(ViewPostRenewalOfferRes response) {
                        loading.setValue((false));

                        // If the response or its nested part is null, loading is still cleared but
                        // the view gets no callback.
                        if (response != null && response.getViewPostRenewableOffersRes() != null)
                            getView2().onOffersLoaded(response.getViewPostRenewableOffersRes().getResponse(), position);
                    }

                    @Override
                    public String getRequestName() {
                        return "VIEWPOSTRENEWALOFFERS";
                    }

                    @Override
                    public String getEndpointName() {
                        return "/v2/services/ViewPostRenewalOffers";
                    }
                }));
    }

    /**
     * On success the response goes to processActiveOffers, which fills breakdowns or shows the
     * generic error.
     */
    public final void loadActiveOffers(String contractId, String submarket, String prodPromInstanceId, String contractType){
        loading.setValue((true));

        apiClient.getTopUpRepository().getActiveOffers(contractId, submarket, prodPromInstanceId, contractType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createResponseCallback(new ResponseCallback<ActiveOffersResponse>() {
                    @Override
                    public void onRemoteError(String code, String message) {
                        // Swaps the server's message for fixed text before the base callback
                        // handles the error.
                        super.onRemoteError(code, "Could not load Contract Details");
                    }

                    @Override
                    public void onSuccess2(ActiveOffersResponse response) {
                        loading.setValue((false));

                        if (response != null) {
                            processActiveOffers(response);
                        }
                    }

                    @Override
                    public String getEndpointName() {
                        return "/v2/services/getActiveOffers";
                    }
                }));
    }

    public void setContractAndCustomer(Contract contract, Customer customer) {
        this.contract = contract;
        this.customer = customer;

        // True when the contract is any one of landline, TV or broadband.
        eligible.setValue((contract.isLandLine() || this.contract.isDUTV() || this.contract.isBroadBand()));

        msisdn.setValue(this.contract.getMSISDN());
        // A contract without an asset sends a null prodPromInstanceId to the active-offers
        // request.
        String asset = null;
        if (this.contract.getAsset() != null)
            asset = this.contract.getAsset().getProdPromInstanceId();
        loadActiveOffers(this.contract.getContractCode(), this.contract.getSubmarket(), asset, contract.getContractType());
    }

    public void onBreakdownClicked(CommitmentBreakdownModel breakdown) {
        if (getView2() != null) {
            getView2().openBreakdown(breakdown, contract, customer);
        }
    }


    /**
     * Each offer is kept only if its expiry is not past the grace period (or cannot be parsed) and
     * its foreclosure fee is above zero. Kept rows are published together once the whole list has
     * been checked.
     */
    public final void processActiveOffers(ActiveOffersResponse response) {
        if (response != null && response.getActiveOffer() != null &&
                response.getActiveOffer().getOfferList() != null) {

            List<CommitmentBreakdownModel> breakdownList = new ArrayList<>();

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat sdfOutputFormat = new SimpleDateFormat("dd MMM yyyy");

            // A list that is present but empty counts as an error, the same as a missing list.
            if (response.getActiveOffer().getOfferList().isEmpty()) {
                getView2().showGenericError();

                return;
            }

            // Computed once over the whole list. count numbers only the router rows that are kept,
            // starting at 1.
            boolean hasMultipleRouters = CommitmentUtils.hasMultipleRouters(response.getActiveOffer().getOfferList());
            int count = 1;

            for (int i = 0; i < response.getActiveOffer().getOfferList().size(); i++) {
                // Stays true if the expiry cannot be parsed. Such an offer is not dropped because
                // of its date, and it shows the raw expiry text.
                boolean compatible = true;

                OfferList offer = response.getActiveOffer().getOfferList().get(i);

                String expiryDate = offer.getExpiryDate();
                try {
                    Date expiry = sdf.parse(expiryDate);
                    // The expiry is reformatted from yyyy-MM-dd to dd MMM yyyy only when parsing
                    // succeeds.
                    expiryDate = sdfOutputFormat.format(expiry);
                    compatible = !CommitmentUtils.isPastGracePeriod(expiry, CommitmentUtils.getGraceDays());
                } catch (ParseException e) {
                    DuLogs.reportException(e);
                } finally {
                    // The model is built in finally, so a ParseException still yields a row. Any
                    // renewable value other than "no" (in any case) marks the row renewable.
                    CommitmentBreakdownModel model = new CommitmentBreakdownModel(offer.getOfferCode(),
                            offer.getProductNameEN(),
                            offer.getProductNameAR(),
                            expiryDate,
                            offer.getMonthsRemaining(),
                            !offer.getRenewable().equalsIgnoreCase("no"),
                            offer.getForeclosureFees(),
                            offer.getPrice(),
                            offer.getDuration(),
                            offer.getOtherInfoEN(),
                            offer.getOtherInfoAR(),
                            offer.getOfferType(),
                            offer.getDynamicOfferEligible(),
                            null);

                    // The fee check runs only for offers that passed the date check. A zero,
                    // negative or non-numeric fee drops the offer.
                    if (compatible) {
                        compatible = isPositiveAmount(offer.getForeclosureFees());
                    }

                    if (compatible) {
                        // With several routers, kept rows whose subtitle is "Router" become
                        // "Router 1", "Router 2" and so on. A non-empty description gets the same
                        // number.
                        if (hasMultipleRouters && model.getSubtitle().equalsIgnoreCase("Router")) {
                            model.setSubtitle(model.getSubtitle() + " " + count);

                            if (!TextUtils.isEmpty(model.getDescription())) {
                                model.setDescription(model.getDescription() + " " + count);
                            }

                            count++;
                        }

                        breakdownList.add(model);
                    }
                }
            }

            // If every offer was filtered out, breakdowns keeps its previous value and the generic
            // error is shown.
            if (breakdownList.isEmpty()) {
                getView2().showGenericError();

                return;
            }

            breakdowns.setValue(breakdownList);
        } else {
            getView2().showGenericError();
        }
    }

    /**
     * Returns true only for a number above zero. For example "12.5" gives true, while "0", "-3"
     * and "abc" give false. A null input throws inside the try and also gives false.
     */
    public final boolean isPositiveAmount(String value) {
        boolean flag = false;
        try {
            double amount = Double.parseDouble(value);

            if (amount > 0d) {
                flag = true;
            }
        } catch (Exception e) {
            flag = false;
        }
        return flag;
    }
}
