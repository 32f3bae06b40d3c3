/*
 * View callbacks for the username screen, plus a notice when the change succeeds.
 */
package app.username;

import app.base2.FragmentCallbacks;

public interface UpdateUsernameView extends FragmentCallbacks {
    void onUsernameUpdated();
}
