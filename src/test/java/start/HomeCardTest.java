package start;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import backend.Backend;
import java.util.Map;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.dashboard.DashActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** A customer with home services: the dashboard shows the home plan's card (its landline number, the plan's description), which opens on its broadband speed and TV decoders; its info icon opens the sheet of its options. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class HomeCardTest {
    /** Logs in a customer with home services and waits for the home plan's card. */
    static DashActivity homeCard(Backend backend) throws Exception {
        backend.account.homeLine = true;
        backend.account.decoderPackages.add("TVSPORTS");
        backend.account.bundleCatalog.add(Map.of("ID", backend.account.homePlan, "DESCRIPTION_EN", "Home 500 with TV"));
        Activity login = LoginTest.toTheCodeScreen(backend);
        ((EditText) login.findViewById(R.id.pinview)).setText(backend.account.lastOtp);
        StartApp.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        DashActivity home = Robolectric.buildActivity(DashActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        View root = home.getWindow().getDecorView();
        StartApp.waitFor(() -> StartApp.withText(root, "Home 500 with TV") != null);
        return home;
    }

    /** The home plan's card among the home's cards: the one that shows the landline's number. */
    static View card(View root, Backend backend) {
        View card = StartApp.withText(root, backend.account.landlineNumber);
        while (card.getParent() != root.findViewById(R.id.llContainer)) card = (View) card.getParent();
        return card;
    }

    @Test
    public void theHomePlanGetsItsCardWithItsServicesAndOptions() throws Exception {
        try (Backend backend = new Backend()) {
            View root = homeCard(backend).getWindow().getDecorView();
            View card = card(root, backend);
            assertNotNull(StartApp.withText(card, "Home 500 with TV"));
            assertTrue(backend.received.stream().anyMatch(r -> r.contains("/v2/services/asset")));

            card.performClick();
            StartApp.waitFor(() -> StartApp.withText(card, backend.account.homeSpeed) != null);
            assertNotNull(StartApp.withText(card, backend.account.homeSpeed));
            assertNotNull(StartApp.withText(card, "1 TV decoder"));
            assertNotNull(StartApp.withText(card, "Landline minutes"));

            card.findViewById(R.id.ic_more_menu).performClick();
            StartApp.waitFor(() -> ShadowDialog.getLatestDialog() != null);
            Dialog sheet = ShadowDialog.getLatestDialog();
            assertNotNull(StartApp.withText(sheet.getWindow().getDecorView(), "Troubleshoot home services"));
        }
    }
}
