/*
 * Callbacks the roaming activation view model calls on its screen.
 */
package app.roaming.activation;

import app.base2.FragmentCallbacks;

public interface RoamingActivationView extends FragmentCallbacks {
    void showSuccess();
    void showAlreadyActivated();
}
