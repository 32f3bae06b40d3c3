package velrovia;

import app.base2.FragmentCallbacks;

/**
 * Callbacks the presenter uses to drive the prepaid bundle unsubscribe screen.
 */
public interface VelroViaUnsubscribeView extends FragmentCallbacks {
    /**
     * The method is used for finishing the screen
     */
    void closeScreen();

    /**
     * The method is used when the unsubscribe request fails
     */
    void onUnsubscribeFailed();
    /**
     * The method is used when the unsubscribe request succeeds
     */
    void onUnsubscribeSuccess();
}
