/*
 * Adds the success callback the view model calls after subscribing.
 */
package app.tv.order;

import app.base2.FragmentCallbacks;

public interface TvPackageOrderSummaryView extends FragmentCallbacks {
    void onSubscribeSuccess();
}
