/*
 * Opens the prepaid card's data usage alerts from the home screen and checks what the backend
 * stores after saving. The first test sets two levels, saves, goes back and reopens, then reads
 * the levels the screen loaded from the backend. The second test starts with levels already
 * stored, turns the alerts off and saves. In both tests, saving opens InfoActivity and leaves
 * backend.account.usageAlertLevels holding level strings keyed "1" to "3".
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import backend.Backend;
import java.util.Map;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.dashboard.DashActivity;
import lanmetec.duapp.splash.views.errororinfo.InfoActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The prepaid card's settings open the line's data usage alerts: two levels set and saved, which
 * the backend keeps (with the fixed 100 % level) and the screen shows when opened again; turned
 * off, only the fixed level stays.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class UsageAlertTest {
    @Test
    public void twoAlertLevelsAreSavedAndShownWhenTheAlertsOpenAgain() throws Exception {
        try (Backend backend = new Backend()) {
            DashActivity home = UsageHistoryTest.home(backend);
            View root = home.getWindow().getDecorView();
            root.findViewById(R.id.btnDuPay).performClick();
            // The settings load their stored levels first, so the test waits for that request to
            // reach the backend.
            StartApp.waitFor(() -> backend.received.stream().anyMatch(r -> r.startsWith("GET /v2/usage/notification-thresholds")));
            // This wait never ends early, so the loaded values are applied before the test changes
            // the switch and bars.
            StartApp.waitFor(() -> false);
            ((SwitchCompat) root.findViewById(R.id.enableUsageAlert)).setChecked(true);
            ((SeekBar) root.findViewById(R.id.dataSeek1)).setProgress(40);
            ((SeekBar) root.findViewById(R.id.dataSeek2)).setProgress(75);
            root.findViewById(R.id.saveButton).performClick();
            StartApp.waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
            Intent info = shadowOf(home).getNextStartedActivity();
            assertEquals(InfoActivity.class.getName(), info.getComponent().getClassName());
            // Keys "1" and "2" hold the two bar values, 40 and 75, and key "3" holds the fixed
            // 100.
            assertEquals(Map.of("1", "40", "2", "75", "3", "100"), backend.account.usageAlertLevels);

            home.onBackPressed();
            StartApp.waitFor(() -> false);
            root.findViewById(R.id.btnDuPay).performClick();
            // The reopened screen is ready once the second bar's label shows 75 %, which comes
            // from the levels stored at the last save.
            StartApp.waitFor(() -> "75 %".equals(((TextView) root.findViewById(R.id.dataSeek2Info)).getText().toString()));
            assertEquals("40 %", ((TextView) root.findViewById(R.id.dataSeek1Info)).getText().toString());
            assertEquals(75, ((SeekBar) root.findViewById(R.id.dataSeek2)).getProgress());
        }
    }

    @Test
    public void alertsTurnedOffKeepOnlyTheFullUsageLevel() throws Exception {
        try (Backend backend = new Backend()) {
            // Stored levels are put in before the home opens, so the alerts screen loads with its
            // switch on.
            backend.account.usageAlertLevels.putAll(Map.of("1", "40", "2", "75", "3", "100"));
            DashActivity home = UsageHistoryTest.home(backend);
            View root = home.getWindow().getDecorView();
            root.findViewById(R.id.btnDuPay).performClick();
            StartApp.waitFor(() -> root.findViewById(R.id.enableUsageAlert) != null && ((SwitchCompat) root.findViewById(R.id.enableUsageAlert)).isChecked());
            ((SwitchCompat) root.findViewById(R.id.enableUsageAlert)).setChecked(false);
            root.findViewById(R.id.saveButton).performClick();
            StartApp.waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
            assertEquals(InfoActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
            // Turning the alerts off drops keys "1" and "2", and only the fixed "3" level stays.
            assertEquals(Map.of("3", "100"), backend.account.usageAlertLevels);
        }
    }
}
