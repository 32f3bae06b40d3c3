package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import androidx.fragment.app.Fragment;
import app.databinding.EditSimBinding;
import app.dashboard.DashboardFragment;
import app.prepaid2.PlanCardView;
import backend.Backend;
import java.util.HashMap;
import java.util.Map;
import app.renveren.RenveRenEmailDialogFragment;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.dashboard.DashActivity;
import lanmetec.duapp.splash.views.renveren.RenveRenActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * The eSIM flow of a line without an order: the line is checked for eligibility; a line whose new SIM
 * is on its way is told that it can't get an eSIM and why; an eligible line's SIM is chosen, the
 * customer confirms the e-mail, and the flow goes on to the UAE PASS ID check, which is not rebuilt and refuses. Granted
 * (the test plays UAE PASS's answer), the holder is checked, the line's eSIM order created and polled to the install screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class EsimOrderTest {
    @Test
    public void aLineWithoutAnOrderIsCheckedForEligibilityAndItsSimAndEmailChosenBeforeTheIdCheck() throws Exception {
        try (Backend backend = new Backend()) {
            backend.account.esimOrders.clear();
            DashActivity home = ComplaintTest.loggedInHome(backend).get();
            DashboardFragment dashboard = (DashboardFragment) home.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof DashboardFragment).findFirst().get();
            StartApp.waitFor(() -> !dashboard.cards.isEmpty());
            ((PlanCardView) dashboard.cards.get(0)).showMessage("esim_ready_to_install");
            Intent open = shadowOf(home).getNextStartedActivity();

            backend.account.simReplacements.put("SIMSWAP-1001", new HashMap<>(Map.of("msisdn", backend.account.msisdn, "status", "Open")));
            View replacing = Robolectric.buildActivity(RenveRenActivity.class, open).setup().get().getWindow().getDecorView();
            StartApp.waitFor(() -> StartApp.withText(replacing, "A new SIM for 0501234567 is already on its way.") != null);
            assertTrue(StartApp.withText(replacing, "You can't get an eSIM right now") != null);

            backend.account.simReplacements.clear();
            RenveRenActivity activity = Robolectric.buildActivity(RenveRenActivity.class, open).setup().get();
            View esim = activity.getWindow().getDecorView();
            StartApp.waitFor(() -> StartApp.withText(esim, "8997103100000000123") != null);
            assertTrue(backend.received.stream().anyMatch(r -> r.startsWith("POST /v3/UaePass/performESIMSwapEligibility")
                    && r.contains(backend.account.msisdn)));
            View convert = esim.findViewById(R.id.btnConvertSim);
            assertFalse(convert.isEnabled());
            esim.findViewById(R.id.rbSim).performClick();
            assertTrue(convert.isEnabled());
            // an endless spinner (the button's loading arc) draws frames only as time passes, as on a device
            ShadowChoreographer.setPaused(true);
            convert.performClick();
            Fragment sims = activity.getSupportFragmentManager().findFragmentById(R.id.container);
            StartApp.waitFor(() -> sims.getChildFragmentManager().findFragmentByTag("RenveRenEmailDialogFragment") != null);
            EditSimBinding email = (EditSimBinding) ((RenveRenEmailDialogFragment) sims.getChildFragmentManager()
                    .findFragmentByTag("RenveRenEmailDialogFragment")).binding;
            StartApp.waitFor(() -> email.simNumberInput.getText().toString().equals(backend.account.email));
            email.simNumberInput.setText("other@example.com");
            email.submitButton.performClick();
            StartApp.waitFor(() -> StartApp.withText(esim, "UAE PASS authentication failed.") != null);
            assertEquals("other@example.com", activity.viewModel.getSecondaryEmail());
            assertEquals("8997103100000000123", activity.viewModel.getSelectedSim().getSimNumber());

            // the ID check granted, as UAE PASS answers a holder who signs in (set by the test alone: the sign-in stand-in refuses)
            activity.onSuccess("uaepass-access-code", "successesimauth");
            StartApp.waitFor(() -> StartApp.withText(esim, "Order reference: ESIM-0501234567-1") != null);
            assertTrue(backend.received.stream().anyMatch(r -> r.startsWith("POST /v3/UaePass/createSIMSwapOrder") && r.contains("other@example.com")
                    && r.contains("8997103100000000123") && r.contains("UAEPASS-" + backend.account.documentId)));
            assertTrue(backend.received.stream().anyMatch(r -> r.startsWith("POST /v3/UaePass/getESimOMPOrder") && r.contains("ESIM-0501234567-1")));
        }
    }
}
