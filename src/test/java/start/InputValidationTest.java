/*
 * Logs in, opens the profile for the masked number, and types into the e-mail field. A value
 * without a domain suffix must set the layout's invalid-email error and disable submit. A
 * corrected value must clear the error and end up as the backend account's e-mail.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import app.profile.ProfileFragment;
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
            ProfileFragment profile = ProfileTest.openProfile(backend, settings, "05******67");
            profile.binding.secondInput.setText("customer@example");
            // The error is set asynchronously after typing, hence the wait before reading it.
            StartApp.waitFor(() -> profile.binding.secondLayout.getError() != null);
            assertEquals(settings.getString(R.string.invalid_email_error), String.valueOf(profile.binding.secondLayout.getError()));
            assertFalse(profile.binding.submitButton.isEnabled());
            profile.binding.secondInput.setText("customer@example.com");
            StartApp.waitFor(() -> profile.binding.secondLayout.getError() == null);
            assertNull(profile.binding.secondLayout.getError());
            // No submit is clicked here, yet the backend's stored e-mail must be the corrected
            // value.
            assertEquals("customer@example.com", backend.account.email);
        }
    }
}
