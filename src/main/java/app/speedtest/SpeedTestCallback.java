package app.speedtest;

import android.webkit.WebView;

import results.SpeedTestResult;

/**
 * Receives the lifecycle of a speed test session (start, tasks, server requests, progress, finish
 * or cancel) and supplies the WebView the test runs in.
 */
public interface SpeedTestCallback {

    /**
     * The speedtest will not start.
     *
     * @param error the error why the test did not start.
     */
    void onSpeedTestDidNotStart(SpeedTestStartError error);

    /**
     * A request to the speed test server has started.
     */
    void onSpeedtestServerRequestDidStart();

    /**
     * A request to the speed test server has finished.
     */
    void onSpeedtestServerRequestDidFinish();

    /**
     * A single test task has started.
     *
     * @param testType the type TestType of the task.
     */
    void onSpeedtestTaskDidStart(SpeedTest.TestType testType);

    /**
     * A single test task did finish and returned a result.
     *
     * @param testType   the type TestType of the task.
     * @param testResult the TestResult object for the finished task.
     */
    void onSpeedtestTaskDidFinish(SpeedTest.TestType testType, SpeedTestResult testResult);

    /**
     * The whole SpeedTest session has started.
     *
     * @param sessionID the id of the session.
     */
    void onSpeedtestDidStart(String sessionID);

    /**
     * The whole SpeedTest session has finished and returned a result.
     *
     * @param sessionID the id of the session.
     */
    void onSpeedtestDidFinish(String sessionID);

    /**
     * Informs the client that a speed test has been cancelled before it could produce a valid
     * result.
     *
     * @param remoteTestID the remote test's ID.
     * @param reason       the reason why the test was canceled.
     */
    void onSpeedtestDidCancel(String remoteTestID, SpeedTestCancelReason reason);

    /**
     * Progress update of a running test task.
     *
     * @param testType the test type.
     * @param progress the progress from the current test.
     * @param rate     the download or upload rate.
     */
    void onSpeedtestTask(SpeedTest.TestType testType, double progress, double rate);

    /**
     * Get the WebView needed for the test.
     *
     * @return WebView to be used for the test.
     */
    WebView getWebView();

    /**
     * Enum with various error types to indicate what prevented the speed test from running.
     */
    enum SpeedTestStartError {
        /**
         * No error or unknown error.
         */
        NONE(-1),

        /**
         * The measurement servers are not available.
         */
        SERVER_NOT_AVAILABLE(0),

        /**
         * The device is currently in Roaming
         */
        IN_ROAMING(1),

        /**
         * Data collection is inactive
         */
        DATA_COLLECTION_INACTIVE(2),

        /**
         * Necessary permissions are missing
         */
        MISSING_PERMISSIONS(3),

        /**
         * The speedcheck has been deactivated Remotely
         */
        DEACTIVATED_REMOTELY(4),

        /**
         * The device is not connected to a Wi-Fi or a Mobile Network
         */
        NETWORK_NOT_CONNECTED(5),

        /**
         * The device is connected on WiFi, but WiFi Speedtests are disabled
         */
        CANNOT_RUN_IN_WIFI(6),

        /**
         * The device is connected on a Mobile Network, but Mobile Speedtests are disabled
         */
        CANNOT_RUN_IN_MOBILE(7),

        /**
         * The network class on which the device is connected is disabled
         */
        CANNOT_RUN_ON_MOBILE_NETWORK_CLASS(8),

        /**
         * The network type on which the device is connected is disabled
         */
        CANNOT_RUN_ON_MOBILE_NETWORK_TYPE(9);

        /**
         * The internal reason code.
         */
        public int code;

        SpeedTestStartError(int code) {
            this.code = code;
        }

        /**
         * Maps codes 0 to 9 back to their constants. Any other code, including -1, yields NONE, so
         * NONE also stands for an unknown code.
         */
        public static SpeedTestStartError fromCode(int code) {
            switch (code) {
                case 0:
                    return SERVER_NOT_AVAILABLE;
                case 1:
                    return IN_ROAMING;
                case 2:
                    return DATA_COLLECTION_INACTIVE;
                case 3:
                    return MISSING_PERMISSIONS;
                case 4:
                    return DEACTIVATED_REMOTELY;
                case 5:
                    return NETWORK_NOT_CONNECTED;
                case 6:
                    return CANNOT_RUN_IN_WIFI;
                case 7:
                    return CANNOT_RUN_IN_MOBILE;
                case 8:
                    return CANNOT_RUN_ON_MOBILE_NETWORK_CLASS;
                case 9:
                    return CANNOT_RUN_ON_MOBILE_NETWORK_TYPE;
                default:
                    return NONE;
            }
        }

        public int getCode() {
            return code;
        }
    }

    /**
     * Enum describing reasons for canceling a speed test
     */
    enum SpeedTestCancelReason {
        /**
         * No reason.
         */
        NONE(-1),

        /**
         * The test was canceled intentionally by the user.
         */
        CANCELED_BY_USER(0),

        /**
         * The radio module has been powered off.
         */
        CANCELED_RADIO_OFF(1),

        /**
         * The test was canceled because an error has occurred.
         */
        CANCELED_ERROR(2);

        /**
         * Codes are fixed per constant and line up with fromCode below.
         */
        public final int code;

        SpeedTestCancelReason(int code) {
            this.code = code;
        }

        /**
         * Only -1, 0 and 1 have their own branch. Code 2 and every unrecognised code map to
         * CANCELED_ERROR, never to NONE. This differs from SpeedTestStartError, where unknown
         * codes map to NONE.
         */
        public static SpeedTestCancelReason fromCode(int code) {
            switch (code) {
                case -1:
                    return NONE;
                case 0:
                    return CANCELED_BY_USER;
                case 1:
                    return CANCELED_RADIO_OFF;
                default:
                    return CANCELED_ERROR;
            }
        }

        public int getCode() {
            return code;
        }
    }
}
