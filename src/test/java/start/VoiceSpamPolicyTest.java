/*
 * Logs in to the home with marketing preferences stored for the line, opens the voice spam policy
 * through the dashboard fragment's handler and checks the policy screen against the backend. The
 * screen's options must reflect the stored preferences. Choosing the first option and continuing
 * must end on the info screen with the registry message and with the line in the backend's
 * do-not-call numbers. fragment finds the policy fragment so the test can read its binding and
 * click it.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import app.dashboard.DashboardFragment;
import backend.Backend;
import java.util.Map;
import lanmetec.duapp.datamodels.models.ErrorInfo;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.errororinfo.InfoActivity;
import lanmetec.duapp.splash.views.dashboard.DashActivity;
import lanmetec.duapp.splash.views.voicespampolicy.VoiceSpamPolicyActivity;
import lanmetec.duapp.splash.views.voicespampolicy.VoiceSpamPolicyFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The prepaid line's voice spam policy, opened from the spam action of its card on the home: its consents and the do-not-call registry as the backend holds them; the line put on the registry, which the backend keeps. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class VoiceSpamPolicyTest {
    @Test
    public void theLinesConsentsShowAndTheLineGoesOnTheDoNotCallRegistry() throws Exception {
        try (Backend backend = new Backend()) {
            // Preferences are keyed by the line's number: SMS consent is on, and email and voice
            // consent are off.
            backend.account.marketingPrefs.put(backend.account.msisdn, Map.of("smsConsent", "true", "emailConsent", "false", "voiceConsent", "false"));
            Activity login = LoginTest.toTheCodeScreen(backend);
            ((EditText) login.findViewById(R.id.pinview)).setText(backend.account.lastOtp);
            StartApp.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
            DashActivity home = Robolectric.buildActivity(DashActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
            // The customer's name on the home shows that the dashboard has loaded, so its fragment
            // is attached for the lookup below.
            StartApp.waitFor(() -> StartApp.withText(home.getWindow().getDecorView(), "Test Customer") != null);
            DashboardFragment dashboard = (DashboardFragment) home.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof DashboardFragment).findFirst().get();
            // Calls the dashboard fragment's handler directly instead of tapping the card's
            // action; the home then records a start of the policy activity.
            dashboard.onVoiceSpamPolicyInfoClicked(0, 0);
            Intent open = shadowOf(home).getNextStartedActivity();
            assertEquals(VoiceSpamPolicyActivity.class.getName(), open.getComponent().getClassName());
            VoiceSpamPolicyActivity spam = Robolectric.buildActivity(VoiceSpamPolicyActivity.class, open).setup().get();
            // Waits for both the fragment and the fourth option being checked, so the stored
            // preferences have been applied and not just the screen built.
            StartApp.waitFor(() -> fragment(spam) != null && fragment(spam).mViewBinding.optionFour.radioButton.isChecked());
            VoiceSpamPolicyFragment policy = fragment(spam);
            assertTrue(StartApp.withText(spam.getWindow().getDecorView(), backend.account.msisdn) != null);
            assertTrue(policy.mViewBinding.optionFour.radioButton.isChecked());
            assertFalse(policy.mViewBinding.optionOne.radioButton.isChecked());
            // Picking the first option is what enables the continue button.
            policy.mViewBinding.optionOne.radioButton.performClick();
            assertTrue(policy.mViewBinding.continueButton.isEnabled());
            policy.mViewBinding.continueButton.performClick();
            StartApp.waitFor(() -> shadowOf(spam).peekNextStartedActivity() != null);
            Intent info = shadowOf(spam).getNextStartedActivity();
            assertEquals(InfoActivity.class.getName(), info.getComponent().getClassName());
            // The message travels in the ErrorInfo parcelable stored under InfoActivity's key.
            assertEquals("Your number has been added to the do not call registry",
                    ((ErrorInfo) info.getParcelableExtra(InfoActivity.INFO_DATA_KEY)).getMessage());
            assertTrue(backend.account.dncrNumbers.contains(backend.account.msisdn));
        }
    }

    /**
     * Returns null until the fragment is attached, so the wait above can keep polling it.
     */
    private static VoiceSpamPolicyFragment fragment(VoiceSpamPolicyActivity activity) {
        return (VoiceSpamPolicyFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof VoiceSpamPolicyFragment).findFirst().orElse(null);
    }
}
