/*
 * Callback the commitment view model uses to tell the success screen that it was closed.
 */
package commitment4;

import app.base2.FragmentCallbacks;

public interface CommitmentSuccessView extends FragmentCallbacks {
    void onSuccessClosed();
}
