/*
 * Logs in to the home, opens the line's usage history from the prepaid card's more menu and checks
 * the list against usage records put into the backend's account beforehand. One test checks a
 * record's number and formatted duration and that the prepaid usage request was made; the other
 * checks the order of two records from the same day.
 */
package start;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import app.usage.history.UsageHistoryFragment;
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

/** The prepaid card's more menu opens the line's usage history: the records the backend holds for the line. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class UsageHistoryTest {
    @Test
    public void theCardsMoreMenuShowsTheLinesUsageRecords() throws Exception {
        try (Backend backend = new Backend()) {
            // The duration is 125 seconds, or 2 minutes and 5 seconds, which the list shows as
            // 00:02:05.
            backend.account.usageRecords.add(Map.of("RecordDate", "16/12/2026 10:15:00", "EdrType", "1", "ExtraInformation",
                    Map.of("Tn", "0509876543", "Duration", "125", "BalanceTypesUOMs", Map.of("UOM", List.of("Cash")),
                            "Costs", Map.of("Cost", List.of("1.5")))));
            View root = home(backend).getWindow().getDecorView();
            root.findViewById(R.id.ic_more_menu).performClick();
            StartApp.waitFor(() -> StartApp.withText(root, "0509876543") != null);
            assertNotNull(StartApp.withText(root, "Usage history"));
            assertNotNull(StartApp.withText(root, "0509876543"));
            assertNotNull(StartApp.withText(root, "00:02:05"));
            // The backend logs each request as its method followed by its path, so this shows that
            // the history came from the prepaid usage endpoint.
            assertTrue(backend.received.stream().anyMatch(r -> r.startsWith("GET /v2/usage/prepaid")));
        }
    }

    @Test
    public void aRecordFromTheNoonHourListsBeforeOneFromEleven() throws Exception {
        try (Backend backend = new Backend()) {
            backend.account.usageRecords.add(Map.of("RecordDate", "16/12/2026 11:00:00", "EdrType", "1", "ExtraInformation", Map.of("Tn", "0501111111")));
            // Added after the 11:00 record, yet expected in the first row, so the list orders
            // records by RecordDate with the latest first, not in the backend's order.
            backend.account.usageRecords.add(Map.of("RecordDate", "16/12/2026 12:30:00", "EdrType", "1", "ExtraInformation", Map.of("Tn", "0502222222")));
            DashActivity home = home(backend);
            View root = home.getWindow().getDecorView();
            root.findViewById(R.id.ic_more_menu).performClick();
            // Waits on the earlier record's number so that the list is known to be filled before
            // its top row is read.
            StartApp.waitFor(() -> StartApp.withText(root, "0501111111") != null);
            // Child 0 is the top row on screen.
            View first = AccountSettingsTest.top(home, UsageHistoryFragment.class).binding.recyclerView.getChildAt(0);
            assertNotNull(StartApp.withText(first, "0502222222"));
        }
    }

    /** Logs in with the password and the code, as LoginTest does, to the home with the prepaid line's card. */
    static DashActivity home(Backend backend) throws Exception {
        Activity login = LoginTest.toTheCodeScreen(backend);
        ((EditText) login.findViewById(R.id.pinview)).setText(backend.account.lastOtp);
        // Entering the code makes the login screen start the home, which the test then builds
        // itself from the recorded intent.
        StartApp.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        DashActivity home = Robolectric.buildActivity(DashActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        View root = home.getWindow().getDecorView();
        // Returns only once the card's more menu is on screen.
        StartApp.waitFor(() -> root.findViewById(R.id.ic_more_menu) != null);
        return home;
    }
}
