/*
 * Extends the shared fragment callbacks with one success notification.
 */
package app.confirmation;

import app.base2.FragmentCallbacks;

public interface ConfirmView extends FragmentCallbacks {

    void onSuccess();

}
