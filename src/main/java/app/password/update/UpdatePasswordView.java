/*
 * Callback the view model uses to report a successful password change.
 */
package app.password.update;

import app.base2.FragmentCallbacks;

public interface UpdatePasswordView extends FragmentCallbacks {
    void onRequestDone();
}
