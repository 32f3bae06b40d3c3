/*
 * Callback the verification view model uses to trigger submission.
 */
package app.verification;

import app.base2.FragmentCallbacks;

public interface VerificationView extends FragmentCallbacks {
    void submitVerification();
}
