/*
 * Holds the recharge context for the no-credit screen and runs the customer-payment lookup behind
 * its button. initialize stores the context and publishes the balance and minimum texts. A click
 * leads to fetchPaymentAndContinue, which flags rechargeRequired, requests payments for the
 * session MSISDN and, on success, clears the flag. It then hands the stored context plus the
 * loaded Customer to the view through openRechargeFlow.
 */
package nocredit;

import lanmetec.duapp.datamodels.models.bundle.VelroVia;
import lanmetec.duapp.datamodels.models.bundle.VelroViaType;
import lanmetec.duapp.datamodels.models.customer.Contract;
import lanmetec.duapp.datamodels.models.payment.CustomerPaymentResponse;
import lanmetec.duapp.datamodels.models.summary.SummaryModel;

import androidx.lifecycle.MutableLiveData;

import app.account.RepositoryFactory;
import app.base2.BaseViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

public class NoCreditViewModel extends BaseViewModel<NoCreditForAllStarsCallback> {

    public boolean accountInactive;
    public int rechargeValue;
    public Contract contract;
    public VelroVia bundle;
    public VelroViaType bundleType;
    public SummaryModel allStarSummary;
    public int continueToFlowKey;

    /**
     * Updated with setValue, so writes must happen on the main thread. The request below delivers
     * its results there for that reason.
     */
    public MutableLiveData<String> rechargeValueText = new MutableLiveData<>();
    public MutableLiveData<String> balanceText = new MutableLiveData<>();
    /**
     * true while the payment request is in flight and false once it succeeds. The fragment maps
     * these values to its progress handling.
     */
    public MutableLiveData<Boolean> rechargeRequired = new MutableLiveData<>();

    public NoCreditViewModel(RepositoryFactory factory) {
        super(factory);
    }

    public boolean isAccountInactive() {
        return accountInactive;
    }

    public void initialize(
            boolean accountInactive,
            int rechargeValue,
            Double currentBalance,
            Contract contract,
            VelroVia bundle,
            VelroViaType bundleType,
            SummaryModel allStarSummary,
            int continueToFlowKey
    ) {
        this.accountInactive = accountInactive;
        this.rechargeValue = rechargeValue;
        this.contract = contract;
        this.bundle = bundle;
        this.bundleType = bundleType;
        this.allStarSummary = allStarSummary;

        // String.valueOf on the int, so 50 becomes "50".
        rechargeValueText.setValue(String.valueOf(rechargeValue));
        // currentBalance goes through String.valueOf(Object): 12.5 becomes "12.5" and 0.0 becomes
        // "0.0", and a null would become the text "null".
        balanceText.setValue(String.valueOf(currentBalance));
        // Nothing reads this before the success callback, so storing it after the LiveData updates
        // makes no difference.
        this.continueToFlowKey = continueToFlowKey;
    }

    public void onRechargeClicked() {
        fetchPaymentAndContinue();
    }

    public final void fetchPaymentAndContinue() {

        // Set before the request starts so the fragment's observer reacts before any response can
        // arrive.
        rechargeRequired.setValue(true);

        String msisdn = apiClient.getSession()
                .getSettings()
                .getMsisdn();

        // The session MSISDN is passed as both of the first two arguments. Work runs on the
        // computation scheduler and results come back on the main thread, which the setValue calls
        // in the callback require.
        apiClient.getCachedRepository()
                .getCustomerPayments(
                        msisdn,
                        msisdn,
                        false
                )
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        createResponseCallback(new ResponseCallback<CustomerPaymentResponse>() {

                            @Override
                            public String getRequestName() {
                                return "GETCUSTOMERPAYMENTINFORMATION";
                            }

                            @Override
                            public String getEndpointName() {
                                return "v2/payments/payment";
                            }

                            @Override
                            public void onSuccess2(CustomerPaymentResponse response) {

                                // Cleared before the null checks, so progress ends even when the
                                // response or view is missing.
                                rechargeRequired.setValue(false);

                                // The fragment may be gone when the response arrives. In that case
                                // the result is discarded.
                                if (response != null && getView2() != null) {

                                    getView2().openRechargeFlow(
                                            accountInactive,
                                            rechargeValue,
                                            contract,
                                            response.getCustomer(),
                                            bundle,
                                            bundleType,
                                            allStarSummary,
                                            continueToFlowKey
                                    );
                                }
                            }

                            @Override
                            public void onRemoteError(String message, String errorCode) {
                                // Only delegates to the base handling. No state in this class
                                // changes on a remote error.
                                super.onRemoteError(message, errorCode);
                            }
                        })
                );
    }
}
