/*
 * Declares loading, retry and no-offers callbacks for an offers view.
 */
package offers;

import app.base2.FragmentCallbacks;

public interface OffersViewListener extends FragmentCallbacks {
    void onLoadingStateChanged(boolean isLoad);
    void onRetry();
    void onNoOffers();
}
