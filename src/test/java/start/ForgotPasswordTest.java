/*
 * Walks the forgot-password flow from LoginTwoFaActivity to DashActivity against a local Backend.
 * The backend's URL is set as a system property before the providers and any activity start. The
 * test then enters the account's number, the OTP that the backend recorded, and a new password. It
 * checks that the backend stored that password and that DashActivity was started.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import backend.Backend;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.dashboard.DashActivity;
import lanmetec.duapp.splash.views.forgot.ForgotActivity;
import lanmetec.duapp.splash.views.login2fa.LoginTwoFaActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** A forgotten password, from the login screen's link: the number, the code sent for it, a new password, which then logs the customer in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class ForgotPasswordTest {
    @Test
    public void theCodeSentForTheNumberLetsTheCustomerSetANewPasswordAndLogIn() throws Exception {
        try (Backend backend = new Backend()) {
            System.setProperty("duapp.baseUrl", backend.url());
            StartApp.providers();
            StartApp.online();
            Activity login = Robolectric.buildActivity(LoginTwoFaActivity.class).setup().get();
            StartApp.waitFor(() -> login.findViewById(R.id.forgot_login) != null);
            login.findViewById(R.id.forgot_login).performClick();
            // The forgot link's intent is taken here and built into ForgotActivity, because
            // Robolectric does not start it itself.
            Intent open = shadowOf(login).getNextStartedActivity();
            assertEquals(ForgotActivity.class.getName(), open.getComponent().getClassName());
            Activity forgot = Robolectric.buildActivity(ForgotActivity.class, open).setup().get();
            View root = forgot.getWindow().getDecorView();
            ((EditText) root.findViewById(R.id.account)).setText(backend.account.msisdn);
            StartApp.withText(root, "Next").performClick();
            // The code is typed only once the backend has recorded an OTP, the pin field exists
            // and the resend countdown shows.
            StartApp.waitFor(() -> backend.account.lastOtp != null && root.findViewById(R.id.pinview) != null && StartApp.countdownShown(root));
            ((EditText) root.findViewById(R.id.pinview)).setText(backend.account.lastOtp);
            StartApp.waitFor(() -> StartApp.withHint(root, "Password") != null);
            ((EditText) StartApp.withHint(root, "Password")).setText("NewPass#2026");
            StartApp.withText(root, "Save password").performClick();
            // The password is checked only after the next activity has started, which is when the
            // save has finished.
            StartApp.waitFor(() -> shadowOf(forgot).peekNextStartedActivity() != null);
            assertEquals("NewPass#2026", backend.account.password);
            assertEquals(DashActivity.class.getName(), shadowOf(forgot).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
