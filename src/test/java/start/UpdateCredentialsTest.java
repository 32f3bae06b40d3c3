/*
 * Fills the settings' Change password form with a current password and a series of new ones, and
 * checks which rule indicators are ticked and when submit is enabled. Each new text is followed by
 * a wait for the indicators to update. The cases show optionOne turning off for a long password,
 * optionTwo for one with no capital, and optionThree for one with no special character. The last
 * check confirms no password change request reached the backend.
 */
package start;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import app.password.update.UpdatePasswordFragment;
import backend.Backend;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The new password's rules on the settings' Change password form (the change itself: AccountSettingsTest). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class UpdateCredentialsTest {
    @Test
    public void aPasswordThatBreaksARuleOrNoCurrentOneKeepsSubmitOff() throws Exception {
        try (Backend backend = new Backend()) {
            Activity settings = AccountSettingsTest.loggedInSettings(backend);
            View root = settings.getWindow().getDecorView();
            AccountSettingsTest.tap(root, "Account management");
            AccountSettingsTest.tap(root, "Change password");
            UpdatePasswordFragment form = AccountSettingsTest.top(settings, UpdatePasswordFragment.class);
            // A current password is filled in so that only the new password's rules decide whether
            // submit is enabled.
            form.binding.firstInput.setText("Secret123");
            // All lowercase: optionOne and optionThree become ticked while optionTwo stays off, so
            // submit stays disabled.
            form.binding.secondInput.setText("newpass1!");
            StartApp.waitFor(() -> form.binding.optionThree.isChecked());
            assertTrue(form.binding.optionOne.isChecked());
            assertFalse(form.binding.optionTwo.isChecked());
            assertFalse(form.binding.submitButton.isEnabled());

            // Capital and digits but no special character: optionTwo is now ticked and optionThree
            // is cleared.
            form.binding.secondInput.setText("NewPass12");
            StartApp.waitFor(() -> form.binding.optionTwo.isChecked());
            assertFalse(form.binding.optionThree.isChecked());
            assertFalse(form.binding.submitButton.isEnabled());

            // Sixteen characters while every other rule is met, so only optionOne goes off.
            form.binding.secondInput.setText("NewPass1!toolong");
            StartApp.waitFor(() -> !form.binding.optionOne.isChecked());
            assertFalse(form.binding.submitButton.isEnabled());

            // Nine characters meeting every rule; submit turns on, then emptying the current
            // password turns it off again.
            form.binding.secondInput.setText("NewPass1!");
            StartApp.waitFor(() -> form.binding.submitButton.isEnabled());
            assertTrue(form.binding.submitButton.isEnabled());
            form.binding.firstInput.setText("");
            StartApp.waitFor(() -> !form.binding.submitButton.isEnabled());
            assertFalse(form.binding.submitButton.isEnabled());
            // No request starting with the password POST was sent at any point in the test.
            assertTrue(backend.received.stream().noneMatch(r -> r.startsWith("POST /v2/users/password")));
        }
    }

    @Test
    public void aCapitalAndANumberAnywhereMeetTheRule() throws Exception {
        try (Backend backend = new Backend()) {
            Activity settings = AccountSettingsTest.loggedInSettings(backend);
            View root = settings.getWindow().getDecorView();
            AccountSettingsTest.tap(root, "Account management");
            AccountSettingsTest.tap(root, "Change password");
            UpdatePasswordFragment form = AccountSettingsTest.top(settings, UpdatePasswordFragment.class);
            form.binding.firstInput.setText("Secret123");
            // The capital letter leads and the digit ends the text, showing that the rule does not
            // depend on where they appear.
            form.binding.secondInput.setText("!NEWPASS1");
            StartApp.waitFor(() -> form.binding.submitButton.isEnabled());
            assertTrue(form.binding.optionTwo.isChecked());
            assertTrue(form.binding.submitButton.isEnabled());
        }
    }
}
