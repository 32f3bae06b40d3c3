/*
 * Sends the contract selector's back-button tap to the host activity's onBackPressed, so the
 * screen closes just as a system back press would.
 */
package lanmetec.duapp.splash.views.roaming.contracts;

import android.view.View;

final class BackClickListener implements View.OnClickListener {
    private RoamingSelectorFragment selector;

    BackClickListener(RoamingSelectorFragment selector) {
        this.selector = selector;
    }

    @Override
    public final void onClick(View v) {
        selector.getBaseActivity().onBackPressed();
    }
}
