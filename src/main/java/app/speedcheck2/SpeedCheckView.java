/*
 * Callbacks a speed-test screen exposes for label switching, error display, and test start,
 * finish, cancel and restart notices.
 */
package app.speedcheck2;

import app.base2.FragmentCallbacks;

public interface SpeedCheckView extends FragmentCallbacks {
    void showPingLabel();

    void showErrorDialog();

    void showDownloadLabel();

    void notifyTestStarted();

    void notifyTestFinished();

    void notifyRestart();

    void showUploadLabel();

    void notifyTestCancelled();
}
