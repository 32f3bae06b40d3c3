package app.session;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The signed-in session's settings, kept in the app's private preferences file so they outlive a
 * restart.
 */
public class SessionPreferences {
    private static final String FILE = "duSessionPrefs";
    private static final String KEY_PUSH_TOKEN = "pushToken";
    private static final String KEY_PIN_CERT = "pinCertEnabled";

    private final SharedPreferences preferences;

    public SessionPreferences(Context context) {
        preferences = context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public void setPushToken(String token) {
        preferences.edit().putString(KEY_PUSH_TOKEN, token).apply();
    }

    public boolean isPinCertEnabled() {
        return preferences.getBoolean(KEY_PIN_CERT, false);
    }
}
