/*
 * Drives registration under Robolectric from the welcome screen against a local Backend stub.
 * numberEntered opens RegisterActivity from the welcome screen's Register and submits the line's
 * number. register continues from there through the code and the chosen credentials. The Backend's
 * default account counts as registered, so tests of a new customer set registered to false before
 * starting. Tests wait on the Backend's recorded requests and on views appearing, since every step
 * is asynchronous.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import account.otp.VerificationFragment;
import android.app.Activity;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.EditText;
import backend.Backend;
import java.util.Map;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.dashboard.DashActivity;
import lanmetec.duapp.splash.views.errororinfo.ErrorActivity;
import lanmetec.duapp.splash.views.login2fa.LoginTwoFaActivity;
import lanmetec.duapp.splash.views.main.MainActivity;
import lanmetec.duapp.splash.views.register.RegisterActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Registration: a customer without an online account proves the number with a code, picks a username and password, and logs in with them later. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class RegisterTest {
    @Test
    public void theNumberTheCodeAndTheChosenCredentialsMakeAnAccountThatLogsIn() throws Exception {
        try (Backend backend = new Backend()) {
            // This must be set before the number is submitted, because the backend decides at that
            // step whether the number may register.
            backend.account.registered = false;
            Activity register = register(backend);
            // A finished registration leads straight to the dashboard.
            assertEquals(DashActivity.class.getName(), shadowOf(register).getNextStartedActivity().getComponent().getClassName());
            assertTrue(backend.account.registered);
            // The e-mail typed as username becomes the account's e-mail.
            assertEquals("new.customer@example.com", backend.account.email);

            // a later login with the new username and password
            backend.account.tokens.clear();
            Activity login = Robolectric.buildActivity(LoginTwoFaActivity.class).setup().get();
            View form = login.getWindow().getDecorView();
            ((EditText) form.findViewById(R.id.username)).setText("new.customer@example.com");
            ((EditText) form.findViewById(R.id.password)).setText("Regist#2026");
            // The condition is already true, so this is a single idle step that lets the form
            // react to the typed text before Log in is pressed.
            StartApp.waitFor(() -> true);
            StartApp.withText(form, "Log in").performClick();
            StartApp.waitFor(() -> StartApp.withText(form, "Send code") != null);
            // The masked phone is picked as the route for the login code.
            StartApp.withText(form, "05******67").performClick();
            StartApp.withText(form, "Send code").performClick();
            // Two code requests are expected: one from registration and one from this login. The
            // countdown shows that the code screen is ready.
            StartApp.waitFor(() -> backend.received.stream().filter(r -> r.startsWith("POST /v2/users/otpsend")).count() == 2 && StartApp.countdownShown(form));
            ((EditText) form.findViewById(R.id.pinview)).setText(backend.account.lastOtp);
            StartApp.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
            assertEquals(DashActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
            assertFalse(backend.account.tokens.isEmpty());
        }
    }

    @Test
    public void aCustomerWhoAlreadyHasAnAccountIsSentToTheErrorScreenBeforeAnyCode() throws Exception {
        try (Backend backend = new Backend()) {
            // The account starts out registered, so the number is refused.
            Activity register = numberEntered(backend);
            StartApp.waitFor(() -> shadowOf(register).peekNextStartedActivity() != null);
            assertEquals(ErrorActivity.class.getName(), shadowOf(register).getNextStartedActivity().getComponent().getClassName());
            // No code request was ever made, so the refusal came before any code was sent.
            assertFalse(backend.received.stream().anyMatch(r -> r.startsWith("POST /v2/users/otpsend")));
        }
    }

    @Test
    public void aCodeCheckTheBackendFailsStaysOnTheCodeScreen() throws Exception {
        try (Backend backend = new Backend()) {
            backend.account.registered = false;
            // Code verification is stubbed to fail with HTTP 500 and an empty body.
            backend.on("POST", "/v2/users/otpverify", (request, account) -> Backend.json(500, Map.of()));
            Activity register = numberEntered(backend);
            View root = register.getWindow().getDecorView();
            // The test waits until a code exists, the pin field exists and the countdown shows, so
            // typing reaches a ready code screen.
            StartApp.waitFor(() -> backend.account.lastOtp != null && root.findViewById(R.id.pinview) != null && StartApp.countdownShown(root));
            VerificationFragment code = AccountSettingsTest.top(register, VerificationFragment.class);
            ((EditText) root.findViewById(R.id.pinview)).setText(backend.account.lastOtp);
            // The wait accepts either outcome, staying on the code screen or moving on to the
            // Email field, so the asserts report the wrong outcome instead of the wait giving up.
            StartApp.waitFor(() -> backend.received.stream().anyMatch(r -> r.startsWith("POST /v2/users/otpverify"))
                    && (code.binding.subtitleText.getVisibility() == View.VISIBLE || StartApp.withHint(root, "Email") != null));
            // No Email field means the flow did not move on to choosing credentials.
            assertNull(StartApp.withHint(root, "Email"));
            assertEquals(View.VISIBLE, code.binding.subtitleText.getVisibility());
        }
    }

    /** The registration screens, from the number to the chosen credentials, until the app starts the screen they lead to. */
    static Activity register(Backend backend) throws Exception {
        Activity register = numberEntered(backend);
        View root = register.getWindow().getDecorView();
        // The code screen is ready once a code was sent, the pin field exists and the countdown
        // shows.
        StartApp.waitFor(() -> backend.account.lastOtp != null && root.findViewById(R.id.pinview) != null && StartApp.countdownShown(root));
        ((EditText) root.findViewById(R.id.pinview)).setText(backend.account.lastOtp);
        // The Email field appears only after the code has been accepted, which marks the move to
        // the credentials step.
        StartApp.waitFor(() -> StartApp.withHint(root, "Email") != null);
        ((EditText) StartApp.withHint(root, "Email")).setText("new.customer@example.com");
        ((EditText) StartApp.withHint(root, "Password")).setText("Regist#2026");
        // The username, e-mail and password are submitted together with one press of submitButton.
        root.findViewById(R.id.submitButton).performClick();
        // The method returns once the app starts its next screen, and callers read which screen
        // that is.
        StartApp.waitFor(() -> shadowOf(register).peekNextStartedActivity() != null);
        return register;
    }

    /** The registration's first screen, from the welcome screen's Register, with the customer's number entered and Next pressed. */
    static Activity numberEntered(Backend backend) throws Exception {
        // The app reads its base url from this property, so it is set before any activity is
        // built.
        System.setProperty("duapp.baseUrl", backend.url());
        StartApp.providers();
        StartApp.online();
        // the welcome screen offers Register on a du SIM only
        TelephonyManager phone = RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class);
        // A ready SIM with the named operator is what the welcome screen needs before it offers
        // Register.
        shadowOf(phone).setSimState(TelephonyManager.SIM_STATE_READY);
        shadowOf(phone).setSimOperatorName("du");
        Activity welcome = Robolectric.buildActivity(MainActivity.class).setup().get();
        StartApp.waitFor(() -> StartApp.withText(welcome.getWindow().getDecorView(), "Register") != null);
        StartApp.withText(welcome.getWindow().getDecorView(), "Register").performClick();
        // Robolectric records the started Intent without launching it, so RegisterActivity is
        // built from that Intent by hand.
        Intent open = shadowOf(welcome).getNextStartedActivity();
        assertEquals(RegisterActivity.class.getName(), open.getComponent().getClassName());
        Activity register = Robolectric.buildActivity(RegisterActivity.class, open).setup().get();
        View root = register.getWindow().getDecorView();
        ((EditText) root.findViewById(R.id.account)).setText(backend.account.msisdn);
        StartApp.withText(root, "Next").performClick();
        // The method returns right after Next, without waiting, so each caller waits for the
        // outcome it expects.
        return register;
    }
}
