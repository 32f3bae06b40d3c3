package app.bundle.summary;

import app.base2.FragmentCallbacks;

/**
 * Outcome of a bundle order, reported by IxdaTiaViewModel on the main thread.
 */
public interface VelroViaSummaryView extends FragmentCallbacks {
    void onSubscribeSuccess();
    void onSubscribeFailed();
}
