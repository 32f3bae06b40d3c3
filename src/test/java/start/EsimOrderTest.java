package start;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import app.dashboard.DashboardFragment;
import app.prepaid2.PlanCardView;
import backend.Backend;
import java.util.HashMap;
import java.util.Map;
import lanmetec.duapp.splash.views.dashboard.DashActivity;
import lanmetec.duapp.splash.views.renveren.RenveRenActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The eSIM flow of a line without an order: the line is checked for eligibility; an eligible line
 * goes on to the UAE PASS ID check, which is not rebuilt and refuses, and a line whose new SIM is
 * on its way is told that it can't get an eSIM and why.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class EsimOrderTest {
    @Test
    public void aLineWithoutAnOrderIsCheckedForEligibilityBeforeTheIdCheck() throws Exception {
        try (Backend backend = new Backend()) {
            backend.account.esimOrders.clear();
            DashActivity home = ComplaintTest.loggedInHome(backend).get();
            DashboardFragment dashboard = (DashboardFragment) home.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof DashboardFragment).findFirst().get();
            StartApp.waitFor(() -> !dashboard.cards.isEmpty());
            ((PlanCardView) dashboard.cards.get(0)).showMessage("esim_ready_to_install");
            Intent open = shadowOf(home).getNextStartedActivity();

            View esim = Robolectric.buildActivity(RenveRenActivity.class, open).setup().get().getWindow().getDecorView();
            StartApp.waitFor(() -> StartApp.withText(esim, "UAE PASS authentication failed.") != null);
            assertTrue(backend.received.stream().anyMatch(r -> r.startsWith("POST /v3/UaePass/performESIMSwapEligibility")
                    && r.contains(backend.account.msisdn)));

            backend.account.simReplacements.put("SIMSWAP-1001", new HashMap<>(Map.of("msisdn", backend.account.msisdn, "status", "Open")));
            View replacing = Robolectric.buildActivity(RenveRenActivity.class, open).setup().get().getWindow().getDecorView();
            StartApp.waitFor(() -> StartApp.withText(replacing, "A new SIM for 0501234567 is already on its way.") != null);
            assertTrue(StartApp.withText(replacing, "You can't get an eSIM right now") != null);
        }
    }
}
