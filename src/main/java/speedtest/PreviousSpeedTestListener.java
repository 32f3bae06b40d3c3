/*
 * Callbacks for a loaded previous speed test result, a retry and a permission request.
 */
package speedtest;

import lanmetec.duapp.datamodels.models.speedcheck.PreviousSpeedTestEntry;

public interface PreviousSpeedTestListener {
    void onPreviousTestLoaded(boolean isSuccess, PreviousSpeedTestEntry speedTest);
    void onRetry();
    void requestSpeedCheckPermissions();
}
