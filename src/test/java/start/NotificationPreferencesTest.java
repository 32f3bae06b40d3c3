/*
 * Robolectric tests for the promotions switch. The first goes from the settings' "Manage
 * promotions" row to ManageNotificationActivity, turns the switch on and saves. It checks both
 * backend.account.marketingConsent and the InfoActivity started after the save. The second drives
 * SwitchListAdapter directly in a bare AppCompatActivity, giving it two items and then one. Both
 * find the switch with toggle, a depth-first search for the first SwitchCompat that is shown.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.notification.adapter.SwitchListAdapter;
import backend.Backend;
import java.time.Duration;
import java.util.List;
import kotlin.Unit;
import lanmetec.duapp.datamodels.models.notification.SwitchDataModel;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.errororinfo.InfoActivity;
import lanmetec.duapp.splash.views.notification.manage.ManageNotificationActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Manage promotions in the settings: the account's promotions switch shows what the backend holds, and a change saved there is kept. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class NotificationPreferencesTest {
    @Test
    public void promotionsTurnedOnAreKeptByTheBackend() throws Exception {
        try (Backend backend = new Backend()) {
            Activity settings = AccountSettingsTest.loggedInSettings(backend);
            // Intents started earlier, during login, are cleared, so the next started activity is
            // the one the "Manage promotions" tap opens.
            shadowOf(settings).clearNextStartedActivities();
            AccountSettingsTest.tap(settings.getWindow().getDecorView(), "Manage promotions");
            Intent started = shadowOf(settings).getNextStartedActivity();
            assertEquals(ManageNotificationActivity.class.getName(), started.getComponent().getClassName());
            Activity promotions = Robolectric.buildActivity(ManageNotificationActivity.class, started).setup().get();
            // toggle returns null until a visible switch is in the list, so the wait ends once the
            // preferences have loaded.
            StartApp.waitFor(() -> toggle(promotions.findViewById(R.id.rvSwitch)) != null);
            SwitchCompat toggle = toggle(promotions.findViewById(R.id.rvSwitch));
            // The switch starts off, matching the backend's unset marketing consent.
            assertFalse(toggle.isChecked());
            View save = promotions.findViewById(R.id.submitBtn);
            toggle.setChecked(true);
            // Turning the switch on is what enables the save button checked here.
            assertTrue(save.isEnabled());
            save.performClick();
            // The started activity shows the save has completed, so marketingConsent is checked
            // only after it.
            StartApp.waitFor(() -> shadowOf(promotions).peekNextStartedActivity() != null);
            assertTrue(backend.account.marketingConsent);
            assertEquals(InfoActivity.class.getName(), shadowOf(promotions).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /** The switch list shows the list it is given last, also when that list is shorter, with that list's values. */
    @Test
    public void switchListShowsAShorterListItIsGiven() {
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        // The listener is a Kotlin function type, so it must return Unit.INSTANCE.
        SwitchListAdapter adapter = new SwitchListAdapter(item -> Unit.INSTANCE);
        list.setAdapter(adapter);
        activity.setContentView(list);
        adapter.updateItems(List.of(new SwitchDataModel("SMS", R.drawable.ic_bell_gradient, R.string.activate_all_promotion, false, false),
                new SwitchDataModel("CALLS", R.drawable.ic_bell_gradient, R.string.activate_all_promotion, false, false)));
        // Main-looper tasks due within one second run, so the update is laid out before the child
        // count is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(2, list.getChildCount());
        // The second list is shorter and its item is checked. The list must drop a row and show
        // the new value.
        adapter.updateItems(List.of(new SwitchDataModel("ALL_PROMOTIONS", R.drawable.ic_bell_gradient, R.string.activate_all_promotion, true, true)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, list.getChildCount());
        assertTrue(toggle(list).isChecked());
    }

    /** The first switch shown in the list. */
    private static SwitchCompat toggle(View v) {
        // isShown skips switches inside hidden views.
        if (v instanceof SwitchCompat && v.isShown()) return (SwitchCompat) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                SwitchCompat found = toggle(((ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        // null means no shown switch was found, which the waitFor above treats as not ready yet.
        return null;
    }
}
