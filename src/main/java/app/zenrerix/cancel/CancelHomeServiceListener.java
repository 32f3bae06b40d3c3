package app.zenrerix.cancel;

import app.base2.FragmentCallbacks;

/**
 * Callbacks the host activity of the cancellation flow must provide. Fragments cast their context
 * to this type on attach.
 */
public interface CancelHomeServiceListener extends FragmentCallbacks {
    void showProgress();
    void showErrorDialog(final String businessError, final String contactUSMsg, int errorType, final String apiEndPoint);
    void showLoading();
    void hideLoading();

    void onCancelConfirmed();

    void onBackToHome();

    void onRetryRequested();

    void onCancelFinished();
    void onCancelDismissed();

    /** The customer's payment options are loaded; the payment flow can start. */
    void onPaymentInfoLoaded();
}
