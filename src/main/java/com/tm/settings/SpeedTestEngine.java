/*
 * Runs one network speed test against an HTTP server whose root comes from the duapp.baseUrl
 * system property, unless the settings give custom URLs, and reports each step to a listener as
 * numbered events. A caller first calls run(), then queues tasks by id with startTask; they run
 * one after another on a single worker thread, while every event is handed to the listener on the
 * main thread. The volatile flags running and cancelled are shared by both threads: cancel,
 * prepareCancel, stopEngine and complete end further work, and only run() clears a cancel. Results
 * are kept in fields that the getters read after the test.
 */
package com.tm.settings;

import android.content.Context;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import app.speedtest.SpeedTestCallback;
import com.tm.logging.DiagnosticLog;
import com.tm.logging.events.EventLog;
import com.tm.logging.events.EventLogEntry;
import com.tm.monitoring.ErrorReporter;
import com.tm.settings.tasks.SpeedTestWebClient;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/* Stand-in for the not-served com.tm network-monitoring SDK: the speed test engine. It measures for real against
 * the speed test server, whose address is the system property duapp.baseUrl (the backend stand-in answers
 * speedtest/ping, speedtest/download and speedtest/upload) unless the settings give custom URLs. Each task runs on
 * one worker thread and reports its steps to the listener on the main thread: 1001/1000/0 the server request and
 * the start, 101/102 download, 201/202 upload, 311/312 HTTP ping, 301/300 ICMP ping, 400 website, 24 a latency
 * sample, 602 a task it has not got, 2 the end (with CANCEL_REASON when cancelled). Speeds are in kbit/s. */
public class SpeedTestEngine implements SpeedTestWebClient.Listener {
    public static final int MODE_MANUAL = 0;
    /**
     * Size of both the download the server is asked for and the upload body, so a full transfer
     * moves 4,000,000 bytes.
     */
    private static final int TRANSFER_BYTES = 4_000_000;
    private static final int PINGS = 5;
    /**
     * Progress during a transfer is posted at most once per this many milliseconds, however many
     * chunks arrive in between.
     */
    private static final long PROGRESS_EVERY_MS = 200;

    private final SpeedTestSettings settings;
    private final EventLog eventLog;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private final long testId = System.currentTimeMillis();
    /**
     * Read when each event is delivered, not when it is posted, so events still queued after
     * release() reach no one.
     */
    private volatile SpeedTestEngineListener listener;
    /**
     * Checked by the worker between chunks and pings, so a cancel from the main thread ends the
     * current task early.
     */
    private volatile boolean cancelled;
    private volatile boolean running;

    /** Whether a cancel is reported to the listener as the end of the test. */
    public boolean notifyCancel;

    private double downloadKbps;
    private double uploadKbps;
    /**
     * Average, maximum and minimum round-trip times in milliseconds, in that order, as filled by
     * summarize.
     */
    private final double[] httpPing = new double[3];
    private final double[] icmpPing = new double[3];
    private String icmpPingDetail;
    private double websiteMs;

    private SpeedTestEngine(SpeedTestSettings settings, EventLog eventLog) {
        this.settings = settings;
        this.eventLog = eventLog;
    }

    public static SpeedTestEngine create(Context context, SpeedTestSettings settings, EventLog eventLog) {
        return new SpeedTestEngine(settings, eventLog);
    }

    /** The default test: download, upload and HTTP ping. */
    public static SpeedTestSettings getSettings() {
        SpeedTestSettings settings = new SpeedTestSettings();
        settings.setDlEnabled(true);
        settings.setUlEnabled(true);
        settings.setHttpingEnabled(true);
        return settings;
    }

    public void setListener(SpeedTestEngineListener listener) {
        this.listener = listener;
    }

    /**
     * Must be called before startTask, which ignores every task until then; it also clears an
     * earlier cancel so the engine can be reused.
     */
    public void run() {
        running = true;
        cancelled = false;
    }

    public void startTask(int taskId) {
        // Tasks asked for after complete, cancel or stopEngine, or before run, are dropped without
        // any event.
        if (!running || cancelled) {
            return;
        }
        // The single-thread executor runs tasks in the order they were queued, so a caller can
        // queue server, download and upload back to back.
        worker.execute(() -> {
            try {
                switch (taskId) {
                    case 0:
                        requestServer();
                        break;
                    case 2:
                        downloadKbps = transfer(false, 101, 102);
                        break;
                    case 3:
                        uploadKbps = transfer(true, 201, 202);
                        break;
                    case 6:
                        httpPing();
                        break;
                    case 4:
                        icmpPing();
                        break;
                    case 5:
                        // The page load is timed by the web client, which ends the task.
                        break;
                    default:
                        post(602, 0, new Bundle());
                        break;
                }
            } catch (Exception ex) {
                // Any failure, including an HTTP status of 400 or more from the server request,
                // ends the whole test with CANCELED_ERROR unless a cancel already stopped it.
                ErrorReporter.report(ex);
                if (!cancelled) {
                    post(2, 0, cancelReason(SpeedTestCallback.SpeedTestCancelReason.CANCELED_ERROR));
                }
            }
        });
    }

    private void requestServer() throws Exception {
        post(1001, 0, new Bundle());
        long start = SystemClock.elapsedRealtime();
        HttpURLConnection connection = open(pingUrl());
        try {
            if (connection.getResponseCode() >= 400) {
                throw new IllegalStateException("Speed test server answered " + connection.getResponseCode());
            }
            drain(connection.getInputStream());
        } finally {
            connection.disconnect();
        }
        logEvent("server", SystemClock.elapsedRealtime() - start);
        post(1000, 0, new Bundle());
        // The server request is reported as done (1000) before the start of the test (0), after
        // the ping URL answered without an error status.
        post(0, 0, new Bundle());
    }

    private double transfer(boolean upload, int progressStep, int doneStep) throws Exception {
        // The timeout bounds the whole transfer and also scales its progress, not just one read or
        // write.
        long timeoutMs = upload ? settings.getUlTimeoutMs() : settings.getDlTimeoutMs();
        String path = upload ? "speedtest/upload" : "speedtest/download?bytes=" + TRANSFER_BYTES;
        String custom = upload ? (settings.isUlCustomEnabled() ? settings.getUlCustomUrl() : null)
                : (settings.isDlCustomEnabled() ? settings.getDlCustomUrl() : null);
        // A custom URL is used only when its setting is on and the URL is non-empty; otherwise the
        // path is added to the server root.
        HttpURLConnection connection = open(custom != null && !custom.isEmpty() ? custom : base() + path);
        long start = SystemClock.elapsedRealtime();
        // One-element arrays let the progress lambda read the counters that the loops below keep
        // changing.
        long[] bytes = {0};
        long[] lastReport = {start};
        Runnable progress = () -> {
            long now = SystemClock.elapsedRealtime();
            if (now - lastReport[0] >= PROGRESS_EVERY_MS) {
                lastReport[0] = now;
                // Stage is elapsed time as a share of the timeout, capped at 99 so only the done
                // step shows 100; with a 10,000 ms timeout, 2,500 ms in gives 25.
                post(progressStep, (int) Math.min(99, (now - start) * 100 / timeoutMs),
                        measure("AVERAGE_MEASURE", (long) kbps(bytes[0], now - start)));
            }
        };
        try {
            if (upload) {
                connection.setDoOutput(true);
                connection.setRequestMethod("POST");
                // The declared length is the full size, so a body stopped early by timeout or
                // cancel leaves fewer bytes than promised.
                connection.setFixedLengthStreamingMode(TRANSFER_BYTES);
                byte[] chunk = new byte[16 * 1024];
                boolean stopped = false;
                try (OutputStream out = connection.getOutputStream()) {
                    while (bytes[0] < TRANSFER_BYTES && !cancelled
                            && SystemClock.elapsedRealtime() - start < timeoutMs) {
                        // The last chunk is trimmed so the body never exceeds TRANSFER_BYTES.
                        int n = (int) Math.min(chunk.length, TRANSFER_BYTES - bytes[0]);
                        out.write(chunk, 0, n);
                        bytes[0] += n;
                        progress.run();
                    }
                    stopped = true;
                } catch (IOException ex) {
                    // A body cut short by the timeout or a cancel cannot be closed; the bytes sent still count.
                    if (!stopped || bytes[0] >= TRANSFER_BYTES) {
                        throw ex;
                    }
                }
                // The response is only read after a complete body; a partial one would have no
                // valid response to wait for.
                if (bytes[0] >= TRANSFER_BYTES) {
                    connection.getResponseCode();
                }
            } else {
                try (InputStream in = connection.getInputStream()) {
                    byte[] buffer = new byte[16 * 1024];
                    int n;
                    // The loop ends at end of stream, at the timeout or on cancel, and the speed
                    // counts whatever arrived by then.
                    while (!cancelled && SystemClock.elapsedRealtime() - start < timeoutMs
                            && (n = in.read(buffer)) >= 0) {
                        bytes[0] += n;
                        progress.run();
                    }
                }
            }
        } finally {
            connection.disconnect();
        }
        // Speed covers time until the transfer ended, not the full timeout, and is reported even
        // after a cancel but without the done event.
        double kbps = kbps(bytes[0], SystemClock.elapsedRealtime() - start);
        logEvent(upload ? "upload" : "download", kbps);
        if (upload) {
            uploadKbps = kbps;
        } else {
            downloadKbps = kbps;
        }
        if (!cancelled) {
            post(doneStep, 100, measure("AVERAGE_MEASURE", (long) kbps));
        }
        return kbps;
    }

    private void httpPing() throws Exception {
        String target = pingUrl();
        double[] times = new double[PINGS];
        // A cancel stops the loop early, leaving the remaining times at zero.
        for (int i = 0; i < PINGS && !cancelled; i++) {
            long start = SystemClock.elapsedRealtime();
            HttpURLConnection connection = open(target);
            try {
                drain(connection.getInputStream());
            } finally {
                connection.disconnect();
            }
            times[i] = SystemClock.elapsedRealtime() - start;
            post(24, 0, measure("INSTANT_MEASURE", (long) times[i]));
            // Stage rises by 100 / PINGS per ping: 20, 40, 60, 80, 100.
            post(311, (i + 1) * 100 / PINGS, measure("INSTANT_MEASURE", (long) times[i]));
        }
        summarize(times, httpPing);
        if (!cancelled) {
            post(312, 100, measure("INSTANT_MEASURE", (long) httpPing[0]));
        }
    }

    private void icmpPing() throws Exception {
        // Without a custom host, the server root's host name is pinged, so duapp.baseUrl must hold
        // a full URL.
        String host = settings.isPingIcmpCustomEnabled() ? settings.getPingIcmpUrl() : Uri.parse(base()).getHost();
        InetAddress address = InetAddress.getByName(host);
        double[] times = new double[PINGS];
        StringBuilder detail = new StringBuilder(host);
        for (int i = 0; i < PINGS && !cancelled; i++) {
            long start = SystemClock.elapsedRealtime();
            // An unreachable attempt waits up to the one-second limit and its elapsed time is
            // still recorded.
            boolean reached = address.isReachable(1000);
            times[i] = SystemClock.elapsedRealtime() - start;
            // The detail text reads like the host followed by one entry per attempt, such as "host
            // 12ms timeout 15ms".
            detail.append(reached ? " " + (long) times[i] + "ms" : " timeout");
            post(301, (i + 1) * 100 / PINGS, measure("INSTANT_MEASURE", (long) times[i]));
        }
        summarize(times, icmpPing);
        icmpPingDetail = detail.toString();
        if (!cancelled) {
            post(300, 100, new Bundle());
        }
    }

    /** average, maximum, minimum */
    private static void summarize(double[] times, double[] into) {
        // Writes into the given array in the order average, maximum, minimum; all PINGS slots are
        // counted, even those a cancel left unset.
        double sum = 0;
        double max = Double.MIN_VALUE;
        double min = Double.MAX_VALUE;
        for (double t : times) {
            sum += t;
            max = Math.max(max, t);
            min = Math.min(min, t);
        }
        into[0] = sum / times.length;
        into[1] = max;
        into[2] = min;
    }

    @Override
    public void onPageLoaded(long durationMs) {
        websiteMs = durationMs;
        // Called by the web client once the page finishes, which is why task 5 does nothing on the
        // worker.
        post(400, 100, measure("INSTANT_MEASURE", durationMs));
    }

    /** Everything is done: the test ends. */
    public void complete() {
        // Clearing running makes any later startTask a no-op.
        running = false;
        post(2, 100, new Bundle());
    }

    /**
     * Only stops the running task at its next check; running stays true, yet startTask still
     * refuses new tasks while cancelled is set.
     */
    public void prepareCancel() {
        cancelled = true;
    }

    /**
     * The end event with its reason is sent only when notifyCancel is set; otherwise the listener
     * hears nothing more.
     */
    public void cancel(SpeedTestCallback.SpeedTestCancelReason reason) {
        cancelled = true;
        running = false;
        if (notifyCancel) {
            post(2, 0, cancelReason(reason));
        }
    }

    /**
     * Same as cancel but never reports an end event.
     */
    public void stopEngine() {
        cancelled = true;
        running = false;
    }

    /**
     * Drops the listener and interrupts the worker; a task already running may still finish, but
     * its events are discarded.
     */
    public void release() {
        listener = null;
        worker.shutdownNow();
    }

    private void post(int step, int stage, Bundle extras) {
        logEvent("step " + step, stage);
        main.post(() -> {
            // Copied once so a release between the null check and the call cannot cause a null
            // dereference.
            SpeedTestEngineListener current = listener;
            if (current != null) {
                current.onEvent(step, stage, extras);
            }
        });
    }

    private void logEvent(String name, Object value) {
        if (DiagnosticLog.isEnabled()) {
            eventLog.add(new EventLogEntry(System.currentTimeMillis(), name, String.valueOf(value)));
        }
    }

    private static Bundle measure(String key, long value) {
        Bundle bundle = new Bundle();
        bundle.putLong(key, value);
        bundle.putInt(key, (int) value);
        return bundle;
    }

    private static Bundle cancelReason(SpeedTestCallback.SpeedTestCancelReason reason) {
        Bundle bundle = new Bundle();
        bundle.putInt("CANCEL_REASON", reason.code);
        return bundle;
    }

    private static double kbps(long bytes, long ms) {
        // Bytes times 8 over milliseconds gives kbit/s: 4,000,000 bytes in 4,000 ms is 8,000
        // kbit/s, and zero elapsed time yields 0 rather than dividing by zero.
        return ms <= 0 ? 0 : bytes * 8.0 / ms;
    }

    private String pingUrl() {
        return settings.isPingHttpCustomEnabled() ? settings.getPingHttpUrl() : base() + "speedtest/ping";
    }

    private static String base() {
        String base = System.getProperty("duapp.baseUrl");
        if (base == null) {
            throw new IllegalStateException("No speed test server: duapp.baseUrl is not set");
        }
        return base.endsWith("/") ? base : base + "/";
    }

    private static HttpURLConnection open(String address) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        // Connecting is limited to 5 seconds and each read to 10 seconds, on top of the transfer's
        // own timeout.
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(10000);
        return connection;
    }

    private static void drain(InputStream in) throws Exception {
        try (InputStream stream = in) {
            byte[] buffer = new byte[4096];
            while (stream.read(buffer) >= 0) {
                // read to the end so the connection can be reused
            }
        }
    }

    public SpeedTestWebClient getWebClient() {
        return new SpeedTestWebClient(this);
    }

    public String getWebsiteUrl() {
        String[] pages = settings.getWebPages();
        // Without a custom URL, the first configured web page is loaded from the server's
        // speedtest path.
        return settings.isWebCustomEnabled() ? settings.getWebCustomUrl() : base() + "speedtest/" + pages[0];
    }

    public long getTestId() {
        return testId;
    }

    public int getMode() {
        return MODE_MANUAL;
    }

    public Location getLocation() {
        ErrorReporter.Monitor monitor = ErrorReporter.getMonitor();
        // Returns null when no monitor is available, so callers must allow a test without
        // location.
        return monitor == null ? null : monitor.getLocationTracker().getLastLocation();
    }

    public double getDownloadValue() {
        return downloadKbps;
    }

    public double getUploadValue() {
        return uploadKbps;
    }

    public double getHttpPingAverage() {
        return httpPing[0];
    }

    public double getHttpPingMax() {
        return httpPing[1];
    }

    public double getHttpPingMin() {
        return httpPing[2];
    }

    public double getIcmpPingAverage() {
        return icmpPing[0];
    }

    public double getIcmpPingMax() {
        return icmpPing[1];
    }

    public double getIcmpPingMin() {
        return icmpPing[2];
    }

    public String getIcmpPingDetail() {
        return icmpPingDetail;
    }

    public double getWebsiteValue() {
        return websiteMs;
    }
}
