/*
 * Callbacks TouchIdViewModel uses to enable biometric login or show a setup message.
 */
package app.touchid.ui;

import app.base2.FragmentCallbacks;

public interface TouchIdView extends FragmentCallbacks {
    void showMessage(int titleResId, int messageResId);

    void setTouchIdEnabled(boolean enabled);
}
