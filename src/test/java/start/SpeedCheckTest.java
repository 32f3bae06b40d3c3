package start;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import backend.Backend;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.checknetwork.CheckNetworkActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The network check's speed check: with location allowed, its row opens the speed checker, which offers the test and lists the earlier ones. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class SpeedCheckTest {
    @Test
    public void theSpeedCheckRowOpensTheSpeedChecker() throws Exception {
        try (Backend backend = new Backend()) {
            System.setProperty("duapp.baseUrl", backend.url());
            StartApp.providers();
            StartApp.online();
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
            View screen = Robolectric.buildActivity(CheckNetworkActivity.class).setup().get().getWindow().getDecorView();
            StartApp.waitFor(() -> StartApp.withText(screen, "Continue") != null);
            StartApp.withText(screen, "Continue").performClick();
            StartApp.waitFor(() -> StartApp.withText(screen, "Speed check") != null);
            View row = StartApp.withText(screen, "Speed check");
            while (!row.hasOnClickListeners()) row = (View) row.getParent();
            row.performClick();
            StartApp.waitFor(() -> screen.findViewById(R.id.startTestButton) != null);
            assertNotNull(StartApp.withText(screen, "Speed checker"));
            assertNotNull(StartApp.withText(screen, "Start speed test"));
            assertNotNull(StartApp.withText(screen, "Mobile network"));
        }
    }
}
