/*
 * Forwards a tap on the find-store button to the listener captured in onAttach. It relies on the
 * fragment already being attached.
 */
package lanmetec.duapp.splash.views.roaming.findstore;

import android.view.View;

final class FindStoreClickListener implements View.OnClickListener {
    private RoamingFindStoreFragment findStore;

    FindStoreClickListener(RoamingFindStoreFragment findStore) {
        this.findStore = findStore;
    }

    @Override
    public final void onClick(View v) {
        this.findStore.listener.onFindStoreClicked();
    }
}
