/*
 * Reports whether an Intent's extras cannot be read, logging bad results; a null intent counts as
 * bad. A SafeIntent answers through its own hasIntentBomb. Any other intent is probed by reading
 * one extra, and any Throwable leaves the default true.
 */
package intent;

import android.content.Intent;

import com.huawei.secure.android.common.intent.SafeIntent;

import securelog.SecureLog;

public class IntentBombChecker {

    public static boolean hasIntentBomb(Intent intent) {
        boolean hasIntentBomb = true;
        if (intent == null) {
            SecureLog.error("IntentUtils", "intent is null");
        } else if (intent instanceof SafeIntent) {
            SecureLog.info("IntentUtils", "safe intent");
            hasIntentBomb = ((SafeIntent) intent).hasIntentBomb();
        } else {
            try {
                intent.getStringExtra("ANYTHING");
                hasIntentBomb = false;
            } catch (Throwable th) {
            }
        }
        if (hasIntentBomb) {
            SecureLog.error("IntentUtils", "hasIntentBomb");
        }
        return hasIntentBomb;
    }
}
