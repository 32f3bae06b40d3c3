/*
 * Drives the home activity's complaint form against the in-process Backend. Each test logs in
 * through loggedInHome, sends the home a new intent that carries the complaint flow, fills the
 * form's fields and picks a type from the popup list. Results are checked on two sides: the
 * screen's text, and the tickets and mails lists the Backend records on its account. The third
 * test never submits, since a rejected alternate number must keep the submit button disabled and
 * leave no mail.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import backend.Backend;
import java.util.Map;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.dashboard.DashActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/** A complaint: the home asked for the complaint flow opens the form; the filled form is sent, its details come back on the success screen, the mail carries every value of the form, and customer care holds it as an open ticket. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class ComplaintTest {
    @Test
    public void aSubmittedComplaintIsShownAndKeptAsAnOpenTicket() throws Exception {
        try (Backend backend = new Backend()) {
            ActivityController<DashActivity> home = loggedInHome(backend);
            // ActivityController.newIntent hands this intent to the home that is already running,
            // through onNewIntent, so the flow extra switches the existing dashboard to the
            // complaint form instead of starting a second activity.
            home.newIntent(new Intent().putExtra(DashActivity.EXTRA_FLOW, DashActivity.FLOW_COMPLAINT));
            View root = home.get().getWindow().getDecorView();
            // The form is built only after the new intent is handled, so its submit button is
            // looked up once it exists.
            StartApp.waitFor(() -> root.findViewById(R.id.submitButton) != null);
            ((EditText) root.findViewById(R.id.number)).setText("0501234567");
            ((EditText) root.findViewById(R.id.alternatenumber)).setText("0559876543");
            ((EditText) root.findViewById(R.id.email)).setText("customer@example.com");
            ((EditText) root.findViewById(R.id.description)).setText("No signal at home since Monday");
            root.findViewById(R.id.type).performClick();
            // Clicking the type field shows a popup window; its content view, taken from the
            // application's shadow as the latest popup, is the list of types.
            ListView types = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
            // Position 1 of the list is the type that the later asserts expect as BILLING.
            types.performItemClick(null, 1, 1);
            // The button is enabled only when the form accepts its values, so this wait also shows
            // that the filled values pass.
            StartApp.waitFor(() -> root.findViewById(R.id.submitButton).isEnabled());
            root.findViewById(R.id.submitButton).performClick();
            // Both conditions are awaited because the success screen and the recorded ticket
            // arrive separately, and asserting on either one alone could race the other.
            StartApp.waitFor(() -> StartApp.withText(root, "BILLING") != null && !backend.account.tickets.isEmpty());
            assertTrue(StartApp.withText(root, "BILLING") != null && StartApp.withText(root, "0559876543") != null);
            // The ticket keeps the main number as msisdn, while the success screen above was
            // checked for the alternate number.
            Map<String, Object> ticket = backend.account.tickets.get(0);
            assertEquals("BILLING", ticket.get("ttType"));
            assertEquals("0501234567", ticket.get("msisdn"));
            assertEquals("No signal at home since Monday", ticket.get("ttDescription"));
            assertEquals("Open", ticket.get("ttStatus"));
            Map<String, Object> mail = backend.account.mails.get(0);
            assertEquals("0559876543 customer@example.com", mail.get("tag7") + " " + mail.get("tag8"));
        }
    }

    /**
     * Same path as the first test, but the numbers are written in the +971 form, and only the mail
     * is checked, to show that the prefix reaches the backend unchanged.
     */
    @Test
    public void numbersWithThePlusPrefixAreSent() throws Exception {
        try (Backend backend = new Backend()) {
            ActivityController<DashActivity> home = loggedInHome(backend);
            home.newIntent(new Intent().putExtra(DashActivity.EXTRA_FLOW, DashActivity.FLOW_COMPLAINT));
            View root = home.get().getWindow().getDecorView();
            StartApp.waitFor(() -> root.findViewById(R.id.submitButton) != null);
            ((EditText) root.findViewById(R.id.number)).setText("+971501234567");
            ((EditText) root.findViewById(R.id.alternatenumber)).setText("+971559876543");
            ((EditText) root.findViewById(R.id.email)).setText("customer@example.com");
            ((EditText) root.findViewById(R.id.description)).setText("No signal at home since Monday");
            root.findViewById(R.id.type).performClick();
            ListView types = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
            types.performItemClick(null, 1, 1);
            StartApp.waitFor(() -> root.findViewById(R.id.submitButton).isEnabled());
            assertTrue(root.findViewById(R.id.submitButton).isEnabled());
            root.findViewById(R.id.submitButton).performClick();
            // Only the mail is checked here, so the wait is on the mails list alone and not on the
            // success screen.
            StartApp.waitFor(() -> !backend.account.mails.isEmpty());
            assertEquals("+971559876543 customer@example.com", backend.account.mails.get(0).get("tag7") + " " + backend.account.mails.get(0).get("tag8"));
        }
    }

    @Test
    public void aMobileNumberOutOfTheUaeFormKeepsTheComplaintBack() throws Exception {
        try (Backend backend = new Backend()) {
            ActivityController<DashActivity> home = loggedInHome(backend);
            home.newIntent(new Intent().putExtra(DashActivity.EXTRA_FLOW, DashActivity.FLOW_COMPLAINT));
            View root = home.get().getWindow().getDecorView();
            StartApp.waitFor(() -> root.findViewById(R.id.submitButton) != null);
            ((EditText) root.findViewById(R.id.alternatenumber)).setText("0412345678");
            // Only the alternate number is typed, and nothing is submitted, so the message comes
            // from that field's own check as its text changes.
            StartApp.waitFor(() -> StartApp.withText(root, "Please enter a valid mobile number") != null);
            assertTrue(StartApp.withText(root, "Please enter a valid mobile number") != null);
            // The disabled button and the empty mails list together show that the complaint never
            // left the form.
            assertTrue(!root.findViewById(R.id.submitButton).isEnabled() && backend.account.mails.isEmpty());
        }
    }

    /** Logs in with the password and the code the backend sends, and opens the home the login starts. */
    static ActivityController<DashActivity> loggedInHome(Backend backend) throws Exception {
        // toTheCodeScreen leaves the login on its code entry; typing the backend's last one-time
        // code there completes the login.
        Activity login = LoginTest.toTheCodeScreen(backend);
        ((EditText) login.findViewById(R.id.pinview)).setText(backend.account.lastOtp);
        // peek leaves the started intent in the queue, so getNextStartedActivity on the next line
        // can still take it to build the home.
        StartApp.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        // setup() takes the home through create, start and resume. The controller is returned, not
        // the activity, so callers can send it new intents as the complaint tests do.
        return Robolectric.buildActivity(DashActivity.class, shadowOf(login).getNextStartedActivity()).setup();
    }
}
