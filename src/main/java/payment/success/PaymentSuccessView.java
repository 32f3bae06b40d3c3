package payment.success;

import app.base2.FragmentCallbacks;

/**
 * View for the payment success screen.
 */
public interface PaymentSuccessView extends FragmentCallbacks {
    /**
     * Called by the view model after payment info is applied; the implementation also clears the
     * progress indicator.
     */
    void setActionButtonVisible(boolean visible);
}
