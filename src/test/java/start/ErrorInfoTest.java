/*
 * Sets up the app against a local Backend with the same three steps each time: the base URL
 * property, StartApp.providers and StartApp.online. The first test logs in with a number the
 * backend doesn't know and follows the error intent into ErrorActivity. The second builds
 * ErrorActivity from an empty intent and presses back.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import backend.Backend;
import lanmetec.duapp.datamodels.models.ErrorInfo;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.errororinfo.ErrorActivity;
import lanmetec.duapp.splash.views.login2fa.LoginTwoFaActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** A call the backend refuses comes back as the app's ErrorInfo, and the error screen shows the backend's message. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class ErrorInfoTest {
    @Test
    public void anUnknownNumberShowsTheBackendsMessageOnTheErrorScreen() throws Exception {
        try (Backend backend = new Backend()) {
            System.setProperty("duapp.baseUrl", backend.url());
            StartApp.providers();
            StartApp.online();
            Activity login = Robolectric.buildActivity(LoginTwoFaActivity.class).setup().get();
            View root = login.getWindow().getDecorView();
            ((EditText) root.findViewById(R.id.username)).setText("0509999999");
            ((EditText) root.findViewById(R.id.password)).setText(backend.account.password);
            // Waits on a condition that already holds, so the wait returns before Log in is
            // pressed.
            StartApp.waitFor(() -> true);
            StartApp.withText(root, "Log in").performClick();
            StartApp.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
            Intent error = shadowOf(login).getNextStartedActivity();
            assertEquals(ErrorActivity.class.getName(), error.getComponent().getClassName());
            // The error travels as a parcelable ErrorInfo under INFO_DATA_KEY, carrying the
            // backend's code.
            ErrorInfo info = error.getParcelableExtra(ErrorActivity.INFO_DATA_KEY);
            assertEquals("CUSTOMER_NOT_FOUND", info.getCode());
            Activity screen = Robolectric.buildActivity(ErrorActivity.class, error).setup().get();
            StartApp.waitFor(() -> StartApp.withText(screen.getWindow().getDecorView(), "No customer has this username or number.") != null);
            assertNotNull(StartApp.withText(screen.getWindow().getDecorView(), "No customer has this username or number."));
            // A refused login must not lead the backend to send a one-time code.
            assertNull(backend.account.lastOtp);
        }
    }

    @Test
    public void backOnTheGeneralErrorScreenWithoutInfoReturnsItsStep() throws Exception {
        try (Backend backend = new Backend()) {
            System.setProperty("duapp.baseUrl", backend.url());
            StartApp.providers();
            StartApp.online();
            // An empty intent carries no ErrorInfo.
            Activity screen = Robolectric.buildActivity(ErrorActivity.class, new Intent()).setup().get();
            screen.onBackPressed();
            assertTrue(screen.isFinishing());
            // A result code of 0 is Activity.RESULT_CANCELED.
            assertEquals(0, shadowOf(screen).getResultCode());
        }
    }
}
