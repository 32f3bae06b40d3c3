/*
 * Lets the view model report errors and pass buy and unsubscribe requests, with the contract, back
 * to the screen.
 */
package prepaid.data;

import lanmetec.duapp.datamodels.models.customer.Contract;

import app.base2.FragmentCallbacks;

public interface PrepaidDataView extends FragmentCallbacks {
    void onError(String code, String msg, int source);
    void onBuyAddOn(int bundleType, Contract contract, Double balance);
    void requestUnsubscribe(BundleListItem item, Contract contract);
}
