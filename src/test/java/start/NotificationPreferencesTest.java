package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.SwitchCompat;
import backend.Backend;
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
            shadowOf(settings).clearNextStartedActivities();
            AccountSettingsTest.tap(settings.getWindow().getDecorView(), "Manage promotions");
            Intent started = shadowOf(settings).getNextStartedActivity();
            assertEquals(ManageNotificationActivity.class.getName(), started.getComponent().getClassName());
            Activity promotions = Robolectric.buildActivity(ManageNotificationActivity.class, started).setup().get();
            StartApp.waitFor(() -> toggle(promotions.findViewById(R.id.rvSwitch)) != null);
            SwitchCompat toggle = toggle(promotions.findViewById(R.id.rvSwitch));
            assertFalse(toggle.isChecked());
            View save = promotions.findViewById(R.id.submitBtn);
            toggle.setChecked(true);
            assertTrue(save.isEnabled());
            save.performClick();
            StartApp.waitFor(() -> shadowOf(promotions).peekNextStartedActivity() != null);
            assertTrue(backend.account.marketingConsent);
            assertEquals(InfoActivity.class.getName(), shadowOf(promotions).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /** The first switch shown in the list. */
    private static SwitchCompat toggle(View v) {
        if (v instanceof SwitchCompat && v.isShown()) return (SwitchCompat) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                SwitchCompat found = toggle(((ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
