package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import app.dashboard.DashboardFragment;
import app.prepaid2.PlanCardView;
import backend.Backend;
import lanmetec.duapp.splash.views.dashboard.DashActivity;
import lanmetec.duapp.splash.views.renveren.RenveRenActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The prepaid card's eSIM action ("esim_ready_to_install") opens the line's eSIM flow: its order,
 * ready to be installed, shows with its reference, and Install hands its activation code to the
 * phone's eUICC; this phone has none, so it is told that it doesn't support eSIM.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class EsimInstallTest {
    @Test
    public void theCardsEsimActionShowsTheReadyOrderThatAPhoneWithoutEsimCannotInstall() throws Exception {
        try (Backend backend = new Backend()) {
            DashActivity home = ComplaintTest.loggedInHome(backend).get();
            StartApp.waitFor(() -> !dashboard(home).cards.isEmpty());
            ((PlanCardView) dashboard(home).cards.get(0)).showMessage("esim_ready_to_install");
            Intent open = shadowOf(home).getNextStartedActivity();
            assertEquals(RenveRenActivity.class.getName(), open.getComponent().getClassName());

            View esim = Robolectric.buildActivity(RenveRenActivity.class, open).setup().get().getWindow().getDecorView();
            StartApp.waitFor(() -> StartApp.withText(esim, "Order reference: ESIM-100200300-1") != null);
            assertNotNull(StartApp.withText(esim, "Your eSIM is ready to be installed"));
            assertNotNull(StartApp.withText(esim, backend.account.msisdn));
            StartApp.withText(esim, "Install eSIM").performClick();
            StartApp.waitFor(() -> StartApp.withText(esim, "Your device doesn't support eSIM") != null);
            assertNotNull(StartApp.withText(esim, "This device can't install an eSIM. Use a device that supports eSIM."));
        }
    }

    /** The home's alerts: the line whose eSIM is ready gets its alert, whose Install now opens the line's eSIM flow. */
    @Test
    public void theHomesEsimAlertOpensTheLinesEsimInstall() throws Exception {
        try (Backend backend = new Backend()) {
            DashActivity home = ComplaintTest.loggedInHome(backend).get();
            View root = home.getWindow().getDecorView();
            StartApp.waitFor(() -> StartApp.withText(root, backend.account.msisdn + " your eSim is ready to be installed") != null);
            StartApp.withText(root, "Install now").performClick();
            Intent open = shadowOf(home).getNextStartedActivity();
            assertEquals(RenveRenActivity.class.getName(), open.getComponent().getClassName());
            assertEquals(backend.account.msisdn, ((lanmetec.duapp.datamodels.models.customer.Contract) open.getParcelableExtra("contract")).getMSISDN());
        }
    }

    private static DashboardFragment dashboard(DashActivity home) {
        return (DashboardFragment) home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DashboardFragment).findFirst().get();
    }
}
