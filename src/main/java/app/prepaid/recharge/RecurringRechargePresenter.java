/*
 * Holds the state of a recurring recharge flow, filled through its setters, and runs its network
 * calls with RxJava: work on a background scheduler, results on the Android main thread, outcomes
 * passed to the attached RecurringRechargeView. submitPayment guards submitRecurringRecharge with
 * a retry limit and a timed block kept in session preferences: mapped voucher error codes raise a
 * stored failure count, reaching the configured maximum stores a block end time, and isBlocked
 * clears an expired block. loadCountries caches the mapped country list, and getRechargeOptions
 * picks a plan catalog from the contract.
 */
package app.prepaid.recharge;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import lanmetec.duapp.datamodels.datautils.DuLogs;
import lanmetec.duapp.datamodels.models.BaseResponse;
import lanmetec.duapp.datamodels.models.bundle.VelroVia;
import lanmetec.duapp.datamodels.models.bundle.VelroViaType;
import lanmetec.duapp.datamodels.models.country.CountryModelResponse;
import lanmetec.duapp.datamodels.models.customer.Contract;
import lanmetec.duapp.datamodels.models.databundle.PrepaidDataBundle;
import lanmetec.duapp.datamodels.models.payment.Customer;
import lanmetec.duapp.datamodels.models.prepaid.PrepaidRechargeModel;
import lanmetec.duapp.datamodels.models.recurring.AddRecurringRechargeRequest;
import lanmetec.duapp.datamodels.models.selfcare.BririTraBundle;
import lanmetec.duapp.datamodels.models.specialoffer.SelectedSpecialOfferDetails;
import lanmetec.duapp.datamodels.models.summary.SummaryModel;
import lanmetec.duapp.datamodels.models.vouchers.manage.ManageRechargeReq;
import lanmetec.duapp.datamodels.models.vouchers.manage.ManageRechargeRes;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.data.local.models.CountryModelLocal;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.account.RepositoryFactory;
import app.base2.BaseViewModel;
import app.offers2.SubscriptionDetails;
import app.repository2.ModelMapper;
import app.session.SessionPreferences;
import app.util2.PlanCatalog;

import io.reactivex.schedulers.Schedulers;

public class RecurringRechargePresenter extends BaseViewModel<RecurringRechargeView>{

    /**
     * Country cache: null until loadCountries first succeeds, after which later calls show it
     * without a network request.
     */
    public List<CountryModelLocal> countries;
    public AddRecurringRechargeRequest recurringRequest;
    public BririTraBundle addOnBundle;
    public Contract contract;
    public Customer customer;
    public SummaryModel summary;
    public VelroVia velroVia;
    public VelroViaType velroViaType;
    public CountryModelLocal country;
    public boolean confirmed = false;
    /**
     * Set from the bundled flag of the first subscription item by loadAndProcessList, not by the
     * recharge calls below.
     */
    public MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
    public MutableLiveData<Boolean> isSuccess = new MutableLiveData<>();
    /**
     * Set to true when the subscription load in loadAndProcessList fails.
     */
    public MutableLiveData<Boolean> isError = new MutableLiveData<>();
    public BririTraBundle selectedAddOnBundle;

    public SelectedSpecialOfferDetails specialOffer;
    public String token = null;

    public String msisdn;
    public PrepaidDataBundle dataBundle;

    public ArrayList<CountryModelLocal> selectedCountries;
    /**
     * A counter held only in this object, separate from the session-stored failure count that
     * recordFailedAttempt and submitPayment use.
     */
    public int retryCount = 0;

    public RecurringRechargePresenter(RepositoryFactory factory) {
        super(factory);
    }

    /**
     * Depends on isTouristSim, so setContract must be called first; tourist SIM contracts get the
     * unlimited catalog, others the data plans.
     */
    public List<PrepaidRechargeModel> getRechargeOptions(Context context) {

        if (isTouristSim()) {
            return PlanCatalog.getUnlimitedPlans(context);
        } else {
            return PlanCatalog.getDataPlans(context);
        }

    }

    /**
     * The load runs on the computation scheduler and delivers on the main thread, so the LiveData
     * setValue calls happen on the main thread as they must.
     */
    public void loadAndProcessList() {
        apiClient.getSubscriptionRepository()
                .getSubscriptionDetails()
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.computation())
                .subscribe(items ->
                        logFirstItem(items),
                        throwable -> isError.setValue(true)
                );
    }

    /**
     * Reads only index 0, so the list must hold at least one item; that item's bundled value goes
     * to isLoading.
     */
    private void logFirstItem(List<SubscriptionDetails> items) throws Exception {
        isLoading.setValue(items.get(0).bundled);
    }

    public void loadCountries() {
        if (countries == null) {
            // The loading state is shown only when a request is made, not on the cached path.
            getView2().showLoading(true);
            apiClient.getPlanRepository().getCountryList()
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.computation())
                    .subscribe(createResponseCallback(new ResponseCallback<CountryModelResponse>() {
                        @Override
                        public String getEndpointName() {
                            return "v2/payments/recurring";
                        }

                        @Override
                        public void onSuccess2(CountryModelResponse countryModelResponse) {
                            // The response is mapped to local models and cached before display, so
                            // the cache holds exactly what the view got.
                            countries = new ModelMapper().toCountryLocals(countryModelResponse.getCountries());
                            getView2().showCountries(countries);
                        }
                    }));
        } else {
            getView2().showCountries(countries);
        }
    }

    public String getMsisdn() {
        return msisdn;
    }

    public boolean isTouristSim() {
        return contract.isTouristSimPrepaid();
    }

    public Customer getCustomer() {
        return customer;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    public PrepaidDataBundle getDataBundle() {
        return dataBundle;
    }

    /**
     * Takes whole numbers only (NumberFormatException otherwise). With r = amount % 5, an r of 0
     * or 1 first subtracts 5, then r is subtracted, and the result is at least 1: 12 gives 10, 11
     * gives 11 - 5 - 1 = 5, 10 gives 5, 3 gives max(0, 1) = 1.
     */
    public String adjustAmountDown(String amount) {
        int intAmount = Integer.parseInt(amount);
        int roundedAmount = intAmount % 5;
        if(roundedAmount <= 1){
            intAmount -= 5;
        }
        return String.valueOf(Math.max(intAmount - roundedAmount, 1));
    }

    public BririTraBundle getAddOnBundle() {
        return addOnBundle;
    }

    public void setDataBundle(PrepaidDataBundle dataBundle) {
        this.dataBundle = dataBundle;
    }

    public VelroVia getVelroVia() {
        return velroVia;
    }

    /**
     * This writes selectedAddOnBundle and also addOnBundle, which getAddOnBundle reads.
     */
    public void setAddOnBundle(BririTraBundle addOnBundle) {
        this.selectedAddOnBundle = addOnBundle;
        this.addOnBundle = addOnBundle;
    }

    public void setVelroVia(VelroVia velroVia) {
        this.velroVia = velroVia;
    }

    public VelroViaType getVelroViaType() {
        return velroViaType;
    }

    public void setVelroViaType(VelroViaType velroViaType) {
        this.velroViaType = velroViaType;
    }

    public void setConfirmed(boolean confirmed) {
        this.confirmed = confirmed;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public AddRecurringRechargeRequest getRecurringRequest() {
        return recurringRequest;
    }

    public void setRecurringRequest(AddRecurringRechargeRequest recurringRequest) {
        this.recurringRequest = recurringRequest;
    }

    public void setSpecialOffer(SelectedSpecialOfferDetails specialOffer) { this.specialOffer = specialOffer; }

    public SelectedSpecialOfferDetails getSpecialOffer() { return specialOffer; }

    public ArrayList<CountryModelLocal> getSelectedCountries() {
        return selectedCountries;
    }

    public void setSelectedCountries(ArrayList<CountryModelLocal> selectedCountries) {
        this.selectedCountries = selectedCountries;
    }

    public boolean isConfirmed() {
        return confirmed;
    }

    public SummaryModel getSummary() {
        return summary;
    }

    public void setSummary(SummaryModel summary) {
        this.summary = summary;
    }

    public Contract getContract() { return contract; }

    public void setContract(Contract contract) { this.contract = contract; }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Accepts 1 to 1100 inclusive; a null or unparseable string is reported through DuLogs and
     * left at 0, so it returns false.
     */
    public boolean isValidAmount(String amount) {
        double dAmount = 0;

        try {
            dAmount = Double.parseDouble(amount);
        } catch (Exception e) {
            DuLogs.reportException(e);
        }

        return ((dAmount >= 1) && (dAmount <= 1100));
    }

    /**
     * Adds 5 - amount % 5, so an exact multiple moves to the next one: 12 gives 15, 10 gives 15.
     * Non-integer input throws NumberFormatException.
     */
    public String roundUpAmount(String amount) {
        int intAmount = Integer.parseInt(amount);
        int roundedAmount = intAmount % 5;

        return String.valueOf(intAmount + (5 - roundedAmount));
    }

    /**
     * Maps the six voucher error codes to message resources and returns 0 for any other code; a
     * nonzero id is what makes onRemoteError count a failed attempt.
     */
    public int getVoucherErrorMessageId(String errorCode) {
        switch (errorCode) {
            case "504":
                return R.string.voucher_error_504;
            case "505":
                return R.string.voucher_error_505;
            case "297":
                return R.string.voucher_error_297;
            case "1023":
                return R.string.voucher_error_1023;
            case "816":
                return R.string.voucher_error_816;
            case "2192":
                return R.string.voucher_error_2192;
            default:
                return 0;
        }
    }

    /**
     * Order matters: isBlocked runs first and clears an expired block, which also sets the local
     * count back to 1, before the count is compared to the maximum. Only when neither check stops
     * it are the progress shown and the request sent.
     */
    public void submitPayment(String amount) {
        int maxRetries = apiClient.getSession().getSettings().getVoucherMaxRetryCountWcs();

        if (isBlocked()) {
            getView2().showBlockMessage(VoucherErrorType.BLOCK_SESSION);
        } else if (apiClient.getSession().getSettings().getVoucherMaxRetryCountLocal() > maxRetries) {
            getView2().showBlockMessage(VoucherErrorType.RETRY_COUNT_OVER);
        } else {
            getView2().setProgressVisible(true);
            submitRecurringRecharge(amount,msisdn);
        }
    }

    /**
     * customer and contract must be set beforehand; the request carries the customer code, the
     * given number and amount, and the contract's rate plan.
     */
    public void submitRecurringRecharge(String amount, String msisdn) {
        apiClient.getVoucherRepository().manageRecharge(
                        new ManageRechargeReq(customer.getCustCode(),msisdn, amount, contract.getRateplan()))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(createErrorCallback(new ResponseCallback<ManageRechargeRes>() {
                    @Override
                    public String getEndpointName() {
                        return "v2/payments/recurring";
                    }

                    @Override
                    public void onRemoteError(String errorCode, String errorMessage) {
                        // Only codes with a mapped message call recordFailedAttempt; the view gets
                        // the same error callback in both branches.
                        int errorMessageId = getVoucherErrorMessageId(errorCode);
                        if (errorMessageId != 0) {
                            recordFailedAttempt();
                            getView2().onRechargeError(errorCode, errorMessage, getEndpointName());
                        } else {
                            getView2().onRechargeError(errorCode, errorMessage, getEndpointName());
                        }
                    }
                    @Override
                    public void onSuccess2(ManageRechargeRes voucherResponse) {
                        // A response counts as success only when it carries a non-empty
                        // transaction global id; otherwise its embedded error, or code 0 with an
                        // empty message when there is none, goes through onRemoteError. Code 0 is
                        // unmapped, so it does not count toward the block.
                        if (voucherResponse != null && !TextUtils.isEmpty(voucherResponse.getTransactionGlobalId())) {
                            getView2().onRechargeSuccess(voucherResponse,msisdn);
                        } else {
                            if (voucherResponse != null && voucherResponse.getError() != null) {
                                onRemoteError(voucherResponse.getError().getCode(), voucherResponse.getError().getMessage());
                            } else {
                                onRemoteError("0", "");
                            }
                        }
                    }

                    @Override
                    public String getRequestName() {
                        return "ADDRECURRINGPAYMENT";
                    }
                }));
    }


    public void addRecurringRecharge(AddRecurringRechargeRequest request){

        apiClient.getCachedRepository().addRecurringRecharge(request)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.computation())
                .subscribe(createResponseCallback(new ResponseCallback<BaseResponse>() {
                    @Override
                    public String getEndpointName() {
                        return "v2/payments/recurring";
                    }

                    @Override
                    public void onSuccess2(BaseResponse result) {
                        // The view gets the amount, frequency and frequency parameter from the
                        // sent request, not from the response.
                        getView2().onRecurringAdded(request.getAmount(),request.getFrequency(),request.getFrequencyParameter());
                    }

                    @Override
                    public String getRequestName() {
                        return "ADDRECURRINGPAYMENT";
                    }
                }));

    }




    // Counts a failed attempt and blocks the session once the limit is reached
    public final void recordFailedAttempt() {
        SessionPreferences sessionPreferences = apiClient.getSession().getSettings();
        int localCount = sessionPreferences.getVoucherMaxRetryCountLocal();

        sessionPreferences.setVoucherMaxRetryCountLocal(localCount + 1);

        // Compares the count read before the increment. With a maximum of 3 and a count of 3, the
        // stored count becomes 4 and the block end is now plus the configured minutes;
        // submitPayment then reports the block until it expires.
        if (localCount == sessionPreferences.getVoucherMaxRetryCountWcs()) {
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.MINUTE, sessionPreferences.getVoucherRetryBlockTimeWcs());
            sessionPreferences.setVoucherSessionBlockTime(calendar.getTimeInMillis());
        }
    }

    /**
     * Returns true only while a nonzero stored block time lies in the future; 0 means no block.
     * Reading an expired block resets the block state as a side effect.
     */
    public final boolean isBlocked() {
        SessionPreferences rechargePreferences = apiClient.getSession().getSettings();
        long blockTime = rechargePreferences.getVoucherSessionBlockTime();
        // check for the set block and if exceed the block time reset the block
        boolean isBlocked = false;
        if (blockTime > 0) {
            isBlocked = blockTime > Calendar.getInstance().getTimeInMillis();
            if (!isBlocked) {
                resetBlockState();
            }
        }

        return isBlocked;
    }

    public final void resetBlockState() {
        SessionPreferences sessionPreferences = apiClient.getSession().getSettings();

        sessionPreferences.setVoucherSessionBlockTime(0L);
        // The count restarts at 1, not 0: with a maximum of 3, the third mapped failure after a
        // reset (count 3 before increment) sets the block.
        sessionPreferences.setVoucherMaxRetryCountLocal(1);
    }

    public int getRetryCount() {
        return retryCount;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public CountryModelLocal getCountry() {
        return country;
    }

    public void setCountry(CountryModelLocal country) {
        this.country = country;
    }
}
