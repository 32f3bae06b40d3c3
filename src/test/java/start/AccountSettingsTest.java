/*
 * Runs the settings flows end to end against a Backend through the real screens: log in to the
 * dashboard, open the settings, then account management. The username test submits a new name and
 * follows the forced logout through the login code screen to the dashboard. The password test
 * first submits a wrong current password, expecting the error screen and an unchanged password,
 * then the right one. Robolectric doesn't launch started activities, so each one is read from the
 * shadow's queue and checked or built by hand.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import app.password.update.UpdatePasswordFragment;
import app.session.SessionPreferences;
import app.username.UpdateUsernameFragment;
import backend.Backend;
import java.util.List;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.dashboard.DashActivity;
import lanmetec.duapp.splash.views.errororinfo.ErrorActivity;
import lanmetec.duapp.splash.views.generic.ForcedLogoutActivity;
import lanmetec.duapp.splash.views.settings.SettingsActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import splash.duapp.lanmetec.customviews.coverflow.AccountViewGroup;

/** Account management in the settings after login: a new username, a new password (the current one must be right). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class AccountSettingsTest {
    @Test
    public void aNewUsernameIsKeptByTheBackendAndTheSessionEnds() throws Exception {
        // try-with-resources closes the backend even when an assertion fails.
        try (Backend backend = new Backend()) {
            Activity settings = loggedInSettings(backend);
            View root = settings.getWindow().getDecorView();
            tap(root, "Account management");
            // Account management shows the account's number.
            assertNotNull(StartApp.withText(root, backend.account.msisdn));
            tap(root, "Change username");
            UpdateUsernameFragment form = top(settings, UpdateUsernameFragment.class);
            form.binding.inputBox.setText("new.name@example.com");
            // The submit button enables only once the input is accepted; waiting keeps the click
            // from landing on a disabled button.
            StartApp.waitFor(() -> form.binding.submitButton.isEnabled());
            form.binding.submitButton.performClick();
            // The next started activity marks the end of the request.
            StartApp.waitFor(() -> shadowOf(settings).peekNextStartedActivity() != null);
            assertEquals("new.name@example.com", backend.account.username);
            // The session now stores the new name as the main username.
            assertEquals("new.name@example.com", SessionPreferences.getInstance(settings.getApplication()).getMainUsername());
            assertEquals(ForcedLogoutActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
            // Logs in again under the new name by typing the last code the backend issued into the
            // pin view.
            Activity login = LoginTest.toTheCodeScreen(backend, "new.name@example.com");
            ((EditText) login.findViewById(R.id.pinview)).setText(backend.account.lastOtp);
            StartApp.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
            assertEquals(DashActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void aNewPasswordNeedsTheCurrentOneAndThenSignsIn() throws Exception {
        try (Backend backend = new Backend()) {
            Activity settings = loggedInSettings(backend);
            View root = settings.getWindow().getDecorView();
            tap(root, "Account management");
            tap(root, "Change password");
            UpdatePasswordFragment form = top(settings, UpdatePasswordFragment.class);
            // The first input takes the current password and the second the new one.
            form.binding.firstInput.setText("Wrong123!");
            form.binding.secondInput.setText("NewPass1!");
            StartApp.waitFor(() -> form.binding.submitButton.isEnabled());
            form.binding.submitButton.performClick();
            StartApp.waitFor(() -> shadowOf(settings).peekNextStartedActivity() != null);
            // A wrong current password leaves the backend's password unchanged and opens
            // ErrorActivity.
            assertEquals("Secret123", backend.account.password);
            assertEquals(ErrorActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());

            // The same form is reused: only the current password changes, and the new one stays as
            // typed.
            form.binding.firstInput.setText("Secret123");
            form.binding.submitButton.performClick();
            StartApp.waitFor(() -> shadowOf(settings).peekNextStartedActivity() != null);
            assertEquals("NewPass1!", backend.account.password);
            assertEquals(ForcedLogoutActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
            // The tokens are cleared so that the count below covers only the fresh login, which
            // must add two.
            backend.account.tokens.clear();
            loggedInSettings(backend);
            assertEquals(2, backend.account.tokens.size());
        }
    }

    /** The screen last stacked on the settings, of that type. */
    static <T extends Fragment> T top(Activity a, Class<T> type) {
        // The last fragment in the manager's list is taken; the cast throws ClassCastException if
        // a different type is on top.
        List<Fragment> shown = ((FragmentActivity) a).getSupportFragmentManager().getFragments();
        return type.cast(shown.get(shown.size() - 1));
    }

    /** Logs in to the home (ComplaintTest.loggedInHome) and, once it shows the customer's accounts, opens the settings from its settings icon. */
    static Activity loggedInSettings(Backend backend) throws Exception {
        DashActivity home = ComplaintTest.loggedInHome(backend).get();
        AccountViewGroup accounts = home.findViewById(R.id.accountView);
        // The settings icon is clicked only after the accounts have been shown.
        StartApp.waitFor(() -> accounts.getChildCount() > 0);
        home.findViewById(R.id.settings).performClick();
        // The click only queued an intent; SettingsActivity is built from that intent here.
        Activity settings = Robolectric.buildActivity(SettingsActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        StartApp.waitFor(() -> StartApp.withText(settings.getWindow().getDecorView(), "Account management") != null);
        return settings;
    }

    /** Taps the row or button that shows the text (a row takes the tap, not its label). */
    static void tap(View root, String text) throws Exception {
        View v = StartApp.scrolledTo(root, text);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        StartApp.waitFor(() -> false);
    }

}
