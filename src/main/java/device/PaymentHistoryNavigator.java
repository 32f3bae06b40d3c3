package device;

import java.util.List;

import app.base2.FragmentCallbacks;

import lanmetec.duapp.datamodels.models.payment.history.PaymentHistoryResponse;

/**
 * The payment history screen as its view model reports to it: the payments found, or the error
 * of the request.
 */
public interface PaymentHistoryNavigator extends FragmentCallbacks {
    void showPaymentHistory(List<PaymentHistoryResponse.ListOfPaymentsHist.Payment> list);

    void showError(String errorMessageCode, String errorMessage, String endPoint);
}
