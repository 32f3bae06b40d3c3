/*
 * Tests the speed checker that the network check's Speed check row opens from the help tab. Both
 * location permissions are granted first, so the check opens straight away with no prompt. The
 * test reaches the network check through CheckNetworkTest.fromTheHelpTab, clicks the Speed check
 * row, and expects the checker's start button, its title, its button text and the mobile network
 * label.
 */
package start;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import backend.Backend;
import lanmetec.duapp.splash.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The network check's speed check (from the help tab, CheckNetworkTest.fromTheHelpTab): with location allowed, its row opens the speed checker, which offers the test and lists the earlier ones. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class SpeedCheckTest {
    @Test
    public void theSpeedCheckRowOpensTheSpeedChecker() throws Exception {
        try (Backend backend = new Backend()) {
            // Granted before the screen opens, so the check runs with location allowed, unlike
            // RouterPlacementTest's refused case.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
            View screen = CheckNetworkTest.fromTheHelpTab(backend).getWindow().getDecorView();
            View row = StartApp.withText(screen, "Speed check");
            while (!row.hasOnClickListeners()) row = (View) row.getParent();
            // The click goes to the nearest ancestor with a click listener found above, since the
            // label text itself has none.
            row.performClick();
            // The checker is looked for in the same window as the network check.
            StartApp.waitFor(() -> screen.findViewById(R.id.startTestButton) != null);
            assertNotNull(StartApp.withText(screen, "Speed checker"));
            assertNotNull(StartApp.withText(screen, "Start speed test"));
            assertNotNull(StartApp.withText(screen, "Mobile network"));
        }
    }
}
