/*
 * Callbacks the view model uses to switch screen labels and report test start, results, failure
 * and restart.
 */
package speedcheck3;

import app.base2.FragmentCallbacks;

public interface SpeedCheckView extends FragmentCallbacks {

    void showPingLabels();

    void onSpeedTestFailed();

    void showDownloadLabels();

    void onTestStarted();

    void onResultsReady();

    void onRestartTest();

    void showUploadLabels();

    void onTelbeRenRequested();
}
