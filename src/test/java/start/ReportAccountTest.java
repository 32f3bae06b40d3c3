/*
 * Drives one reporting flow against an in-process Backend. The more button on the linking screen
 * opens a dialog, and its report entry starts ReportAccountActivity, which the test builds from
 * the intent it captured. The reason picked is then checked twice: on screen as a
 * ReportSuccessFragment, and in the reports the backend recorded. The backend sits in
 * try-with-resources, so it is closed whether the test passes or fails.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import androidx.fragment.app.FragmentActivity;
import backend.Backend;
import java.util.List;
import java.util.Map;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.accountlinking.report.ReportAccountActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import report.ReportSuccessFragment;

/** Reporting: an account offered for linking that is not the customer's own is reported with a reason, which the backend records. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class ReportAccountTest {
    @Test
    public void anOfferedAccountIsReportedWithTheReasonPicked() throws Exception {
        try (Backend backend = new Backend()) {
            Activity linking = LinkAccountTest.toTheAccountsFound(backend);
            linking.findViewById(R.id.ivMore).performClick();
            // The dialog's text may appear after the click returns, so the test waits for the
            // entry before tapping it.
            StartApp.waitFor(() -> StartApp.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Report this account") != null);
            AccountSettingsTest.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Report this account");
            Intent report = shadowOf(linking).getNextStartedActivity();
            assertEquals(ReportAccountActivity.class.getName(), report.getComponent().getClassName());
            // Robolectric records started activities without launching them, so the captured
            // intent is handed to buildActivity and the screen gets the extras the linking screen
            // sent.
            FragmentActivity reasons = (FragmentActivity) Robolectric.buildActivity(ReportAccountActivity.class, report).setup().get();
            StartApp.waitFor(() -> StartApp.withText(reasons.getWindow().getDecorView(), "I don't know this account") != null);
            AccountSettingsTest.tap(reasons.getWindow().getDecorView(), "I don't know this account");
            StartApp.waitFor(() -> reasons.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ReportSuccessFragment));
            assertTrue(reasons.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ReportSuccessFragment));
            // The expected list holds exactly one report, so a duplicate submission would fail the
            // check. The customer's own code is read from the backend's account, and the reported
            // code is given as a literal.
            assertEquals(List.of(Map.of("mainCustomerCode", backend.account.customerCode, "customerCodeToBeReported", "1.5006007",
                    "reason", "I don't know this account")), backend.account.reports);
        }
    }
}
