package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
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

/** Router placement: the help tab's row opens the router check, which offers the speed test and lists the earlier tests by network. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class RouterPlacementTest {
    @Test
    public void theHelpTabOpensTheRouterCheck() throws Exception {
        try (Backend backend = new Backend()) {
            DashActivity home = ComplaintTest.loggedInHome(backend).get();
            View root = home.getWindow().getDecorView();
            root.findViewById(R.id.action_help).performClick();
            StartApp.waitFor(() -> StartApp.withText(root, "Optimise router placement") != null);
            View row = StartApp.withText(root, "Optimise router placement");
            while (!row.hasOnClickListeners()) row = (View) row.getParent();
            row.performClick();
            Intent started = shadowOf(home).getNextStartedActivity();
            assertEquals(RouterPlacementActivity.class.getName(), started.getComponent().getClassName());
            View screen = Robolectric.buildActivity(RouterPlacementActivity.class, started).setup().get().getWindow().getDecorView();
            StartApp.waitFor(() -> StartApp.withText(screen, "Start speed test") != null);
            assertNotNull(StartApp.withText(screen, "Router check"));
            assertNotNull(StartApp.withText(screen, "Start speed test"));
            assertNotNull(StartApp.withText(screen, "Wi-Fi"));
        }
    }
}
