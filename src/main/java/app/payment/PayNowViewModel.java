/*
 * Holds the payment screen's state and runs its two network calls: the balance fetch, whose
 * outstanding amount goes to the view, and the voucher lookup made after a payment outcome. Both
 * calls run on the io scheduler, deliver on the main thread and are wrapped by the base class's
 * response callback. The fragment observes amountField and cardSavedField to show notes and enable
 * the wallet buttons. transReference carries the profiling id into the biometric request.
 */
package app.payment;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import lanmetec.duapp.datamodels.models.billing.BalanceResponse;
import lanmetec.duapp.datamodels.models.payment.Customer;
import lanmetec.duapp.datamodels.models.vouchers.VoucherResponse;

import java.util.HashMap;
import java.util.Map;

import app.account.RepositoryFactory;

import app.base2.BaseViewModel;

public class PayNowViewModel extends BaseViewModel<PayNowView> {

    /**
     * Note set by validateAmount: "" means invalid, null means valid with no note, and other text
     * means valid with a message.
     */
    public final ObservableField<String> amountField = new ObservableField<>();
    /**
     * Starts false. notifyCardSaved recomputes it, and the fragment's callback reads it as a
     * non-null Boolean.
     */
    public final ObservableField<Boolean> cardSavedField = new ObservableField<>(false);
    public String transReference = "";


    public PayNowViewModel(@NonNull RepositoryFactory repositoryFactory) {
        super(repositoryFactory);
    }

    /**
     * fetch account balance for @customerId
     */
    public void fetchBalance(String customerId) {
        // A successful response goes to applyOutstandingAmount; failures are left to the wrapper
        // from createResponseCallback.
        apiClient.getNetworkRepository()
                .getBalance(customerId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(createResponseCallback(new ResponseCallback<BalanceResponse>() {
                    @Override
                    public void onSuccess2(BalanceResponse balanceResponse) {
                        applyOutstandingAmount(balanceResponse);
                    }

                    @Override
                    public String getEndpointName() {
                        return "/v2/billings/balance";
                    }

                }));
    }

    public String getTransReference() {
        // Returns "" for both null and empty, so callers never get null.
        return !TextUtils.isEmpty(transReference) ? transReference : "";
    }

    public void fetchVouchers(Customer customer,
                       String errorCode,
                       String message,
                       String transId,
                       String currency,
                       String amount,
                       String appLanguage,
                       int paymentOption,
                       String maskedCard,
                       boolean isFraudulent) {

        // Only the customer code, the language and the message argument, sent as trans_reference,
        // go into the request. The other arguments are passed to the view callback unchanged.
        // customer must be non-null because getCustCode is called on it.
        Map<String, String> params = new HashMap<>();
        params.put("accountCode", customer.getCustCode());
        params.put("campaignID", "Noon");
        params.put("action", "updateCustomerVouchers");
        params.put("trans_reference", message);
        params.put("lang", appLanguage);
        apiClient.getPlanRepository().getVouchers(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this.createResponseCallback(new ResponseCallback<VoucherResponse>() {
                    @Override
                    public void onSuccess2(VoucherResponse voucherResponse) {
                        // Only the first voucher is examined. Success needs a non-null first entry
                        // with an empty error; a null response, an empty list or any error text
                        // leads to onVoucherFailed.
                        if (voucherResponse != null
                                && voucherResponse.getVouchers() != null
                                && !voucherResponse.getVouchers().isEmpty()
                                && voucherResponse.getVouchers().get(0) != null) {

                            if (TextUtils.isEmpty(voucherResponse.getVouchers().get(0).getError())) {
                                getView2().onVoucherApplied(voucherResponse.getVouchers().get(0),
                                        errorCode,
                                        message,
                                        transId,
                                        currency,
                                        amount,
                                        paymentOption,
                                        isFraudulent);
                            } else {
                                getView2().onVoucherFailed(errorCode, message, transId, currency,
                                        amount, paymentOption, maskedCard, isFraudulent);
                            }
                        } else {
                            getView2().onVoucherFailed(errorCode, message, transId, currency,
                                    amount, paymentOption, maskedCard, isFraudulent);
                        }
                    }

                    @Override
                    public String getEndpointName() {
                        return "v2/cms/content?type=vouchers";
                    }
                }));
    }

    public final void applyOutstandingAmount(BalanceResponse balanceResponse) {
        // Expects the response to contain a customer balance, and passes the value on unchanged,
        // including a negative one.
        double outstandingAmount = balanceResponse.getCustomerBalance().getOutstandingAmount();
        getView2().onOutstandingAmountLoaded(outstandingAmount);
    }

    public void setTransReference(String transReference) {
        this.transReference = transReference;
    }

    public void notifyCardSaved() {
        // True unless amountField is exactly "", so both null (no note) and message text count as
        // payable. notifyChange fires even when set left the value unchanged, which
        // ObservableField.set alone does not do.
        cardSavedField.set(!"".equals(amountField.get()));
        cardSavedField.notifyChange();
    }

}
