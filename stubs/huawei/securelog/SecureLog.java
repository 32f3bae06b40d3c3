/*
 * Stand-in for the log helper of Huawei's secure Android library (not served): writes to the
 * Android log.
 */
package securelog;

import android.util.Log;

public final class SecureLog {

    private SecureLog() {
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }
}
