/*
 * View callbacks the roaming summary view model drives after a purchase.
 */
package app.roaming;

import app.base2.FragmentCallbacks;

public interface RoamingOrderSummaryView extends FragmentCallbacks {
    void onBundleBought();
}
