/*
 * Drives the home card's streaming offers in Robolectric against an in-process Backend, then
 * checks the account state the backend keeps. streamPlus is shared by all three tests: it opens
 * the card's options dialog, taps "Streaming offers", moves the pager to its second page, taps the
 * named row action and builds the summary activity that the home started. Each test then presses a
 * summary button, confirms in the dialog or sheet that appears, and waits for the success text.
 * Finally it reads ottServices: index 0 holds StreamPlus and index 1 holds the integration
 * service.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import backend.Backend;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.dashboard.DashActivity;
import lanmetec.duapp.splash.views.ottservice.DuTvOttServiceActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

/** The home plan card's Streaming offers: a paid streaming service subscribed to (its voucher issued), then ended; an integration service subscribed to through its credentials sheet. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class OttServiceTest {
    /** From the home card's options to Streaming offers' additional tab, then StreamPlus's summary by its row's action. */
    static View streamPlus(Backend backend, String action) throws Exception {
        DashActivity home = HomeCardTest.homeCard(backend);
        HomeCardTest.card(home.getWindow().getDecorView(), backend).findViewById(R.id.ic_more_menu).performClick();
        StartApp.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        AccountSettingsTest.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Streaming offers");
        View root = home.getWindow().getDecorView();
        // The pager is switched only once the getOTT request has reached the backend, not merely
        // once the tab button exists.
        StartApp.waitFor(() -> root.findViewById(R.id.rbAdditionalPackage) != null && backend.received.stream().anyMatch(r -> r.contains("getOTT")));
        // the Additional tab, swiped to
        ((androidx.viewpager2.widget.ViewPager2) AccountSettingsTest.top(home, app.prilara.OttPackageFragment.class).viewBinding.pager).setCurrentItem(1, false);
        StartApp.waitFor(() -> StartApp.withText(root, action) != null);
        AccountSettingsTest.tap(root, action);
        // The row starts the summary for a result, so it is taken from the for-result queue;
        // setup() runs the activity up to resumed.
        View summary = Robolectric.buildActivity(DuTvOttServiceActivity.class, shadowOf(home).getNextStartedActivityForResult().intent)
                .setup().get().getWindow().getDecorView();
        StartApp.waitFor(() -> StartApp.withText(summary, "AED 25 per month") != null);
        // Pausing the choreographer makes animations such as a loading arc draw frames only as
        // time passes, so later waits are not held up by them.
        ShadowChoreographer.setPaused(true);
        return summary;
    }

    @Test
    public void aSubscriptionActivatesTheServiceWithAVoucher() throws Exception {
        try (Backend backend = new Backend()) {
            View summary = streamPlus(backend, "Get voucher");
            summary.findViewById(R.id.btnSubmit).performClick();
            // The options dialog from streamPlus is still the latest dialog until a new one shows,
            // so the wait looks for the Continue text, not just any dialog.
            StartApp.waitFor(() -> ShadowDialog.getLatestDialog() != null && StartApp.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Continue") != null);
            AccountSettingsTest.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Continue");
            StartApp.waitFor(() -> StartApp.withText(summary, "You have successfully subscribed to StreamPlus") != null);
            assertEquals("Activated", backend.account.ottServices.get(0).get("ottStatus"));
            assertNotNull(backend.account.ottServices.get(0).get("voucher"));
        }
    }

    @Test
    public void anUnsubscriptionEndsTheService() throws Exception {
        try (Backend backend = new Backend()) {
            // Marking StreamPlus Activated first is what makes its row offer "See voucher" and its
            // summary's second button unsubscribe.
            backend.account.ottServices.get(0).put("ottStatus", "Activated");
            View summary = streamPlus(backend, "See voucher");
            summary.findViewById(R.id.btnSecond).performClick();
            StartApp.waitFor(() -> ShadowDialog.getLatestDialog() != null && StartApp.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Unsubscribe") != null);
            AccountSettingsTest.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Unsubscribe");
            StartApp.waitFor(() -> StartApp.withText(summary, "You have successfully unsubscribed from StreamPlus") != null);
            assertEquals("Completed", backend.account.ottServices.get(0).get("ottStatus"));
        }
    }

    @Test
    public void anIntegrationIsSubscribedToThroughItsCredentialsSheet() throws Exception {
        // The flag is set only while the Backend is built and is cleared at once, so tests run
        // after this one don't see it.
        System.setProperty("backend.ottIntegration", "true");
        try (Backend backend = new Backend()) {
            System.clearProperty("backend.ottIntegration");
            View summary = streamPlus(backend, "Subscribe");
            summary.findViewById(R.id.btnSubmit).performClick();
            // The sheet is recognised by its email field, because the options dialog would
            // otherwise count as the latest one.
            StartApp.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.edtEmail) != null);
            View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            ((android.widget.EditText) sheet.findViewById(R.id.edtEmail)).setText("fan@example.com");
            // The primary button becomes enabled only after the email entered is taken up, so the
            // click waits for that.
            StartApp.waitFor(() -> sheet.findViewById(R.id.btnPrimary).isEnabled());
            sheet.findViewById(R.id.btnPrimary).performClick();
            StartApp.waitFor(() -> StartApp.withText(summary, "You have successfully subscribed to BeIN Connect") != null);
            assertEquals("Activated", backend.account.ottServices.get(1).get("ottStatus"));
            assertEquals("fan@example.com", backend.account.ottServices.get(1).get("login"));
        }
    }
}
