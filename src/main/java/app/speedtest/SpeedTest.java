/*
 * Drives a speed test as a chain of engine tasks, each started only after the previous one reports
 * back. start posts a message whose handling calls onNextStep; that first call starts the pending
 * task, and each later call starts the first remaining transfer or ping task, then the website
 * task, then the extra task, and finally completes the engine. The engine answers through
 * speedtestListener, whose onEvent forwards progress, records latency samples and error codes, and
 * routes finish codes to the finish methods. Each finish method builds a result with fillResult,
 * notifies the listener and calls onNextStep again. Task ids are zeroed once started, so each task
 * runs once, and cancelTest or finishTest drop the listener so that later notifications do
 * nothing.
 */
package app.speedtest;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.evrezo.runtime.DeviceRuntime;
import com.tm.network.ConnectionTypes;
import com.tm.cell.CellLocation2;
import com.tm.cell.CellLocationGsm;
import com.tm.location.CellLocationProvider;
import com.tm.monitoring.ErrorReporter;
import com.tm.runtime.device.TelephonyInfo;
import com.tm.settings.ExtendedSpeedTestCallback;
import com.tm.settings.SpeedTestEngine;
import com.tm.settings.SpeedTestEngineListener;
import com.tm.settings.SpeedTestSettings;
import com.tm.settings.tasks.SpeedTestWebClient;
import com.tm.settings.tasks.TaskMeasurement;
import com.tm.logging.events.Timing;
import com.vodafone.ixnebex.IxneBexException;
import results.PingResult;
import results.SpeedTestResult;
import results.TransferResult;
import results.WebsiteResult;

/**
 * SpeedTest
 * Runs the configured speed test tasks one after another.
 *
 */
public class SpeedTest extends SpeedTestBase {

    /**
     * Indexed by TestType ordinal, each slot holds the engine task id to start, and 0 means
     * nothing to run. There are slots only for the first four types, because the website task uses
     * websiteTaskId.
     */
    public int[] taskCounts = {0, 0, 0, 0};

    /**
     * Gives the type reported to the listener for each taskCounts index, so this index order is
     * the order in which the tasks run.
     */
    public TestType[] taskTypes = new TestType[]{
            TestType.DOWNLOAD, TestType.UPLOAD, TestType.PING_HTTP, TestType.PING_ICMP, TestType.WEBSITE};

    /**
     * Receives task start, complete and cancel calls, and sends its events back through
     * speedtestListener.
     */
    public final SpeedTestEngine engine;

    /**
     * Result placeholders
     */
    public TransferResult downloadResult,
            uploadResult;
    public PingResult icmpPingResult,
            httpPingResult;
    public WebsiteResult websiteResult;

    /**
     * Result location
     */
    public Location location;

    /**
     * Task started by the first step, -1 once it has been started
     */
    public int pendingTaskId;

    /**
     * Holds the two latest INSTANT_MEASURE samples from step 24 events. They are reset to
     * MIN_VALUE at each task step and copied into every result by fillResult.
     */
    public int[] latencies = new int[]{Integer.MIN_VALUE, Integer.MIN_VALUE};
    /**
     * Gives the latencies slot written next, alternating 0, 1, 0.
     */
    public int sampleIndex = 0;

    /**
     * Holds engine task 5 when the website test is enabled, and 0 when it is disabled or has
     * already been started.
     */
    public int websiteTaskId;

    /**
     * Lets finishWebsite build and report its result only once. It is reset to 0 when the website
     * task starts and raised to 1 on its first finish.
     */
    public int websiteAttempts;

    /**
     * Holds the last engine step in the range 501 to 509, or 508 when there is no WebView, and is
     * cleared at each task step. Any positive value makes the next result unsuccessful.
     */
    public int errorCode;

    /**
     * Holds task 10 when feedback is enabled, and 0 otherwise or once it has been started.
     */
    public int extraTaskId;

    /**
     * Collected again at every task step and attached to each result as its session info.
     */
    public NetworkInfo2 sessionInfo;

    public SpeedTestCallback listener;

    /**
     * Constructor with an empty test session and an precreated configuration.
     *
     * @param context    the current context
     * @param dataTasks  The {@link SpeedTestCallback} callback
     * @param stConfiguration The {@link SpeedTestSettings} object encapsulating the operation of the test
     */
    public SpeedTest(final Context context, final SpeedTestCallback dataTasks, final SpeedTestSettings stConfiguration) throws IxneBexException {
        // The base constructor throws before any engine is created if ErrorReporter has no
        // instance.
        super(context, stConfiguration);
        listener = dataTasks;
        config = stConfiguration;

        // speedtestListener is a field initializer, so it already exists when it is registered
        // here.
        engine = SpeedTestEngine.create(context, stConfiguration, getEventLog());
        engine.setListener(speedtestListener);


        // Each enabled test stores its task id in its ordinal slot; for example, download and ICMP
        // ping enabled give {2, 0, 0, 4}.
        int index = TestType.DOWNLOAD.ordinal();
        if (stConfiguration.isDlEnabled()) {
            taskCounts[index] = 2;
        }

        index = TestType.UPLOAD.ordinal();
        if (stConfiguration.isUlEnabled()) {
            taskCounts[index] = 3;
        }

        index = TestType.PING_HTTP.ordinal();
        if (stConfiguration.isHttpingEnabled()) {
            taskCounts[index] = 6;
        }

        index = TestType.PING_ICMP.ordinal();
        if (stConfiguration.isPingEnabled()) {
            taskCounts[index] = 4;
        }

        // Task 0 is started by the first onNextStep call whatever the configuration is.
        pendingTaskId = 0;
        websiteTaskId = !stConfiguration.isWebEnabled() ? 0
                : 5;
        extraTaskId = stConfiguration.isFeedback() ? 10 : 0;
    }

    /**
     * Maps a step code to the test whose progress it reports, or null. The lower bounds are
     * exclusive, so 101 to 199 is download, 301 to 309 ICMP ping, 311 to 312 HTTP ping and 401 to
     * 403 website, while 300 and 400 give null.
     */
    public static TestType taskTypeForCode(int code) {
        if (100 < code && code < 200) {
            return TestType.DOWNLOAD;
        }
        if (200 < code && code < 300) {
            return TestType.UPLOAD;
        }
        if (300 < code && code < 310) {
            return TestType.PING_ICMP;
        }
        if (310 < code && code <= 312) {
            return TestType.PING_HTTP;
        }
        if (400 < code && code <= 403) {
            return TestType.WEBSITE;
        }
        return null;
    }

    public static String toHex(long value) {
        return Long.toHexString(value);
    }

    /**
     * Any exception while reading telephony data is swallowed, which leaves the remaining fields
     * null, so a NetworkInfo2 is still returned. As a side effect it refreshes the location field.
     */
    public final NetworkInfo2 collectNetworkInfo() {
        NetworkInfo2 info = new NetworkInfo2();

        info.wifi = CellLocationProvider.isWifiConnected();
        try {
            TelephonyInfo ti = DeviceRuntime.getTelephonyInfo();

            String imxi = ti.getDeviceId();

            // A device id shorter than three characters is replaced, and a null value throws into
            // the catch.
            if (imxi.length() < 3) {
                // fall back to the SIM serial number
                imxi = ti.getSimSerialNumber();
            }

            int len = imxi.length();

            // The first three characters become mcc and the rest become mnc; a five-character
            // value splits 3 and 2, and exactly three characters leave mnc null.
            if (len >= 3) {
                info.mcc = imxi.substring(0, 3);
                if (len > 3) {
                    info.mnc = imxi.substring(3);
                }
            }

            CellLocation2 cellLocation = ErrorReporter.getCellLocation(ti);
            if (cellLocation != null) {
                if (cellLocation instanceof CellLocationGsm) {
                    CellLocationGsm gsm = (CellLocationGsm) cellLocation;
                    // Only GSM locations set cid, in hex, and lac, in decimal, but rat is set for
                    // any location type.
                    info.cid = toHex(gsm.getCid());
                    info.lac = String.valueOf(gsm.getLac());
                }
                info.rat = ConnectionTypes.typeName(cellLocation.getType());
            }
        } catch (Exception ex) {
            //ignore
        }

        // Placed outside the try so that the location is refreshed even when the telephony lookup
        // fails.
        location = engine.getLocation();

        return info;
    }

    /**
     * Handles steps 102 and 103. With skipping enabled, step 103 still reports its result but does
     * not call onNextStep.
     */
    public final void finishDownload(int code) {
        downloadResult = new TransferResult();
        fillResult(downloadResult);
        downloadResult.setValue(engine.getDownloadValue());

        if (listener != null) {
            listener.onSpeedtestTaskDidFinish(TestType.DOWNLOAD, downloadResult);
            logEvent("onSpeedtestTaskDidFinish", TestType.DOWNLOAD + " " + downloadResult.toString());
        }

        if (code != 103 || !config.isSkipEnabled()) {
            onNextStep();
        }

    }

    /**
     * Handles step 312 and then advances to the next task.
     */
    public final void finishHttpPing() {
        httpPingResult = new PingResult();
        fillResult(httpPingResult);

        httpPingResult.setAverage(engine.getHttpPingAverage());
        httpPingResult.setMaximum(engine.getHttpPingMax());
        httpPingResult.setMinimum(engine.getHttpPingMin());

        if (listener != null) {
            listener.onSpeedtestTaskDidFinish(TestType.PING_HTTP, httpPingResult);
            logEvent("onSpeedtestTaskDidFinish", TestType.PING_HTTP, httpPingResult);
        }

        onNextStep();
    }

    /**
     * Handles step 300 and then advances to the next task.
     */
    public final void finishIcmpPing() {
        icmpPingResult = new PingResult();
        fillResult(icmpPingResult);

        icmpPingResult.setAverage(engine.getIcmpPingAverage());
        icmpPingResult.setMaximum(engine.getIcmpPingMax());
        icmpPingResult.setMinimum(engine.getIcmpPingMin());

        if (listener != null) {
            listener.onSpeedtestTaskDidFinish(TestType.PING_ICMP, icmpPingResult);
            logEvent("onSpeedtestTaskDidFinish", TestType.PING_ICMP, icmpPingResult);
            // Details are passed on only when there is a listener, the detail is not null and the
            // listener is an ExtendedSpeedTestCallback.
            if (engine.getIcmpPingDetail() != null) {
                if (listener instanceof ExtendedSpeedTestCallback) {
                    ((ExtendedSpeedTestCallback) listener).onIcmpDetails(engine.getIcmpPingDetail());
                }
            }
        }

        onNextStep();
    }

    /**
     * Handles step 2. It reports a cancel when the extras carry CANCEL_REASON and a finish
     * otherwise, then releases the engine.
     */
    public final void finishTest(Bundle data) {
        engine.stopEngine();
        if (listener != null) {
            String id = Long.toString(engine.getTestId());

            if (data.containsKey("CANCEL_REASON")) {
                SpeedTestCallback.SpeedTestCancelReason reason = SpeedTestCallback.SpeedTestCancelReason.fromCode(data.getInt("CANCEL_REASON"));
                listener.onSpeedtestDidCancel(id, reason);
                logEvent("onSpeedtestDidCancel", id, reason);
            } else {
                listener.onSpeedtestDidFinish(id);
                logEvent("onSpeedtestDidFinish", id);
            }
        }
        engine.release();
        // With the listener cleared, every later notification from this class does nothing.
        listener = null;
    }

    /**
     * Fills the fields common to all task results
     */
    public final void fillResult(SpeedTestResult result) {
        result.setSessionInfo(sessionInfo);
        result.setNetworkInfo(collectNetworkInfo());
        result.getFirstLatency().setValue(latencies[0]);
        result.getSecondLatency().setValue(latencies[1]);
        result.setTestMode(engine.getMode());
        result.setSuccessful(!stopRequested && errorCode <= 0);
    }

    /**
     * Upload task is finished
     */
    public final void finishUpload(int code) {
        uploadResult = new TransferResult();
        fillResult(uploadResult);

        uploadResult.setValue(engine.getUploadValue());

        if (listener != null) {
            listener.onSpeedtestTaskDidFinish(TestType.UPLOAD, uploadResult);
            logEvent("onSpeedtestTaskDidFinish", TestType.UPLOAD, uploadResult);
        }

        if (code != 203 || !config.isSkipEnabled()) {
            onNextStep();
        }

    }

    /**
     * Starts the website task in the listener's WebView using the engine's web client and URL.
     * Without a WebView it records error 508 and finishes at once with an unsuccessful result.
     */
    public final void runWebsiteTask() {
        WebView webView = null;

        if (listener != null) {
            listener.onSpeedtestTaskDidStart(TestType.WEBSITE);
            webView = listener.getWebView();
        }

        if (webView != null) {

            SpeedTestWebClient client = engine.getWebClient();
            webView.setWebViewClient(client);
            webView.setOnTouchListener(null);
            webView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);
            webView.clearCache(true);
            if (config.isWebPagesJsEnabled()) {
                webView.getSettings().setJavaScriptEnabled(true);
            }

            // Zeroing the id and attempts right after starting means onNextStep will not schedule
            // this task again and finishWebsite can report once.
            engine.startTask(websiteTaskId);

            websiteTaskId = 0;
            websiteAttempts = 0;

            // A failure while preparing or loading is only reported, and no result is built here.
            try {
                client.prepare();
                webView.loadUrl(engine.getWebsiteUrl());
            } catch (Exception ex) {
                ErrorReporter.report(ex);
            }

        } else {
            reportNullWebView();
            websiteTaskId = 0;
            websiteAttempts = 0;
            finishWebsite();
        }
    }

    /**
     * Setting errorCode to 508 makes the result that follows unsuccessful.
     */
    public final void reportNullWebView() {
        errorCode = 508;
        NullPointerException e = new NullPointerException("WebView is null");
        Log.e("SpeedTest", "SpeedTestListener#getWebView returns null!", e);
        ErrorReporter.report(e);
    }

    /**
     * Handles step 400 and does nothing once websiteAttempts is non-zero. It detaches the web
     * client from the WebView before reporting.
     */
    public final void finishWebsite() {
        if (websiteAttempts == 0) {
            websiteAttempts++;

            websiteResult = new WebsiteResult();
            fillResult(websiteResult);
            websiteResult.setValue(engine.getWebsiteValue());

            if (listener != null) {

                WebView webView = listener.getWebView();

                if (webView != null) {
                    webView.setWebViewClient(null);
                }
                listener.onSpeedtestTaskDidFinish(TestType.WEBSITE, websiteResult);
                logEvent("onSpeedtestTaskDidFinish", TestType.WEBSITE, websiteResult);
            }

            onNextStep();
        }
    }

    /**
     * Starts the feedback task; zeroing extraTaskId keeps onNextStep from scheduling it again, and
     * no result is built here.
     */
    public final void runExtraTask() {
        engine.startTask(extraTaskId);
        extraTaskId = 0;

        if (listener instanceof ExtendedSpeedTestCallback) {
            ((ExtendedSpeedTestCallback) listener).onExtraTask();
        }
    }

    /**
     * Handles step 602 by informing extended callbacks and advancing to the next task.
     */
    public final void notifyAborted() {
        if (listener instanceof ExtendedSpeedTestCallback) {
            ((ExtendedSpeedTestCallback) listener).onAborted();
        }
        onNextStep();
    }

    /**
     * The duration is logged even when start throws.
     */
    public boolean startTimed() {
        long notifyStartTime = Timing.now();
        try {
            return start();
        } finally {
            long notifyFinishTime = Timing.now();
            Timing.logDuration("SpeedTest", "startSpeedtest", notifyStartTime, notifyFinishTime);
        }
    }

    @Override
    public void stop() {
        // cancelTest also sets stopRequested through super.stop.
        cancelTest(SpeedTestCallback.SpeedTestCancelReason.CANCELED_BY_USER);
    }

    /**
     * The first call starts the pending task, or reports NETWORK_NOT_CONNECTED, and sets it to -1.
     * Each later call resets per-task state and starts at most one task: the first non-zero
     * taskCounts slot, else the website task, else the extra task. When none remain,
     * engine.complete runs once.
     */
    @Override
    public void onNextStep() {
        super.onNextStep();
        if (pendingTaskId >= 0) {
            //first, start the pending task
            if (CellLocationProvider.isConnected()) {
                engine.startTask(pendingTaskId);
            } else {
                notifyNotStarted(SpeedTestCallback.SpeedTestStartError.NETWORK_NOT_CONNECTED);
            }
            // Set to -1 even when the task was not started, so this branch never runs again.
            pendingTaskId = -1;
        } else {
            // now perform the various tasks
            errorCode = 0;

            // Resetting here means a result never carries the samples of an earlier task.
            latencies[0] = Integer.MIN_VALUE;
            latencies[1] = Integer.MIN_VALUE;
            sampleIndex = 0;
            sessionInfo = collectNetworkInfo();

            int index = 0;
            boolean taskScheduled = false;

            //download/upload/http/icmp ping have one task for each TestType.
            while (index < taskCounts.length) {
                int taskId = taskCounts[index];
                if (taskId > 0) {
                    // The slot is cleared before the connection check, so a task is never retried,
                    // even after a radio-off cancel.
                    taskCounts[index] = 0;

                    if (CellLocationProvider.isConnected()) {
                        if (listener != null) {
                            listener.onSpeedtestTaskDidStart(taskTypes[index]);
                            logEvent("onSpeedtestTaskDidStart", taskTypes[index].toString());
                        }
                        engine.startTask(taskId);
                    } else {
                        // taskScheduled stays true after the cancel, which keeps the website and
                        // extra tasks from starting in this call.
                        cancelTest(SpeedTestCallback.SpeedTestCancelReason.CANCELED_RADIO_OFF);
                    }
                    taskScheduled = true;
                    break;
                }

                index++;
            }

            //website task - different TestType with one task only
            if (!taskScheduled && websiteTaskId > 0) {
                if (CellLocationProvider.isConnected()) {
                    runWebsiteTask();
                } else {
                    cancelTest(SpeedTestCallback.SpeedTestCancelReason.CANCELED_RADIO_OFF);
                }
                taskScheduled = true;
            }

            //feedback task
            if (!taskScheduled && extraTaskId > 0) {
                if (CellLocationProvider.isConnected()) {
                    runExtraTask();
                } else {
                    cancelTest(SpeedTestCallback.SpeedTestCancelReason.CANCELED_RADIO_OFF);
                }
                taskScheduled = true;
            }

            if (!taskScheduled) {
                // notify the engine that everything is done
                if (!completed) {
                    // The completed flag means the engine is completed once, and not at all after
                    // cancelTest has set it.
                    engine.complete();
                }
                completed = true;
            }
        }
    }

    /**
     * Callback from SpeedTestEngine to notify about changes in the execution
     */
    public final SpeedTestEngineListener speedtestListener = new SpeedTestEngineListener() {

        // Every event goes to notifyTaskProgress first, which ignores codes outside the task
        // ranges, before the step is dispatched.
        @Override
        public void onEvent(int step, int stage, Bundle extras) {
            notifyTaskProgress(step, stage, extras);

            switch (step) {
                case 2:
                    finishTest(extras);
                    break;
                // Announces the test id and advances to the next task.
                case 0:
                    if (listener != null) {
                        listener.onSpeedtestDidStart(Long.toString(engine.getTestId()));
                        logEvent("onSpeedtestDidStart", engine.getTestId());
                    }
                    onNextStep();
                    break;
                case 103:
                case 102:
                    finishDownload(step);
                    break;
                case 312:
                    finishHttpPing();
                    break;
                case 300:
                    finishIcmpPing();
                    break;
                case 203:
                case 202:
                    finishUpload(step);
                    break;
                case 400:
                    finishWebsite();
                    break;
                case 602:
                    notifyAborted();
                    break;
                case 24:
                    // Only bundles that carry INSTANT_MEASURE count. Samples 40, 50 and 60 leave
                    // latencies at {60, 50} and sampleIndex at 1.
                    if (extras.containsKey("INSTANT_MEASURE")) {
                        latencies[sampleIndex] = extras.getInt("INSTANT_MEASURE", 0);
                        sampleIndex = (sampleIndex + 1) % 2;
                    }
                    break;
                case 1002:
                    // pass to base class to handle skip feature
                    handleSkipReason(extras);
                    break;
                case 1001:
                    if (listener != null) {
                        listener.onSpeedtestServerRequestDidStart();
                        logEvent("onSpeedtestServerRequestDidStart");
                    }
                    break;
                case 1000:
                    if (listener != null) {
                        listener.onSpeedtestServerRequestDidFinish();
                        logEvent("onSpeedtestServerRequestDidFinish");
                    }
                    break;
            }

            // Checked after the switch, so the result built for the same step already counts as
            // failed. errorCode is cleared only at the next task step.
            if (step >= 501
                    && step <= 509) {
                errorCode = step;
            }
        }
    };

    @Override
    public boolean start() {
        final boolean started = super.start();
        if (started) {
            engine.run();
        }
        return started;
    }

    /**
     * Download and upload report the average measure and other tests the instant one, each
     * defaulting to 0. progress arrives as a percentage and is scaled, so a stage of 50 becomes
     * 0.5.
     */
    public final void notifyTaskProgress(int code, double progress, Bundle extras) {
        TestType type = taskTypeForCode(code);
        if (type != null && listener != null) {
            long value = ((type == TestType.DOWNLOAD) || (type == TestType.UPLOAD)) ?
                    extras.getLong("AVERAGE_MEASURE", 0) : extras.getLong("INSTANT_MEASURE", 0);
            progress /= 100.0d;

            listener.onSpeedtestTask(type, progress, value);
            logEvent("onSpeedtestTask", type, progress, value);
            if (listener instanceof ExtendedSpeedTestCallback) {
                TaskMeasurement measurement = new TaskMeasurement();
                measurement.averageMeasure = extras.getLong("AVERAGE_MEASURE", 0);
                measurement.instantMeasure = extras.getLong("INSTANT_MEASURE", 0);
                ((ExtendedSpeedTestCallback) listener).onTaskMeasurement(type, progress, measurement);
            }
        }
    }

    /**
     * notifyCancel is false only for a user cancel. engine.cancel runs only with location or phone
     * permission, and only if the engine has not already completed.
     */
    public final void cancelTest(SpeedTestCallback.SpeedTestCancelReason reason) {
        super.stop();
        engine.notifyCancel = (reason != SpeedTestCallback.SpeedTestCancelReason.CANCELED_BY_USER);
        engine.prepareCancel();
        engine.stopEngine();

        if (listener != null) {
            listener.onSpeedtestDidCancel(Long.toString(engine.getTestId()), reason);
            logEvent("onSpeedtestDidCancel", engine.getTestId(), reason.name());
        }
        listener = null;
        if (hasPermissions()) {
            if (!completed) {
                engine.cancel(reason);
            }
            completed = true;
        }
    }

    public void cancel() {
        // Logs the call time, then cancels like a user stop.
        Timing.logCall("SpeedTest", "cancelSpeedtest", Timing.now());
        stop();
    }

    @Override
    public void notifyNotStarted(SpeedTestCallback.SpeedTestStartError error) {
        if (listener != null) {
            listener.onSpeedTestDidNotStart(error);
            logEvent("onSpeedTestDidNotStart", error);
        }
    }

    /**
     * The available test types.
     */
    public enum TestType {
        DOWNLOAD,
        UPLOAD,
        PING_HTTP,
        PING_ICMP,
        WEBSITE
    }
}
