/*
 * Passes a tap on the find-store screen's back button to the host activity's onBackPressed,
 * leaving the screen as a system back press would.
 */
package lanmetec.duapp.splash.views.roaming.findstore;

import android.view.View;

final class BackClickListener implements View.OnClickListener {
    private RoamingFindStoreFragment findStore;

    BackClickListener(RoamingFindStoreFragment findStore) {
        this.findStore = findStore;
    }

    @Override
    public final void onClick(View v) {
        this.findStore.getBaseActivity().onBackPressed();
    }
}
