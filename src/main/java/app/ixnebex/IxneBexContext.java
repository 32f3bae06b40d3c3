package app.ixnebex;

import android.content.Context;

import com.tm.config.ConfigLoader;
import com.tm.config.CoreConfig;
import com.tm.location.CellLocationProvider;
import com.tm.location.Clock;
import com.tm.monitoring.ErrorReporter;
import com.tm.monitoring.UploadTracker;
import com.tm.prefs.user.UserIdStore;
import com.evrezo.runtime.DeviceRuntime;
import com.tm.settings.DefaultUserConfig;
import com.tm.permission.PermissionStatus;
import com.tm.settings.UserConfig;
import com.tm.settings.UserConfigManager;
import com.tm.state.StateActions;
import com.tm.state.StateManager;
import com.tm.threading.Schedulers;
import com.tm.upload.UploadCallback;
import com.tm.upload.UploadResult;
import com.tm.util.ArgumentChecks;
import com.tm.util.DiagnosticLog;
import com.tm.util.ManifestChecks;
import com.tm.util.SdkStatus;
import com.tm.util.trace.ApiTrace;
import com.vodafone.ixnebex.IxneBexException;

/**
 * The main API of the IxneBex SDK.
 * It allows you to initialize the SDK, start and stop measurements, and to upload measurement data.
 */
@SuppressWarnings("WeakerAccess, unused")
public class IxneBexContext {

    /**
     * Environments for backend usage.
     * The environment defines the destination that captured measurement data is send too.
     */
    public enum Environment {
        /**
         * The pre-production environment.
         */
        PRE_PRODUCTION,
        /**
         * The production environment. Requires a valid PlayStore package name, which is defined in the build environment.
         */
        PRODUCTION
    }


    /**
     * Please implement this callback to receive the finished transmission status from the upload method
     */
    public interface UploadListener {
        /**
         * transmissionSuccess - indicates that transmission was successful
         */
        void onTransmissionSuccess();

        /**
         * onTransmissionSkipped - indicates how much time is left until the next upload can be made successfully
         */
        void onTransmissionSkipped(long remain);

        /**
         * onTransmissionFailed - indicates the error that occurred during the transmissions and the cause information
         */
        void onTransmissionFailed(final TransmissionError error, final String cause);
    }

    /**
     * All errors that could have occurred during the data transmission to the IxneBex server
     */
    public enum TransmissionError {

        /**
         * NO_DATA_COVERAGE - There is no network coverage
         */
        NO_DATA_COVERAGE,

        /**
         * SERVER_ERROR - Server responded with an error
         */
        SERVER_ERROR,

        /**
         * INACTIVE - The SDK is inactive, therefore the upload has no relevance
         */
        INACTIVE,
    }

    /**
     * A class which provides utility methods for permissions
     */
    public static class PermissionChecker {
        /**
         * States for permissions
         */
        public enum PermissionState {

            /**
             * GRANTED - The permissions are granted
             */
            GRANTED,

            /**
             * MISSING_MANIFEST_DECLARATION - The permissions are not registered inside the manifest
             */
            MISSING_MANIFEST_DECLARATION,

            /**
             * PERMISSION_NOT_GRANTED - The permissions are not available at the moment
             */
            PERMISSION_NOT_GRANTED
        }

        /**
         * Returns the current state of all relevant permissions for IxneBex
         *
         * @return PermissionState
         */
        public static PermissionState getPermissionState() {
            // When no check is needed this reports GRANTED without looking at the manifest.
            // Declarations are checked before the grant, so a missing declaration is reported even
            // if the grant is also missing.
            if (needsPermissionCheck()) {
                final PermissionStatus status = ErrorReporter.getPermissionStatus();
                if (status.isPhoneStateDeclared() && status.isLocationDeclared()) {
                    if (!status.isGranted()) {
                        return PermissionState.PERMISSION_NOT_GRANTED;
                    } else {
                        return PermissionState.GRANTED;
                    }
                } else {
                    return PermissionState.MISSING_MANIFEST_DECLARATION;
                }
            } else {
                return PermissionState.GRANTED;
            }
        }

        /**
         * Indicates whether the current device requires a check of runtime permissions
         *
         * @return TRUE if the current device needs a permission check and FALSE if no check is required
         */
        public static boolean needsPermissionCheck() {
            // Below API 23 this is always false. From 24 it is true exactly when the permissions
            // are not granted. On 23 a missing grant defers to needsRuntimeCheck(true).
            int sdkVersion = DeviceRuntime.getSdkVersion();

            // phones with api below 23 has no runtime model
            if (sdkVersion < 23) {
                return false;
            }

            boolean s = ErrorReporter.getPermissionStatus().isGranted();

            if (sdkVersion >= 24) {
                if (s) {
                    return false;
                }

                return true;
            }

            if (s) {
                return false;
            } else {
                return ErrorReporter.getPermissionStatus().needsRuntimeCheck(true);
            }

        }

    }

    public interface ResultCallback {
        void onResult(String result);
    }


    /**
     * Initialize the SDK with the provided environment.
     *
     * @param context     the application context is used to run IxneBex in
     * @param environment the backend environment measurement data is send to (see {@link Environment}).
     * @throws Exception if an error occured during Initialization
     */
    public IxneBexContext(Context context, Environment environment) throws Exception {
        // Duration is logged in the finally block, so failed constructions are timed too.
        long tsStart = ApiTrace.now();

        try {

            ArgumentChecks.requireNonNull(context, "context");
            ArgumentChecks.requireNonNull(environment, "environment");

            CoreConfig config = null;
            // Only the two listed environments load a config. A null config, including one from an
            // unlisted environment, throws with a message that names the environment.
            if (environment == Environment.PRE_PRODUCTION || environment == Environment.PRODUCTION) {
                config = ConfigLoader.loadForEnvironment(context, environment);
            }

            if (config == null) {
                switch (environment) {
                    case PRE_PRODUCTION:
                        throw new IxneBexException("Invalid IxneBex initialization for PRE_PRODUCTION environment, please verify that your app's package name and debug build settings are in line with the pre-prod initialization policies.");
                    case PRODUCTION:
                        throw new IxneBexException("Invalid IxneBex initialization for PRODUCTION environment, please set your app's PlayStore package name in your build environment.");
                    default:
                        throw new IxneBexException("Invalid IxneBex initialization, please choose a proper environment.");
                }
            }

            // Reached only with a non-null config. Later calls that use
            // ErrorReporter.getInstance() depend on this having run.
            ErrorReporter.init(context, config);
        } finally {
            ApiTrace.logDuration("IxneBexContext", "IxneBexContext", tsStart, ApiTrace.now());
        }
    }

    /**
     * Initializes the IxneBex SDK after construction.
     * Checks the required service declarations and reports missing permission declarations.
     *
     * @throws Exception initialization errors
     */
    public void init() throws Exception {
        // Fails if the constructor never completed.
        final ErrorReporter errorReporter = ErrorReporter.getInstance();
        if (errorReporter == null) {
            throw new IxneBexException("Invalid IxneBex initialization.");
        }

        // Missing services abort initialization. Missing permission declarations below are only
        // logged, and initialization continues.
        if (!ManifestChecks.hasRequiredServices(ErrorReporter.getContext())) {
            ApiTrace.logCallWithDetail("IxneBexContext", "init", "missing service", ApiTrace.now());
            throw new IxneBexException("Missing service declaration(s), Check if all required services are declared in your Manifest file.");
        }

        if (!ErrorReporter.getPermissionStatus().areAllDeclared()) {
            ApiTrace.logCallWithDetail("IxneBexContext", "init", "missing permission", ApiTrace.now());
            DiagnosticLog.Console.print(DiagnosticLog.Console.Level.ERROR, "Missing permission declaration(s), Check if all required permissions are declared in your Manifest file.");
        }

        ApiTrace.logCall("IxneBexContext", "init", ApiTrace.now());

        // (re)initialize everything
        errorReporter.initComponents();
        // Components are started only after all of them are initialized.
        errorReporter.startComponents();

        DiagnosticLog.flush();
    }

    /**
     * Starts the IxneBex SDK.
     * You must ensure that IxneBex was initialized with this.init()
     *
     * @param stateListener the call back  notifies about state updates
     */
    public static void start(StateListener stateListener) {
        // If the SDK is already started, onReady runs at once on the caller's thread. Otherwise
        // the listener is registered and notified later.
        ApiTrace.logCall("IxneBexContext", "start", ApiTrace.now());
        ArgumentChecks.requireNonNull(stateListener, "stateListener");

        if (ErrorReporter.getStateManager().isStarted()) {
            stateListener.onReady();
        } else {
            ErrorReporter.getInstance().registerStateListener(stateListener);
        }
    }

    /**
     * Starts a personalized IxneBex measurement with an user-provided id.
     * <p>
     * If the SDK is not ready yet, {@link #start(StateListener)} is called first.
     *
     * @param stateListener the call back  notifies about state updates
     * @param userId        the user id that identifies this particular user (null is treated as empty).
     * @throws IxneBexException initialization errors
     */
    public static void startPersonalized(StateListener stateListener, String userId) throws IxneBexException {
        ApiTrace.logCall("IxneBexContext", "startPersonalized", ApiTrace.now());
        ArgumentChecks.requireNonNull(stateListener, "stateListener");

        // In heartbeat state nothing starts, and the listener only hears DEACTIVATED_REMOTELY.
        if (isHeartbeat()) {
            stateListener.onDeactivated(StateListener.DeactivationReason.DEACTIVATED_REMOTELY);
            return;
        }

        // The adapter overrides only onReady and onDeactivated, so those are the only callbacks
        // that reach the caller's listener on this path.
        if (!isReady()) {
            // SDK not ready yet - start will do it (deferred)
            start(new StateListenerAdapter() {
                @Override
                public void onReady() {
                    startMeasurement(stateListener, userId);
                }

                @Override
                public void onDeactivated(StateListener.DeactivationReason reason) {
                    // set corresponding state on old listener
                    stateListener.onDeactivated(reason);
                }
            });
        } else {
            // When ready, the measurement still goes through runWhenReady on the state manager.
            StateActions.runWhenReady(ErrorReporter.getStateManager(), () -> startDeferredMeasurement(stateListener, userId));
        }
    }

    public static void startMeasurement(StateListener stateListener, String userId) {
        runMeasurement(stateListener, userId);
    }

    public static void startDeferredMeasurement(StateListener stateListener, String userId) {
        runMeasurement(stateListener, userId);
    }

    /**
     * Without an ErrorReporter instance nothing happens and the listener is never called. If the
     * SDK is already personalized, the listener gets onStarted and the given userId is ignored. A
     * null userId is stored as an empty string. All measurement types are enabled and the mode is
     * ON.
     */
    public static void runMeasurement(StateListener stateListener, String userId) {
        final ErrorReporter errorReporter = ErrorReporter.getInstance();
        if (errorReporter != null) {
            final UserConfigManager f = errorReporter.getUserConfigManager();
            if (isPersonalized()) {
                // Already personalized: only inform the listener
                stateListener.onStarted();
                return;
            }

            if (userId == null) {
                userId = "";
            }
            final UserConfig userConfig = new DefaultUserConfig();
            userConfig.userId = userId;
            userConfig.trafficEnabled = true;
            userConfig.speedTestsEnabled = true;
            userConfig.backgroundEnabled = true;
            userConfig.mode = UserConfig.Mode.ON;

            f.apply(userConfig, stateListener);
        }
    }

    /**
     * Stops personalized measurements and keeps the current ID.
     *
     * @param stateListener the call back  notifies about state updates
     */
    public static void stop(StateListener stateListener) throws IxneBexException {
        // Same as stopPersonalized with resetPerformanceId false, so the current ID is kept.
        stopPersonalized(stateListener, false);
    }

    /**
     * Stops personalized measurements.
     *
     * @param stateListener        the call back  notifies about state updates
     * @param resetPerformanceId   TRUE - request a new ID; FALSE - keep the current ID
     */
    public static void stopPersonalized(final StateListener stateListener,
                                        final boolean resetPerformanceId) throws IxneBexException {
        ApiTrace.logCallWithDetail("IxneBexContext", "stopPersonalized", (resetPerformanceId ? "new ID" : "keep ID"), ApiTrace.now());
        ArgumentChecks.requireNonNull(stateListener, "stateListener");

        if (isHeartbeat()) {
            stateListener.onDeactivated(StateListener.DeactivationReason.DEACTIVATED_REMOTELY);
            return;
        }

        // With nothing personalized there is nothing to reset, and onStopped is reported at once.
        if (!isPersonalized()) {
            stateListener.onStopped();
            return;
        }

        final ErrorReporter errorReporter = ErrorReporter.getInstance();
        if (errorReporter != null) {
            // The reset covers only USER_ONLY scope. Without an instance the listener is never
            // called.
            errorReporter.getUserConfigManager().reset(UserConfig.Scope.USER_ONLY, resetPerformanceId, stateListener);
        }
    }

    /**
     * Triggers an upload of the measurement data.
     * Waiting time between the uploads is 15 minutes.
     * Once the upload is finished, skipped or failed the {@link UploadListener} will be called.
     *
     * @param uploadListener the upload listener to receive upload events.
     */
    public static void uploadMeasurements(final UploadListener uploadListener) throws IxneBexException {
        ApiTrace.logCall("IxneBexContext", "uploadMeasurements", ApiTrace.now());
        ArgumentChecks.requireNonNull(uploadListener, "listener");

        // The checks run in a fixed order: inactive state first, then data coverage, then the
        // 15-minute interval.
        if (!isActive()) {
            uploadListener.onTransmissionFailed(TransmissionError.INACTIVE, "");
            return;
        }

        if (!CellLocationProvider.hasDataCoverage()) {
            uploadListener.onTransmissionFailed(TransmissionError.NO_DATA_COVERAGE, "");
            return;
        }

        final UploadTracker collector = ErrorReporter.getUploadTracker();
        // Without an upload tracker the call returns silently, and no listener method runs.
        if (collector != null) {
            long lastUploadTime = collector.getLastUploadTime();
            // Because of abs(), a last upload time in the future counts as elapsed by its size.
            // Example: an upload 5 minutes ago gives leftTime 300000 ms, so the upload is skipped
            // with 600000 ms remaining.
            long leftTime = Math.abs(Clock.currentTimeMillis() - lastUploadTime);

            if (leftTime < 900000L) {
                uploadListener.onTransmissionSkipped(Math.abs(900000L - leftTime));
                return;
            }

            // Results are posted to the main scheduler, so the listener runs on the main thread
            // whichever thread finishes the upload.
            final UploadCallback tCallback = new UploadCallback() {
                public static void notifyFailure(UploadListener uploadListener,
                                                 UploadResult uploadResult) {
                    final String message = uploadResult.getMessage();
                    uploadListener.onTransmissionFailed(TransmissionError.SERVER_ERROR, message);
                }

                @Override
                public void onFailure(final UploadResult uploadResult) {
                    if (uploadListener != null) {
                        Schedulers.findMainScheduler().schedule(() -> notifyFailure(uploadListener, uploadResult));

                    }
                }

                @Override
                public void onSuccess(final UploadResult uploadResult) {
                    if (uploadListener != null) {
                        Schedulers.findMainScheduler().schedule(uploadListener::onTransmissionSuccess);
                    }
                }
            };

            ErrorReporter.getInstance().requestUpload(tCallback);
        }
    }

    /**
     * Reports an exception to the SDK's error handling. A null exception is ignored.
     *
     * @param exception the exception to report
     */
    public static void logException(Exception exception) {
        if (exception != null)
            ErrorReporter.reportException(exception);
    }

    /**
     * Indicates whether the measurement state of the IxneBex SDK is active
     *
     * @return TRUE - SDK is active; FALSE - otherwise or on error
     */
    public static boolean isActive() {
        // isActive, isHeartbeat and isReady report any exception to ErrorReporter and return false
        // instead of throwing.
        try {
            return ErrorReporter.getStateManager().getState() == StateManager.State.ACTIVE;
        } catch (Exception ex) {
            ErrorReporter.reportException(ex);
        }
        return false;
    }

    /**
     * Indicates whether the measurement state of the IxneBex SDK is set to heartbeat, which is a special internal state
     *
     * @return TRUE - SDK is in heartbeat state; FALSE - otherwise or on error
     */
    public static boolean isHeartbeat() {
        try {
            return ErrorReporter.getStateManager().getState() == StateManager.State.HEARTBEAT;
        } catch (Exception ex) {
            ErrorReporter.reportException(ex);
        }
        return false;
    }

    /**
     * Indicates whether the SDK is completely initialized and ready to run
     *
     * @return TRUE - SDK ready to run; FALSE - IxneBex not yet initialized
     */
    public static boolean isReady() {
        try {
            return SdkStatus.isReady();
        } catch (Exception ex) {
            ErrorReporter.reportException(ex);
        }
        return false;

    }

    /**
     * Indicates whether the SDK has been started in USER_ONLY mode
     *
     * @return TRUE - SDK is started in USER_ONLY mode; FALSE - otherwise, during heartbeat or on error
     */
    public static boolean isPersonalized() {
        // Heartbeat is checked first, so callers always see "not personalized" in heartbeat state
        // and do no personalized work.
        if (isHeartbeat()) {
            // avoid evaluating anything in the user mode during heartbeat
            return false;
        }

        long tsStart = ApiTrace.now();
        try {
            return ErrorReporter.isUserOnlyMode();
        } catch (Exception ex) {
            ErrorReporter.reportException(ex);
        } finally {
            ApiTrace.logDuration("IxneBexContext", "isPersonalized", tsStart, ApiTrace.now());
        }

        return false;
    }

    /**
     * Returns the current USER ID in personalized mode
     *
     * @return USER ID, or NULL during heartbeat or on error
     */
    public static String getUserId() {
        // Returns null in heartbeat state, whatever ID is stored.
        if (isHeartbeat()) {
            // avoid evaluating anything in the user mode during heartbeat
            return null;
        }

        long tsStart = ApiTrace.now();
        try {
            return UserIdStore.getUserId();
        } catch (Exception ex) {
            ErrorReporter.reportException(ex);
        } finally {
            ApiTrace.logDuration("IxneBexContext", "getUserID", tsStart, ApiTrace.now());
        }

        return null;
    }

}
