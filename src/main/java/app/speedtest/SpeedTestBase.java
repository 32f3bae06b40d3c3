package app.speedtest;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import app.ixnebex.IxneBexContext;
import com.tm.location.Clock;
import com.tm.monitoring.ErrorReporter;
import com.tm.settings.SpeedTestEngine;
import com.tm.settings.SpeedTestSettings;
import com.tm.logging.DiagnosticLog;
import com.tm.logging.events.EventLog;
import com.tm.logging.events.EventLogEntry;
import com.vodafone.ixnebex.IxneBexException;

/**
 * Base class for speed tests
 *
 */
public abstract class SpeedTestBase implements Handler.Callback {

    public Context context;

    public SpeedTestSettings config;

    /**
     * handler that posts the start message
     */
    private final Handler handler = new Handler(this);

    /**
     * The collected events
     */
    private EventLog eventLog = new EventLog();

    /**
     * true, if stop() has been called
     */
    public boolean stopRequested = false;

    /**
     * true, once the engine has been completed or cancelled
     */
    public boolean completed = false;

    /**
     * Default constructor
     *
     * @param context the current context
     * @param config  settings for the SpeedTest
     */
    public SpeedTestBase(final Context context, final SpeedTestSettings config) {
        // Construction fails until ErrorReporter has an instance, so no speed test can exist
        // before IxneBex is initialized.
        if (ErrorReporter.getInstance() == null) {
            throw new IxneBexException("IxneBex is not initialized!");
        }
        this.context = context;
        this.config = config;
    }

    /**
     * Default configuration for the speedtest.
     *
     * @return configuration
     */
    public static SpeedTestSettings getDefaultConfig() {
        return SpeedTestEngine.getSettings();
    }

    public abstract void notifyNotStarted(SpeedTestCallback.SpeedTestStartError error);

    public void onNextStep() {
    }

    public boolean hasPermissions() {
        // Either location or phone permission is enough; with neither, start() reports
        // MISSING_PERMISSIONS.
        return ErrorReporter.getPermissions().isLocationPermitted() || ErrorReporter.getPermissions().isPhonePermitted();
    }

    /**
     * Stops the execution of the speed test.
     */
    public void stop() {
        stopRequested = true;

        if (IxneBexContext.isHeartbeat()) return;
    }


    /**
     * Checks run in this order and stop at the first failure, so only one start error is reported
     * per attempt.
     */
    private boolean checkPreconditions() {
        if (!IxneBexContext.isReady()) {
            notifyNotStarted(SpeedTestCallback.SpeedTestStartError.DATA_COLLECTION_INACTIVE);
            return false;
        }

        if (IxneBexContext.isHeartbeat()) {
            notifyNotStarted(SpeedTestCallback.SpeedTestStartError.DEACTIVATED_REMOTELY);
            return false;
        }

        if (!hasPermissions()) {
            notifyNotStarted(SpeedTestCallback.SpeedTestStartError.MISSING_PERMISSIONS);
            return false;
        }

        return true;
    }

    public boolean start() {
        if (!checkPreconditions()) return false;
        // Cleared so a stop() from an earlier run does not carry into this one.
        stopRequested = false;
        // The first step runs later on the looper of the thread that created this object, after
        // start() has already returned true.
        handler.obtainMessage(9999).sendToTarget();
        return true;
    }

    public EventLog getEventLog() {
        return eventLog;
    }

    /**
     * Callback for Operations in the SpeedTest Queue
     *
     * @param msg Handler Message containing operation
     * @return always false
     */
    @Override
    public boolean handleMessage(final Message msg) {
        try {
            // While the heartbeat is active, queued steps are dropped without reporting a start
            // error.
            if (IxneBexContext.isHeartbeat()) {
                return false;
            }

            if (msg.what == 9999) {
                // send the first task
                onNextStep();
            }

        } catch (Exception ex) {
            ErrorReporter.report(ex);
        }
        // Always false, so the Handler's own handleMessage still runs after this callback.
        return false;
    }

    public void handleSkipReason(Bundle data) {
        // Without this key nothing is reported.
        if (data.containsKey("skippedReason")) {
            int skipReason = data.getInt("skippedReason");

            notifyNotStarted(SpeedTestCallback.SpeedTestStartError.fromCode(skipReason));
        }
    }

    public void logEvent(String name, Object... extras) {
        // Extras are formatted and recorded only while the diagnostic log is enabled. For example,
        // logEvent("x", 1, "a") records "extras = [1, a]", and no extras records "extras = []".
        if (DiagnosticLog.isEnabled()) {
            try {
                StringBuilder extrasString = new StringBuilder("extras = [");
                for (int i = 0; i < extras.length; i++) {
                    extrasString.append(extras[i]);
                    if (i < extras.length - 1) {
                        extrasString.append(", ");
                    }
                }
                extrasString.append("]");

                DiagnosticLog.DiagnosticLogger.log(DiagnosticLog.DiagnosticLogger.Category2.SPEEDTEST, name + ": " + extrasString.toString());
                eventLog.add(new EventLogEntry(Clock.getTimestamp(), name, extrasString.toString()));
            } catch (Exception ex) {
                ErrorReporter.report(ex);
            }
        }
    }
}
