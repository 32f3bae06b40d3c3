/*
 * Receives the find-store screen's button-enabled value. The cast fails with ClassCastException if
 * anything other than a Boolean is posted.
 */
package lanmetec.duapp.splash.views.roaming.findstore;

import o.onSurfaceNotInUse;

final class FindStoreObserver implements onSurfaceNotInUse {
    private RoamingFindStoreFragment findStore;

    FindStoreObserver(RoamingFindStoreFragment findStore) {
        this.findStore = findStore;
    }

    @Override
    public final void onChanged(Object o1) {
        Boolean aBoolean = (Boolean) o1;
    }
}
