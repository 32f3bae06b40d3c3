/*
 * Every test goes through statusOf, which logs in, opens the help tab's "ID renewal" row and
 * checks that its intent asks for the status check. It then builds the renewal activity, types the
 * reference number and presses Next. The backend's idRenewals map, keyed by reference number,
 * decides the outcome. A pending request shows the review message and the masked line, and a
 * rejected one shows its reason and offers the confirm step again. A number with no entry starts
 * the error screen.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import app.fenreren.ConfirmRenewalFragment;
import backend.Backend;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import lanmetec.duapp.datamodels.models.ErrorInfo;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.dashboard.DashActivity;
import lanmetec.duapp.splash.views.errororinfo.ErrorActivity;
import lanmetec.duapp.splash.views.mnmireewal.MNMIRenewalActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** ID renewal: help and support's "ID renewal" row opens the status check, where the reference number of the customer's request shows its state and the lines it covers. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class IdRenewalTest {
    @Test
    public void theReferenceNumberShowsTheRequestUnderReview() throws Exception {
        try (Backend backend = new Backend()) {
            backend.account.idRenewals.put("MNMI1234", request("PENDING", ""));
            // The number is typed in lower case with a trailing space, yet the test expects it to
            // reach the request stored under MNMI1234.
            View screen = statusOf(backend, "mnmi1234 ").getWindow().getDecorView();
            StartApp.waitFor(() -> StartApp.withText(screen, "Your request is being reviewed") != null);
            assertNotNull(StartApp.withText(screen, "We are checking your Emirates ID and will send you an SMS once it is updated."));
            assertNotNull(StartApp.withText(screen, "*****34567"));
            // The recorded request line has no query string, so it is matched exactly.
            assertTrue(backend.received.contains("GET /v2/customers/identification-status"));
        }
    }

    @Test
    public void aRejectedRequestTellsWhyAndOffersTheRenewalAgain() throws Exception {
        try (Backend backend = new Backend()) {
            // The stored reason "Expired ID" is expected to show as the sentence about an expired
            // document.
            backend.account.idRenewals.put("MNMI5678", request("REJECTED", "Expired ID"));
            MNMIRenewalActivity renewal = statusOf(backend, "MNMI5678");
            View screen = renewal.getWindow().getDecorView();
            StartApp.waitFor(() -> StartApp.withText(screen, "We could not update your Emirates ID") != null);
            assertNotNull(StartApp.withText(screen, "Your request was rejected. The document has expired."));
            StartApp.withText(screen, "Try again").performClick();
            // Try again swaps the container's fragment asynchronously, so the test waits for the
            // confirm fragment there.
            StartApp.waitFor(() -> renewal.getSupportFragmentManager().findFragmentById(R.id.container) instanceof ConfirmRenewalFragment);
            assertEquals(ConfirmRenewalFragment.class, renewal.getSupportFragmentManager().findFragmentById(R.id.container).getClass());
        }
    }

    @Test
    public void aNumberOfNoRequestIsRefused() throws Exception {
        try (Backend backend = new Backend()) {
            // No entry is put for MNMI0001, so the backend holds no request under this number.
            MNMIRenewalActivity renewal = statusOf(backend, "MNMI0001");
            StartApp.waitFor(() -> shadowOf(renewal).peekNextStartedActivity() != null);
            Intent error = shadowOf(renewal).getNextStartedActivity();
            assertEquals(ErrorActivity.class.getName(), error.getComponent().getClassName());
            // The error screen gets its message through a parcelable ErrorInfo stored under
            // INFO_DATA_KEY.
            ErrorInfo info = error.getParcelableExtra(ErrorActivity.INFO_DATA_KEY);
            assertEquals("No request has this reference number.", info.getMessage());
        }
    }

    /** A request for an Emirates ID covering the customer's line, in the given state. */
    private static Map<String, Object> request(String status, String reason) {
        // A LinkedHashMap keeps the fields in insertion order and stays mutable, unlike Map.of.
        Map<String, Object> request = new LinkedHashMap<>();
        request.put("docType", "Emirates ID");
        request.put("status", status);
        request.put("statusReason", reason);
        request.put("msisdn", List.of("0501234567"));
        request.put("ratePlan", "Prepaid");
        return request;
    }

    /** Logs in, taps help and support's "ID renewal" row and checks the status of the request with this reference number. */
    private static MNMIRenewalActivity statusOf(Backend backend, String referenceNumber) throws Exception {
        // loggedInHome hands back a controller, and get returns its dashboard.
        DashActivity home = ComplaintTest.loggedInHome(backend).get();
        View root = home.getWindow().getDecorView();
        root.findViewById(R.id.action_help).performClick();
        StartApp.waitFor(() -> StartApp.withText(root, "ID renewal") != null);
        PrepaidBundlesTest.click(StartApp.withText(root, "ID renewal"));
        Intent started = shadowOf(home).getNextStartedActivity();
        // The row starts the renewal activity on its status check rather than on the renewal
        // itself.
        assertEquals("checkStatus", started.getStringExtra("launchFragFlag"));
        MNMIRenewalActivity renewal = Robolectric.buildActivity(MNMIRenewalActivity.class, started).setup().get();
        View screen = renewal.getWindow().getDecorView();
        // The reference field appears only once the activity's fragment has been attached.
        StartApp.waitFor(() -> screen.findViewById(R.id.refNumber) != null);
        ((EditText) screen.findViewById(R.id.refNumber)).setText(referenceNumber);
        screen.findViewById(R.id.nextButton).performClick();
        return renewal;
    }
}
