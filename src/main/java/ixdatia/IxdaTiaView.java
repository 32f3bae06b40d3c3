/*
 * Callbacks the view model uses to report purchase progress and success.
 */
package ixdatia;

import app.base2.FragmentCallbacks;

public interface IxdaTiaView extends FragmentCallbacks {
    void hideLoading();

    void onBuySuccess();
}
