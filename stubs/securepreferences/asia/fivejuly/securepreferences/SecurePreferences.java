/*
 * Stand-in for asia.fivejuly.securepreferences.SecurePreferences (secure-preferences, served only
 * from JitPack, not from this build's registry): the one call the app makes, init(Context), opens
 * the preferences file that the library keeps its values in.
 */
package asia.fivejuly.securepreferences;

import android.content.Context;
import android.content.SharedPreferences;

public final class SecurePreferences {

    private static SharedPreferences preferences;

    private SecurePreferences() {
    }

    public static void init(Context context) {
        preferences = context.getApplicationContext()
                .getSharedPreferences(context.getPackageName() + "_secure_preferences", Context.MODE_PRIVATE);
    }
}
