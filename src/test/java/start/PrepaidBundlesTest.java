package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import app.dashboard.DashboardFragment;
import backend.Backend;
import java.util.List;
import java.util.Map;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.dashboard.DashActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import prepaid.data.PrepaidDataActivity;

/**
 * The prepaid line's data bundles: the data row of the home's prepaid card opens the list of the
 * line's data bundles, each named as the bundle catalog names it, with what is left of it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class PrepaidBundlesTest {
    @Test
    public void theCardsDataRowListsTheLinesDataBundles() throws Exception {
        try (Backend backend = new Backend()) {
            backend.account.bundleCatalog.add(Map.of("ENT_SEQ_NUM", "D5", "NAME", "DATA_5GB_WEEKLY", "DESCRIPTION_EN", "Weekly 5 GB", "PRICE", "25"));
            backend.account.bundleCatalog.add(Map.of("ENT_SEQ_NUM", "D10", "NAME", "DATA_10GB_MONTHLY", "DESCRIPTION_EN", "Monthly 10 GB", "PRICE", "50"));
            Intent opened = dataRow(backend);
            assertEquals(PrepaidDataActivity.class.getName(), opened.getComponent().getClassName());
            Activity bundles = Robolectric.buildActivity(PrepaidDataActivity.class, opened).setup().get();
            View list = bundles.getWindow().getDecorView();
            StartApp.waitFor(() -> StartApp.withText(list, "Weekly 5 GB") != null);
            assertNotNull(StartApp.withText(list, "Data bundles"));
            assertNotNull(StartApp.withText(list, "Weekly 5 GB"));
            assertNotNull(StartApp.withText(list, "1 GB"));
            assertTrue(backend.received.stream().anyMatch(r -> r.startsWith("GET /v2/usage/velrovia")));
        }
    }

    /** Logs in a prepaid line that holds the weekly 5 GB bundle, opens its card and taps its data row: what that starts. */
    static Intent dataRow(Backend backend) throws Exception {
        backend.account.bundles.add(Map.of("bundleId", "D5", "bundleName", "DATA_5GB_WEEKLY", "feeType", "Recurring",
                "bundleStatus", "Active", "dataBalanceType", "Data5GB", "bundleType", "National",
                "benefits", List.of(Map.of("UOM_Category", "DATA", "UOM", "KB", "UOM_Balance", "1048576", "UOM_Expiry", "24/12/2026"))));
        Activity login = LoginTest.toTheCodeScreen(backend);
        ((EditText) login.findViewById(R.id.pinview)).setText(backend.account.lastOtp);
        StartApp.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        home = Robolectric.buildActivity(DashActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        View root = home.getWindow().getDecorView();
        StartApp.waitFor(() -> root.findViewById(R.id.llContainer) != null && ((ViewGroup) root.findViewById(R.id.llContainer)).getChildCount() > 0);
        ((ViewGroup) root.findViewById(R.id.llContainer)).getChildAt(0).performClick();
        // the card opened, as a person sees it before tapping its row
        StartApp.waitFor(() -> StartApp.withText(root, "50.0") != null && ((DashboardFragment) home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DashboardFragment).findFirst().get()).cards.get(0).isExpanded());
        click(StartApp.withText(root, "3 GB"));
        StartApp.waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        return shadowOf(home).getNextStartedActivity();
    }

    /** The home that dataRow logged in to, its card open under what the row started. */
    static DashActivity home;

    /** After an order, the home's card opened again shows the balance the backend now holds. */
    static void cardShowsBalance(String balance) throws Exception {
        View root = home.getWindow().getDecorView();
        ((ViewGroup) root.findViewById(R.id.llContainer)).getChildAt(0).performClick();
        StartApp.waitFor(() -> StartApp.withText(root, balance) != null);
        assertNotNull(StartApp.withText(root, balance));
    }

    /** Taps the row that holds the view. */
    static void click(View v) {
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
    }
}
