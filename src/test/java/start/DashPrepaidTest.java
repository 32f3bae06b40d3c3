package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import backend.Backend;
import java.util.Map;
import lanmetec.duapp.datamodels.models.ErrorInfo;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.errororinfo.InfoActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import prepaid.data.PrepaidDataActivity;

/**
 * Unsubscribing a prepaid bundle from the dashboard: the prepaid card's data row lists the line's
 * bundles; a recurring one's Unsubscribe asks first, then the removal is sent, the line no longer
 * holds the bundle, the list closes onto the home and the success is shown.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class DashPrepaidTest {
    @Test
    public void aRecurringBundleIsUnsubscribedFromTheCardsBundleList() throws Exception {
        try (Backend backend = new Backend()) {
            backend.account.bundleCatalog.add(Map.of("ENT_SEQ_NUM", "D5", "NAME", "DATA_5GB_WEEKLY", "DESCRIPTION_EN", "Weekly 5 GB", "PRICE", "25"));
            Activity bundles = Robolectric.buildActivity(PrepaidDataActivity.class, PrepaidBundlesTest.dataRow(backend)).setup().get();
            View screen = bundles.getWindow().getDecorView();
            StartApp.waitFor(() -> StartApp.withText(screen, "Unsubscribe") != null);
            PrepaidBundlesTest.click(StartApp.withText(screen, "Unsubscribe"));
            StartApp.waitFor(() -> StartApp.withText(screen, "Are you sure you want to unsubscribe from DATA_5GB_WEEKLY?") != null);
            // an endless spinner (the button's loading arc) draws frames only as time passes, as on a device
            ShadowChoreographer.setPaused(true);
            screen.findViewById(R.id.bConfirm).performClick();
            StartApp.waitFor(() -> shadowOf(bundles).peekNextStartedActivity() != null);
            Intent info = shadowOf(bundles).getNextStartedActivity();
            assertEquals("You have unsubscribed from the bundle.", ((ErrorInfo) info.getExtras().getParcelable(InfoActivity.INFO_DATA_KEY)).getMessage());
            assertTrue(bundles.isFinishing());
            assertTrue(backend.account.bundles.isEmpty());
            assertTrue(backend.received.stream().anyMatch(r -> r.startsWith("POST /v2/services/bundle") && r.contains("\"actionType\":\"REMOVE\"")));
        }
    }
}
