/*
 * Backs the prepaid recharge screen: it checks and steps recharge amounts, loads countries and
 * plans, adds friends and submits recurring recharges, reporting through VoucherRechargeView.
 * checkRetryAndSubmit allows a submit only when a retry counter and a block deadline kept in
 * SessionPreferences permit it. recordRetry advances the counter on known voucher error codes and
 * sets the deadline once the configured maximum is met. isBlocked clears both through
 * resetRetryWindow once the deadline has passed. customer must be loaded before submitting,
 * because the request uses its customer code.
 */
package app.recharge.voucher;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import lanmetec.duapp.datamodels.datautils.DuLogs;
import lanmetec.duapp.datamodels.models.BaseResponse;
import lanmetec.duapp.datamodels.models.country.CountryModelResponse;
import lanmetec.duapp.datamodels.models.friend.AddFriendRequest;
import lanmetec.duapp.datamodels.models.payment.Customer;
import lanmetec.duapp.datamodels.models.prepaid.PrepaidRechargeModel;
import lanmetec.duapp.datamodels.models.vouchers.manage.ManageRechargeReq;
import lanmetec.duapp.datamodels.models.vouchers.manage.ManageRechargeRes;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.data.local.models.CountryModelLocal;

import io.reactivex.functions.Consumer;

import java.util.Calendar;
import java.util.List;

import app.account.RepositoryFactory;
import app.base2.BaseViewModel;
import app.offers2.SubscriptionDetails;
import app.prepaid.recharge.VoucherErrorType;
import app.repository2.ModelMapper;
import app.session.SessionPreferences;
import app.util2.PlanCatalog;

import io.reactivex.schedulers.Schedulers;

public class RechargeViewModel extends BaseViewModel<VoucherRechargeView> {

    // Configuration constants
    private static final int ROUNDING_BASE = 5;
    /**
     * Lowest result roundDownAmount returns, and the remainder at or below which it drops one
     * extra step.
     */
    private static final int ROUNDING_MIN = 1;
    /**
     * Both bounds are inclusive in isValidAmount, so "1" and "1100" pass while "0.99" and
     * "1100.01" fail.
     */
    private static final double MIN_TRANSFER_AMOUNT = 1.0;
    private static final double MAX_TRANSFER_AMOUNT = 1100.0;

    /**
     * Filled by loadCountries; once it is non-null, later calls reuse it without a network
     * request.
     */
    public List<CountryModelLocal> countries;

    /**
     * True only while inputValue is null, as set by updateInputState.
     */
    public final ObservableField<Boolean> inputValid = new ObservableField<>(false);
    public final ObservableField<String> inputValue = new ObservableField<>();
    public MutableLiveData<Customer> customer = new MutableLiveData<>();
    /**
     * Holds null until setRecurring is called, and isRecurring treats that as false.
     */
    public MutableLiveData<Boolean> recurringEnabled = new MutableLiveData<>();
    public MutableLiveData<Boolean> hasActiveVoucher = new MutableLiveData<>();
    public MutableLiveData<Boolean> busy = new MutableLiveData<>();
    public MutableLiveData<Boolean> ready = new MutableLiveData<>();

    // Initializes the ViewModel with the provided repository factory.
    public RechargeViewModel(RepositoryFactory repositoryFactory) {
        super(repositoryFactory);
    }

    // Adds a friend and posts the result to the view on success.
    public void addFriend(AddFriendRequest req, int index) {
        apiClient.getCachedRepository().addFriend(req)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.computation())
                .subscribe(createResponseCallback(new ResponseCallback<BaseResponse>() {
                    @Override
                    public void onSuccess2(BaseResponse baseResponse) {
                        getView2().onFriendAdded(index);
                    }

                    @Override
                    public String getRequestName() {
                        return "ADDFRIEND_V2";
                    }

                    @Override
                    public String getEndpointName() {
                        return "v2/payments/addFriend_v2";
                    }
                }));
    }

    // Submits a recurring recharge request for the given number and amount.
    public void submitRecurringPayment(String number, String amount) {
        // customer must hold a value here; checkRetryAndSubmit returns early when it does not. The
        // fourth request argument is sent empty.
        ManageRechargeReq rechargeReq = new ManageRechargeReq(customer.getValue().getCustCode(), amount, number, "");

        apiClient.getVoucherRepository().manageRecharge(rechargeReq)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(createErrorCallback(new ResponseCallback<ManageRechargeRes>() {
                    @Override
                    public void onRemoteError(String errorCode, String errorMessage) {
                        // Only codes mapped by getVoucherErrorResId count toward the retry limit;
                        // every code, known or not, is still shown to the view.
                        if (getVoucherErrorResId(errorCode) != 0) {
                            recordRetry();
                            getView2().showServiceError(errorCode, errorMessage, getEndpointName());
                        } else {
                            getView2().showServiceError(errorCode, errorMessage, getEndpointName());
                        }
                    }

                    @Override
                    public void onSuccess2(ManageRechargeRes manageRechargeRes) {
                        if (manageRechargeRes != null && !TextUtils.isEmpty(manageRechargeRes.getTransactionGlobalId())) {
                            getView2().onRechargeSuccess(manageRechargeRes, amount);
                        } else {
                            // A reply without a transaction global id is reported as code "0" with
                            // an empty message. "0" is not mapped, so no retry is recorded for it.
                            this.onRemoteError("0", "");
                        }
                    }

                    @Override
                    public String getRequestName() {
                        return "ADDRECURRINGPAYMENT";
                    }

                    @Override
                    public String getEndpointName() {
                        return "v2/payments/recurring";
                    }
                }));
    }

    // Clears the retry counters and block time from session storage.
    public final void resetRetryWindow() {
        SessionPreferences sessionPreferences = apiClient.getSession().getSettings();
        sessionPreferences.setVoucherSessionBlockTime(0L);
        // The counter restarts at 1, not 0; recordRetry compares the count before incrementing, so
        // this start value decides when the block begins.
        sessionPreferences.setVoucherMaxRetryCountLocal(1);
    }

    // Maps an error code to its user-facing message resource ID, or 0 if unknown.
    public int getVoucherErrorResId(String errorCode) {
        // Any code outside these six maps to 0, which submitRecurringPayment treats as not
        // counting toward the retry limit.
        return switch (errorCode) {
            case "504" -> R.string.voucher_error_504;
            case "297" -> R.string.voucher_error_297;
            case "816" -> R.string.voucher_error_816;
            case "1023" -> R.string.voucher_error_1023;
            case "2192" -> R.string.voucher_error_2192;
            case "505" -> R.string.voucher_error_505;
            default -> 0;
        };
    }

    // Returns plans filtered for recurring or one-time voucher purchases.
    public List<PrepaidRechargeModel> getRechargePlans(Context context) {
        // The choice follows the recurring toggle at call time; an unset toggle means one-time
        // plans.
        if (isRecurring()) {
            return PlanCatalog.getRecurringRechargePlans(context);
        }
        return PlanCatalog.getRechargePlans(context);
    }

    // Increments the retry count and schedules a block window once the limit is reached.
    public final void recordRetry() {
        SessionPreferences sessionPreferences = apiClient.getSession().getSettings();
        int currentCount = sessionPreferences.getVoucherMaxRetryCountLocal();
        sessionPreferences.setVoucherMaxRetryCountLocal(currentCount + 1);
        int maxCount = sessionPreferences.getVoucherMaxRetryCountWcs();
        // The test uses the count before the increment. Starting from 1 with a maximum of 3, the
        // third recorded error sees 3, stores 4 and sets the deadline. The stored 4 is then above
        // the maximum until isBlocked resets it.
        if (currentCount == maxCount) {
            int blockTime = sessionPreferences.getVoucherRetryBlockTimeWcs();
            Calendar calendar = Calendar.getInstance();
            // The block time from session settings is counted in minutes from now.
            calendar.add(Calendar.MINUTE, blockTime);
            sessionPreferences.setVoucherSessionBlockTime(calendar.getTimeInMillis());
        }
    }

    // Returns true if the amount is a number within the allowed range.
    public boolean isValidAmount(String amount) {
        // A null or non-numeric amount throws inside the try and is reported. amountDouble stays
        // 0, which is below the minimum, so the amount is invalid.
        double amountDouble = 0;
        try {
            amountDouble = Double.parseDouble(amount);
        } catch (Exception e) {
            DuLogs.reportException(e);
        }
        return amountDouble >= MIN_TRANSFER_AMOUNT && amountDouble <= MAX_TRANSFER_AMOUNT;
    }

    // Checks whether the session is in a retry block window; clears it if the window has expired.
    public final boolean isBlocked() {
        long blockTime = apiClient.getSession().getSettings().getVoucherSessionBlockTime();
        // Zero, as stored by resetRetryWindow, means no block is in force.
        if (blockTime <= 0) {
            return false;
        }
        boolean blocked = blockTime > Calendar.getInstance().getTimeInMillis();
        // An expired deadline also resets the counter to 1, so the next submit starts a fresh
        // window.
        if (!blocked) {
            resetRetryWindow();
        }
        return blocked;
    }

    // Returns true if the recurring voucher toggle is enabled.
    public boolean isRecurring() {
        if (recurringEnabled.getValue() != null) {
            return recurringEnabled.getValue();
        }
        return false;
    }

    // Fetches the supported countries once and shows them.
    public void loadCountries() {
        // Null means not fetched yet. A failed request leaves it null, so the next call tries
        // again.
        if (countries == null) {
            getView2().setLoading(true);
            apiClient.getPlanRepository().getCountryList()
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.computation())
                    .subscribe(createResponseCallback(new ResponseCallback<CountryModelResponse>() {

                        @Override
                        public void onSuccess2(CountryModelResponse countryModelResponse) {
                            ModelMapper mapper = new ModelMapper();
                            // Server countries are mapped to local models once and kept for later
                            // calls.
                            countries = mapper.toCountryLocals(countryModelResponse.getCountries());
                            getView2().showCountries(countries);
                        }

                        @Override
                        public String getEndpointName() {
                            return "v2/payments/recurring";
                        }
                    }));
        } else {
            getView2().showCountries(countries);
        }
    }

    // Validates retry limits before submitting, shows an error if blocked, otherwise submits.
    public void checkRetryAndSubmit(String number, String amount) {
        // If the customer has not been loaded, the method returns without showing anything.
        if (customer.getValue() == null) return;

        SessionPreferences sessionPreferences = apiClient.getSession().getSettings();
        int maxCount = sessionPreferences.getVoucherMaxRetryCountWcs();
        // The deadline is checked before the count, so during an active window the view sees
        // BLOCK_SESSION. isBlocked may reset the counter, and the count is read after that.
        if (isBlocked()) {
            getView2().showRetryLimit(VoucherErrorType.BLOCK_SESSION);
        } else if (apiClient.getSession().getSettings().getVoucherMaxRetryCountLocal() > maxCount) {
            getView2().showRetryLimit(VoucherErrorType.RETRY_COUNT_OVER);
        } else {
            getView2().setLoading(true);
            submitRecurringPayment(number, amount);
        }
    }

    // Updates the recurring toggle state.
    public void setRecurring(boolean active) {
        recurringEnabled.setValue(active);
    }

    // Steps the amount down to a lower multiple of ROUNDING_BASE (one step further when the
    // remainder is at most ROUNDING_MIN), never below ROUNDING_MIN.
    public String roundDownAmount(String amount) {
        if (TextUtils.isEmpty(amount)) return "0";
        // Non-empty input must be a whole-number string, otherwise Integer.parseInt throws.
        // Examples: 12 gives 10; 11 gives 5, because remainder 1 drops an extra step; 10 gives 5;
        // 3 gives 1 after 0 is raised to ROUNDING_MIN.
        int value = Integer.parseInt(amount);
        int modulo = value % ROUNDING_BASE;
        if (modulo <= ROUNDING_MIN) value -= ROUNDING_BASE;
        value -= modulo;
        value = Math.max(value, ROUNDING_MIN);
        return String.valueOf(value);
    }

    // Raises the amount to the next higher multiple of ROUNDING_BASE.
    public String roundUpAmount(String amount) {
        if (TextUtils.isEmpty(amount)) return "0";
        int value = Integer.parseInt(amount);
        // An exact multiple still moves up a full step: 10 gives 15, and 12 and 14 also give 15.
        int roundUp = ROUNDING_BASE - (value % ROUNDING_BASE);
        return String.valueOf(value + roundUp);
    }

    // Loads the subscription details and updates the active voucher flag from the first entry.
    public void loadVoucherAvailability() {
        apiClient.getSubscriptionRepository().getSubscriptionDetails()
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.computation())
                .subscribe(new Consumer<List<SubscriptionDetails>>() {
                    @Override
                    public void accept(List<SubscriptionDetails> subscriptionDetails) throws Exception {
                        hasActiveVoucher.setValue(subscriptionDetails.get(0).bundled);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Failures are reported through DuLogs and leave hasActiveVoucher
                        // unchanged.
                        DuLogs.reportException(new Exception(throwable));
                    }
                });
    }

    // Sets inputValid when no input value is present and notifies observers.
    public void updateInputState() {
        inputValid.set(inputValue.get() == null);
        // ObservableField.set does not notify when the value is the same as before, so
        // notifyChange makes observers read it again.
        inputValid.notifyChange();
    }
}
