/*
 * Checks the biometric enabling screen under Robolectric shadows that stand in for the phone.
 * start points the app at the local Backend and resets the stored touch-login flag.
 * fingerprintReader reports a fingerprint reader, and only the first test also reports a screen
 * lock. open builds EnableTouchIDActivity in enable mode; each test taps its button and reads the
 * stored flag afterwards.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.view.View;
import app.session.SessionPreferences;
import backend.Backend;
import lanmetec.duapp.splash.views.biometric.EnableTouchIDActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;

/** Fingerprint login: the offer to enable it turns it on only on a phone with a screen lock and a fingerprint reader. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class EnableTouchTest {
    @Test
    public void enablingOnAPhoneWithAScreenLockAndAFingerprintReaderTurnsItOn() throws Exception {
        try (Backend backend = new Backend()) {
            Context app = start(backend);
            // A secure keyguard stands for a screen lock.
            shadowOf(app.getSystemService(KeyguardManager.class)).setIsKeyguardSecure(true);
            fingerprintReader(app);
            Activity enable = open(app);
            View root = enable.getWindow().getDecorView();
            StartApp.withText(root, "Enable biometric login").performClick();
            StartApp.waitFor(() -> StartApp.withText(root, "Biometric login is on") != null);
            // Enabling must store the flag in the session's preferences.
            assertTrue(SessionPreferences.getInstance(app).getTouchIdForLoginEnabled());
            StartApp.withText(root, "Continue").performClick();
            StartApp.waitFor(enable::isFinishing);
            // Continue closes the screen with RESULT_NOT_NOW in its result data; the 0 default
            // applies only when the extra is missing.
            assertEquals(EnableTouchIDActivity.RESULT_NOT_NOW, shadowOf(enable).getResultIntent().getIntExtra(EnableTouchIDActivity.RESULT_DATA_KEY, 0));
        }
    }

    @Test
    public void withoutAScreenLockItAsksForOneAndStaysOff() throws Exception {
        try (Backend backend = new Backend()) {
            Context app = start(backend);
            fingerprintReader(app);
            Activity enable = open(app);
            StartApp.withText(enable.getWindow().getDecorView(), "Enable biometric login").performClick();
            // Waits on a condition that never holds, giving the tap's work a chance to run before
            // the checks.
            StartApp.waitFor(() -> false);
            // Without a screen lock a dialog is shown, while the flag stays off and the screen
            // stays open.
            assertNotNull(org.robolectric.shadows.ShadowDialog.getLatestDialog());
            assertFalse(SessionPreferences.getInstance(app).getTouchIdForLoginEnabled());
            assertFalse(enable.isFinishing());
        }
    }

    private static Context start(Backend backend) throws Exception {
        // The app reads its base URL from this system property, so it must be set before anything
        // builds a request.
        System.setProperty("duapp.baseUrl", backend.url());
        StartApp.providers();
        StartApp.online();
        // the session's preferences are one instance for the process, which outlives a test
        SessionPreferences.getInstance(RuntimeEnvironment.getApplication()).setTouchIdForLoginEnabled(false);
        return RuntimeEnvironment.getApplication();
    }

    private static void fingerprintReader(Context app) {
        // Both the package feature and the fingerprint manager's hardware flag are set, so either
        // check the screen makes finds a reader.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        ((ShadowFingerprintManager) Shadow.extract(app.getSystemService(FingerprintManager.class))).setIsHardwareDetected(true);
    }

    private static Activity open(Context app) {
        Intent intent = new Intent(app, EnableTouchIDActivity.class).putExtra(EnableTouchIDActivity.EXTRA_MODE, EnableTouchIDActivity.MODE_ENABLE);
        return Robolectric.buildActivity(EnableTouchIDActivity.class, intent).setup().get();
    }
}
