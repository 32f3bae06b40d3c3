/*
 * Tests the two-step login. It enters username and password, picks a masked phone, taps "Send
 * code", then types the code the backend recorded as lastOtp. codeScreen holds this shared path
 * and returns once the pin field and countdown show. toTheCodeScreen points the app at the backend
 * and builds a bare login activity, while the first test reaches login from the welcome screen's
 * button. A correct code must start the dashboard; a wrong one must start nothing and leave the
 * backend with no tokens.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import backend.Backend;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.dashboard.DashActivity;
import lanmetec.duapp.splash.views.login2fa.LoginTwoFaActivity;
import lanmetec.duapp.splash.views.main.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

/** Login, from the welcome screen's Login: username and password, then the code the backend sends to the phone, opens the home; a wrong code does not. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class LoginTest {
    @Test
    public void thePasswordAndTheCodeSentToThePhoneOpenTheHome() throws Exception {
        try (Backend backend = new Backend()) {
            // a later run's start opens the welcome screen, whose Login opens the login
            Activity welcome = Robolectric.buildActivity(MainActivity.class, VoucherRechargeTest.sync(backend)).setup().get();
            // With frames paused, frame callbacks are held back instead of running as the looper
            // advances.
            ShadowChoreographer.setPaused(true);
            StartApp.withText(welcome.getWindow().getDecorView(), "Login").performClick();
            Intent opened = shadowOf(welcome).getNextStartedActivity();
            assertEquals(LoginTwoFaActivity.class.getName(), opened.getComponent().getClassName());
            // The login built from the welcome screen's intent then goes through the same
            // password-and-code steps as toTheCodeScreen.
            Activity login = codeScreen(backend, backend.account.msisdn, Robolectric.buildActivity(LoginTwoFaActivity.class, opened).setup().get());
            ((EditText) login.findViewById(R.id.pinview)).setText(backend.account.lastOtp);
            // No submit button is clicked: typing the code alone must lead to the dashboard being
            // started.
            StartApp.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
            assertEquals(DashActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void aWrongCodeKeepsTheCustomerOut() throws Exception {
        try (Backend backend = new Backend()) {
            Activity login = toTheCodeScreen(backend);
            ((EditText) login.findViewById(R.id.pinview)).setText(backend.account.lastOtp.equals("0000") ? "1111" : "0000");
            // The code typed above always differs from lastOtp: "1111" when it is "0000",
            // otherwise "0000". The wait lasts until the authentication request has been sent.
            StartApp.waitFor(() -> backend.received.stream().anyMatch(r -> r.startsWith("POST /v1/oauth/authentication")));
            // Letting the full wait pass gives a late navigation time to appear before the checks.
            StartApp.waitFor(() -> false);
            assertNull(shadowOf(login).peekNextStartedActivity());
            assertTrue(backend.account.tokens.isEmpty());
        }
    }

    /** From the login screen: the password, then the phone picked for the code, which the backend has sent. */
    static Activity toTheCodeScreen(Backend backend) throws Exception {
        // The backend account's MSISDN is used as the username.
        return toTheCodeScreen(backend, backend.account.msisdn);
    }

    /** The same, signing in under that username. */
    static Activity toTheCodeScreen(Backend backend, String username) throws Exception {
        System.setProperty("duapp.baseUrl", backend.url());
        StartApp.providers();
        StartApp.online();
        return codeScreen(backend, username, Robolectric.buildActivity(LoginTwoFaActivity.class).setup().get());
    }

    private static Activity codeScreen(Backend backend, String username, Activity login) throws Exception {
        View root = login.getWindow().getDecorView();
        ((EditText) root.findViewById(R.id.username)).setText(username);
        ((EditText) root.findViewById(R.id.password)).setText(backend.account.password);
        StartApp.waitFor(() -> true);
        StartApp.withText(root, "Log in").performClick();
        StartApp.waitFor(() -> StartApp.withText(root, "Send code") != null);
        // The phone is chosen by its masked label as the screen lists it.
        StartApp.withText(root, "05******67").performClick();
        StartApp.withText(root, "Send code").performClick();
        // Ready only when a code was issued, the pin field exists and the countdown is shown.
        StartApp.waitFor(() -> backend.account.lastOtp != null && root.findViewById(R.id.pinview) != null && StartApp.countdownShown(root));
        return login;
    }
}
