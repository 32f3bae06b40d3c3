/*
 * Checks the Touch ID screen in the settings against device states faked through Robolectric
 * shadows: a screen lock or none, the fingerprint feature, detected hardware and one enrolled
 * fingerprint. Each test logs in to the settings, forces fingerprint login off in
 * SessionPreferences, opens Touch ID and turns its login switch on. It then reads the stored
 * preference, and in the second test the dialog that was shown and the switch's state.
 */
package start;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import app.session.SessionPreferences;
import app.touchid.ui.TouchIdFragment;
import backend.Backend;
import lanmetec.duapp.splash.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;

/** Touch ID in the settings: on a phone with a screen lock and an enrolled fingerprint, its login switch turns fingerprint login on; without a screen lock it asks for one. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class TouchIdSettingsTest {
    @Test
    public void theLoginSwitchTurnsFingerprintLoginOn() throws Exception {
        try (Backend backend = new Backend()) {
            Activity settings = AccountSettingsTest.loggedInSettings(backend);
            SessionPreferences session = SessionPreferences.getInstance(settings.getApplication());
            // Forced off first so the switch starts unchecked, and a later true read can only come
            // from the toggle rather than from a preference left stored on the device.
            session.setTouchIdForLoginEnabled(false);
            // Marks the device as having a screen lock; the second test leaves this out, and that
            // is the one difference between the two setups.
            shadowOf(settings.getSystemService(KeyguardManager.class)).setIsKeyguardSecure(true);
            shadowOf(settings.getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
            // Shadow.extract returns the Robolectric shadow behind the system fingerprint service,
            // through which hardware detection and enrolled prints are set.
            ShadowFingerprintManager reader = Shadow.extract(settings.getSystemService(FingerprintManager.class));
            reader.setIsHardwareDetected(true);
            reader.setDefaultFingerprints(1);
            AccountSettingsTest.tap(settings.getWindow().getDecorView(), "Touch ID");
            TouchIdFragment touchId = AccountSettingsTest.top(settings, TouchIdFragment.class);
            // The binding is only set once the fragment's view has been created, so it is read
            // after this wait.
            StartApp.waitFor(() -> touchId.binding != null);
            assertFalse(touchId.binding.secondSwitch.isChecked());
            touchId.binding.secondSwitch.setChecked(true);
            // The condition never holds, so the test goes on only after the whole wait, which
            // gives the switch's listener time to store the choice.
            StartApp.waitFor(() -> false);
            assertTrue(session.getTouchIdForLoginEnabled());
        }
    }

    @Test
    public void withoutAScreenLockTheSwitchAsksForOneAndLoginStaysOff() throws Exception {
        try (Backend backend = new Backend()) {
            Activity settings = AccountSettingsTest.loggedInSettings(backend);
            SessionPreferences session = SessionPreferences.getInstance(settings.getApplication());
            session.setTouchIdForLoginEnabled(false);
            // No keyguard is marked secure here, so the device counts as having no screen lock.
            shadowOf(settings.getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
            ShadowFingerprintManager reader = Shadow.extract(settings.getSystemService(FingerprintManager.class));
            reader.setIsHardwareDetected(true);
            reader.setDefaultFingerprints(1);
            AccountSettingsTest.tap(settings.getWindow().getDecorView(), "Touch ID");
            TouchIdFragment touchId = AccountSettingsTest.top(settings, TouchIdFragment.class);
            StartApp.waitFor(() -> touchId.binding != null);
            touchId.binding.secondSwitch.setChecked(true);
            StartApp.waitFor(() -> false);
            // ShadowDialog tracks the most recent dialog shown anywhere in the app, which should
            // be the request to set a screen lock.
            android.app.Dialog asked = ShadowDialog.getLatestDialog();
            assertTrue(asked != null && asked.isShowing());
            assertNotNull(StartApp.withText(asked.getWindow().getDecorView(), settings.getString(R.string.enable_key_guard_title)));
            assertFalse(session.getTouchIdForLoginEnabled());
            // The switch was set on above, so an unchecked switch here means the screen turned it
            // back off.
            assertFalse(touchId.binding.secondSwitch.isChecked());
        }
    }
}
