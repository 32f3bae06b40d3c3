/*
 * Loads the payment history for the screen. The request goes through the active session's
 * PaymentService on the io scheduler, and its outcome reaches the navigator from getView2 on the
 * main thread. On success the payment list is passed on, or null when the response has no list
 * wrapper. Remote errors are passed on with their code, message and the endpoint name.
 */
package payments.history;

import java.util.Map;

import api2.PaymentService;
import app.account.RepositoryFactory;
import app.base2.BaseViewModel;
import io.reactivex.schedulers.Schedulers;
import device.PaymentHistoryNavigator;
import lanmetec.duapp.datamodels.models.payment.history.PaymentHistoryResponse;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * View model the factory builds for the payment history screen: it asks for the account's
 * payments and hands the list, or the request's error, to the screen.
 */
public class PaymentHistoryViewModel extends BaseViewModel<PaymentHistoryNavigator> {

    public PaymentHistoryViewModel(RepositoryFactory repositoryFactory) {
        super(repositoryFactory);
    }

    /** params: FromDate, ToDate (MM/dd/yyyy) and AccountNumber. */
    public void loadPaymentHistory(Map<String, String> params) {
        // The repository is looked up on each call, so the request goes to whichever repository
        // the session has active at that moment.
        apiClient.getSession().getActiveRepo().create(PaymentService.class).getPaymentHistory(params, true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createErrorCallback(new ResponseCallback<PaymentHistoryResponse>() {
                    @Override
                    public void onSuccess2(PaymentHistoryResponse response) {
                        // If the wrapper is absent, the screen receives null rather than an empty
                        // list.
                        getView2().showPaymentHistory(response.getListOfPaymentsHist() == null ? null
                                : response.getListOfPaymentsHist().getPayment());
                    }

                    @Override
                    public void onRemoteError(String errorCode, String msg) {
                        getView2().showError(errorCode, msg, getEndpointName());
                    }

                    @Override
                    public String getEndpointName() {
                        // Handed to showError alongside the code and message so the failing call
                        // can be identified.
                        return "v2/payments/history";
                    }
                }));
    }
}
