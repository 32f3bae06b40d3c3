/*
 * Wraps android.util.Log so that verbose messages and exceptions are written only while the static
 * enableLogs flag is true. Callers use the static methods directly, and the private constructor
 * blocks instances.
 */
package lanmetec.duapp.datamodels.datautils;

import android.util.Log;

public class DuLogs {

    /**
     * A static boolean defaults to false, so nothing is logged until it is set.
     */
    private static boolean enableLogs;

    private DuLogs() {
    }

    public static boolean getIsLogsEnabled() {
        return enableLogs;
    }

    public static void v(String appName, String message) {
        if (enableLogs) {
            Log.v(appName, message);
        }
    }

    public static void v(String appName, String message, Exception e) {
        if (enableLogs) {
            Log.v(appName, message, e);
        }
    }

    public static void v(String appName, String message, OutOfMemoryError e) {
        if (enableLogs) {
            Log.v(appName, message, e);
        }
    }

    /**
     * Logs at error level under the fixed tag Exception, with the exception's toString as the
     * message plus its stack trace.
     */
    public static void reportException(Exception e) {
        if (enableLogs) {
            Log.e("Exception", e.toString(), e);
        }

    }

}
