/*
 * Callbacks through which the view model reports the outcome of a purchase to its screen.
 */
package bundle.order;

import app.base2.FragmentCallbacks;

public interface AllStarBundleOrderSummaryView extends FragmentCallbacks {

    void onPurchaseError(String errorCode, String errorMessage, int callerId);

    void onPurchaseSuccess(boolean isAllStar);
}
