/*
 * Tests the router check screen that the home's help tab opens. openRouterCheck logs in, taps the
 * help tab, scrolls the help lists to the router placement row and clicks it. It then builds the
 * activity from the intent that click started and waits for its start button text. The first test
 * checks the title, button and Wi-Fi label. The second taps start, answers the location request as
 * denied, and expects the start text to give way to a link that opens the app's details in the
 * device settings.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.view.View;
import backend.Backend;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.dashboard.DashActivity;
import lanmetec.duapp.splash.views.router.RouterPlacementActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/** Router placement: the help tab's row opens the router check, which offers the speed test and lists the earlier tests by network; the test needs location, refused it offers the device settings. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class RouterPlacementTest {
    @Test
    public void theHelpTabOpensTheRouterCheck() throws Exception {
        try (Backend backend = new Backend()) {
            View screen = openRouterCheck(backend).getWindow().getDecorView();
            assertNotNull(StartApp.withText(screen, "Router check"));
            assertNotNull(StartApp.withText(screen, "Start speed test"));
            assertNotNull(StartApp.withText(screen, "Wi-Fi"));
        }
    }

    @Test
    public void withLocationRefusedTheCheckOffersTheDeviceSettings() throws Exception {
        try (Backend backend = new Backend()) {
            RouterPlacementActivity check = openRouterCheck(backend);
            View screen = check.getWindow().getDecorView();
            screen.findViewById(R.id.startTestButton).performClick();
            ShadowActivity.PermissionsRequest asked = shadowOf(check).getLastRequestedPermission();
            // Compared as lists because assertEquals on two arrays compares their references. The
            // order is coarse location first, then fine.
            assertEquals(java.util.List.of(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION), java.util.List.of(asked.requestedPermissions));
            // Robolectric shows no prompt, so the answer is delivered directly, echoing the
            // request's own code and permissions as the system would, both denied.
            check.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
            StartApp.waitFor(() -> StartApp.withText(screen, "Open device settings") != null);
            // The start text must be gone, not just joined by the settings link.
            assertNull(StartApp.withText(screen, "Start speed test"));
            StartApp.withText(screen, "Open device settings").performClick();
            // getNextStartedActivity consumes the recorded start, so a later call would not see it
            // again.
            assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(check).getNextStartedActivity().getAction());
        }
    }

    /** Logs in, opens the help tab of the home and taps its router placement row: the router check. */
    private static RouterPlacementActivity openRouterCheck(Backend backend) throws Exception {
        DashActivity home = ComplaintTest.loggedInHome(backend).get();
        View root = home.getWindow().getDecorView();
        root.findViewById(R.id.action_help).performClick();
        // The row may lie below the visible part of a list. scrolledTo scrolls each shown list up
        // to 50 half-heights each way until the row's text appears.
        StartApp.waitFor(() -> StartApp.scrolledTo(root, "Optimise router placement") != null);
        // Looked up again because the lambda above discards the view it found.
        PrepaidBundlesTest.click(StartApp.scrolledTo(root, "Optimise router placement"));
        // Robolectric only records the start, so the test builds the router check itself from that
        // intent.
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(RouterPlacementActivity.class.getName(), started.getComponent().getClassName());
        RouterPlacementActivity check = Robolectric.buildActivity(RouterPlacementActivity.class, started).setup().get();
        // Callers can rely on the start button being present when this returns.
        StartApp.waitFor(() -> StartApp.withText(check.getWindow().getDecorView(), "Start speed test") != null);
        return check;
    }
}
