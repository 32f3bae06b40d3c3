/*
 * Bridges the speed-test library's SpeedTestCallback events to LiveData fields that the fragment
 * observes, and to SpeedCheckView calls. startTest builds a fresh SpeedTest with this object as
 * its callback. Progress events go through handleTaskProgress and finished tasks through
 * handleTaskFinished, which format throughput divided by 1000 to one decimal and advance the
 * labels from download to upload to ping. testRunning is true only from the server request start
 * until finish or cancel, and cancelTest depends on it. The arguments must be set before startTest
 * or loadPreviousResult.
 */
package speedcheck3;

import android.content.Context;
import android.webkit.WebView;

import androidx.lifecycle.MutableLiveData;

import app.account.RepositoryFactory;
import app.base2.BaseViewModel;
import app.speedtest.SpeedTest;
import app.speedtest.SpeedTestBuilder;
import app.speedtest.SpeedTestCallback;

import lanmetec.duapp.datamodels.datautils.DuLogs;
import lanmetec.duapp.datamodels.models.speedcheck.PreviousSpeedTestEntry;

import java.text.DecimalFormat;

import results.SpeedTestResult;

public class SpeedCheckViewModel extends BaseViewModel<SpeedCheckView> implements SpeedTestCallback {

    public static final String TAG = "m";

    /**
     * Always keeps one fractional digit and at least one integer digit: 25.36 gives "25.4" and 0.0
     * gives "0.0".
     */
    public DecimalFormat decimalFormat = new DecimalFormat("##0.0");
    public MutableLiveData<Boolean> testFinished = new MutableLiveData<>();
    public MutableLiveData<String> statusText = new MutableLiveData<>();
    public MutableLiveData<String> displayedSpeed = new MutableLiveData<>();
    public MutableLiveData<String> speedLabel = new MutableLiveData<>();
    public MutableLiveData<String> downloadSpeed = new MutableLiveData<>();
    public MutableLiveData<String> uploadSpeed = new MutableLiveData<>();
    public MutableLiveData<String> pingValue = new MutableLiveData<>();
    public MutableLiveData<Float> progress = new MutableLiveData<>();
    /**
     * Holds toProgress of the final download, set only in handleTaskFinished. It seeds the gauge
     * in onSpeedtestDidFinish and the threshold in the fragment's updateNetworkNotes.
     */
    public float speed;
    public boolean previousResult;
    public PreviousSpeedTestEntry previousEntry;
    public SpeedTest speedTest;
    /**
     * Set in onSpeedtestServerRequestDidStart and cleared on finish or cancel; cancelTest is a
     * no-op while it is false.
     */
    public boolean testRunning = false;

    /**
     * Starts as "" but setSource can make it null, which isZenreRixTroubleshooting allows for.
     */
    public String source = "";

    public SpeedCheckViewModel(RepositoryFactory repository) {
        super(repository);
    }

    /**
     * Leads to the fragment's onTelbeRenRequested, which calls navigator.onRetry.
     */
    public void reportFailure() {
        getView2().onTelbeRenRequested();
    }

    public void notifyResultsReady() {
        getView2().onResultsReady();
    }

    public void notifyTestStarted() {
        getView2().onTestStarted();
    }

    public float getSpeed() {
        return speed;
    }

    public PreviousSpeedTestEntry getPreviousEntry() {
        return previousEntry;
    }

    /**
     * Logarithmic mapping used for the gauge. An input of 10 gives about 0.318 and an input of 1
     * gives about -0.197; an input of 0 gives log(0), so the result is -Infinity.
     */
    public final float toProgress(double gbps) {
        return (float) (Math.log(gbps) * 0.223487555192015 - 0.196876970705571);
    }

    /**
     * Ends each phase. A finished download stores its formatted value and gauge speed and shows
     * upload labels, a finished upload shows ping labels, and any other type shows download
     * labels. A missing throughput is formatted as "0.0". For example, a throughput of 25400
     * becomes "25.4".
     */
    public final void handleTaskFinished(SpeedTest.TestType testType, SpeedTestResult result) {
        DuLogs.v(TAG, "SpeedTest Task Finish");
        switch (testType) {
            case PING_HTTP: {
                String ping = "0.0";
                if (result != null && result.getLatency() != null) {
                    // Latency goes out unformatted, through String.valueOf.
                    ping = String.valueOf(result.getLatency().getValue());
                }
                pingValue.setValue(ping);
                break;
            }
            case DOWNLOAD: {
                double downloadSpeedDouble = 0.0;
                if (result != null && result.getThroughput() != null && result.getThroughput().getValue() != null) {
                    downloadSpeedDouble = result.getThroughput().getValue() / 1000.0;
                }

                String downloadSpeed = decimalFormat.format(downloadSpeedDouble);

                this.downloadSpeed.setValue(downloadSpeed);
                setSpeed(toProgress(downloadSpeedDouble));
                getView2().showUploadLabels();
                break;
            }
            case UPLOAD: {
                String uploadSpeed = "0.0";
                if (result != null && result.getThroughput() != null && result.getThroughput().getValue() != null) {
                    uploadSpeed = decimalFormat.format(result.getThroughput().getValue() / 1000.0);
                }
                this.uploadSpeed.setValue(uploadSpeed);
                getView2().showPingLabels();
                break;
            }
            default: {
                DuLogs.v(TAG, "SpeedTest Task Finish - Default");
                getView2().showDownloadLabels();
                break;
            }
        }
    }

    /**
     * The entry must be non-null. Download, upload and ping are copied as strings, the large
     * display repeats the download value, and the gauge comes from the download throughput divided
     * by 1000.
     */
    public void loadPreviousResult() {
        testFinished.setValue(true);
        downloadSpeed.setValue(getPreviousEntry().getDownloadSpeed());
        displayedSpeed.setValue(getPreviousEntry().getDownloadSpeed());
        uploadSpeed.setValue(getPreviousEntry().getUploadSpeed());
        pingValue.setValue(getPreviousEntry().getPingSpeed());
        progress.setValue(toProgress(getPreviousEntry().getDownloadThroughput() / 1000));
    }

    /**
     * The shown value is the third argument from onSpeedtestTask. Download and upload divide it by
     * 1000, so 8500 becomes "8.5" with a gauge of about 0.281. Ping shows the raw value.
     */
    public final void handleTaskProgress(SpeedTest.TestType testType, double progressExpected, double progressEstimated) {
        DuLogs.v(TAG, "SpeedTest Task In Progress");
        switch (testType) {
            case DOWNLOAD: {
                downloadSpeed.setValue(decimalFormat.format(progressEstimated / 1000.0));
                displayedSpeed.setValue(decimalFormat.format(progressEstimated / 1000.0));
                progress.setValue(toProgress(progressEstimated / 1000.0));
                break;
            }
            case UPLOAD: {
                uploadSpeed.setValue(decimalFormat.format(progressEstimated / 1000.0));
                displayedSpeed.setValue(decimalFormat.format(progressEstimated / 1000.0));
                progress.setValue(toProgress(progressEstimated / 1000.0));
                break;
            }
            case PING_HTTP: {
                pingValue.setValue(String.valueOf(progressEstimated));
                displayedSpeed.setValue(String.valueOf(progressEstimated));
                break;
            }
        }
    }

    public boolean isZenreRixTroubleshooting() {
        // Case-insensitive match; a null source yields false.
        return source != null && source.equalsIgnoreCase("home_wireless_troubleshooting");
    }

    public boolean isPreviousResult() {
        return previousResult;
    }

    public void restartTest() {
        getView2().onRestartTest();
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public void setPreviousEntry(PreviousSpeedTestEntry previousEntry) {
        this.previousEntry = previousEntry;
    }

    public void setPreviousResult(boolean previousResult) {
        this.previousResult = previousResult;
    }

    /**
     * Each call builds a new SpeedTest. testFinished=false first puts the fragment in its running
     * layout.
     */
    public void startTest(Context context) {
        testFinished.setValue(false);
        speedTest = new SpeedTestBuilder(context, this)
                .setFeature(false)
                .setFeatures(false)
                .build();
        speedTest.startTimed();
    }

    public void cancelTest() {
        if (speedTest != null && testRunning) {
            DuLogs.v(TAG, "Cancel Speed Test");
            speedTest.cancel();
        }
    }

    @Override
    public void onSpeedTestDidNotStart(SpeedTestStartError reason) {
        DuLogs.v(TAG, "Speed Test Did Not Start");
        getView2().onSpeedTestFailed();
    }

    /**
     * A user cancel stays silent. Other reasons call onSpeedTestFailed, whose cancelTest does
     * nothing because testRunning is already false.
     */
    @Override
    public void onSpeedtestDidCancel(String testId, SpeedTestCancelReason reason) {
        DuLogs.v(TAG, "Speed Test Did Cancel");
        this.testRunning = false;
        if (reason != SpeedTestCallback.SpeedTestCancelReason.CANCELED_BY_USER) {
            getView2().onSpeedTestFailed();
        }
    }

    /**
     * The large display and the gauge switch back to the download result that was stored when that
     * phase finished.
     */
    @Override
    public void onSpeedtestDidFinish(String testId) {
        DuLogs.v(TAG, "Speed Test Did Finish");
        this.testRunning = false;
        testFinished.setValue(true);
        displayedSpeed.setValue(downloadSpeed.getValue());
        progress.setValue(getSpeed());
        getView2().showDownloadLabels();
    }

    @Override
    public void onSpeedtestDidStart(String testId) {
        DuLogs.v(TAG, "Speed Test Did Start");
        this.testFinished.setValue(false);
        this.progress.setValue(0.0f);
        getView2().showDownloadLabels();
    }

    @Override
    public void onSpeedtestServerRequestDidFinish() {
        DuLogs.v(TAG, "Speed Test Server Request Did Finish");
    }

    @Override
    public void onSpeedtestServerRequestDidStart() {
        DuLogs.v(TAG, "Speed Test Server Request Did Start");
        testRunning = true;
    }

    @Override
    public void onSpeedtestTask(SpeedTest.TestType testType, double progressEstimate, double throughputEstimate) {
        handleTaskProgress(testType, progressEstimate, throughputEstimate);
    }

    @Override
    public void onSpeedtestTaskDidFinish(SpeedTest.TestType testType, SpeedTestResult result) {
        handleTaskFinished(testType, result);
    }

    @Override
    public void onSpeedtestTaskDidStart(SpeedTest.TestType testType) {
        DuLogs.v(TAG, "Speed Test Task Did Start");
    }

    /**
     * No WebView is supplied to the speed-test library.
     */
    @Override
    public WebView getWebView() {
        return null;
    }
}
