package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import account.otp.VerificationFragment;
import android.app.Activity;
import app.profile.ProfileFragment;
import app.verification.VerificationCodeFragment;
import backend.Backend;
import lanmetec.duapp.splash.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The profile's fields check what is typed as it is typed: a malformed e-mail shows its error and the form can't be saved; mended, the error goes. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class InputValidationTest {
    @Test
    public void aMalformedEmailShowsItsErrorWhileTyped() throws Exception {
        try (Backend backend = new Backend()) {
            Activity settings = AccountSettingsTest.loggedInSettings(backend);
            AccountSettingsTest.tap(settings.getWindow().getDecorView(), "Profile");
            VerificationCodeFragment choice = AccountSettingsTest.top(settings, VerificationCodeFragment.class);
            choice.binding.radioOne.performClick();
            int sent = backend.account.otps.size();
            choice.binding.confirmButton.performClick();
            StartApp.waitFor(() -> backend.account.otps.size() > sent);
            VerificationFragment code = AccountSettingsTest.top(settings, VerificationFragment.class);
            StartApp.waitFor(() -> StartApp.countdownShown(code.getView()));
            code.binding.otpInput.setText(backend.account.lastOtp);
            StartApp.waitFor(() -> AccountSettingsTest.top(settings, androidx.fragment.app.Fragment.class) instanceof ProfileFragment
                    && ((ProfileFragment) AccountSettingsTest.top(settings, ProfileFragment.class)).binding.secondInput.length() > 0);
            ProfileFragment profile = AccountSettingsTest.top(settings, ProfileFragment.class);
            profile.binding.secondInput.setText("customer@example");
            StartApp.waitFor(() -> profile.binding.secondLayout.getError() != null);
            assertEquals(settings.getString(R.string.invalid_email_error), String.valueOf(profile.binding.secondLayout.getError()));
            assertFalse(profile.binding.submitButton.isEnabled());
            profile.binding.secondInput.setText("customer@example.com");
            StartApp.waitFor(() -> profile.binding.secondLayout.getError() == null);
            assertNull(profile.binding.secondLayout.getError());
            assertEquals("customer@example.com", backend.account.email);
        }
    }
}
