/*
 * Drives the roaming screen under Robolectric against the local backend and unsubscribes a roaming
 * bundle from its usage screen. The test first records a BUY order for the bundle and attaches the
 * usage fragment to the roaming screen with the line's contract. Once event 2 has made that
 * fragment show the bundle, the test taps Unsubscribe twice: the first time it closes the
 * confirmation, the second time it confirms. Robolectric does not run started activities itself,
 * so each confirmation is built by hand from the intent the roaming screen started for a result,
 * and its result is handed back with receiveResult.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import backend.Backend;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.dashboard.postpaid.usage.UnsubscribeConfirmActivity;
import lanmetec.duapp.splash.views.roaming.RoamingActivity;
import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import postpaid.usage.PostPaidDetailFragment;

/**
 * A roaming bundle the postpaid line holds, unsubscribed from the roaming usage (postpaid.usage.PostPaidDetailFragment)
 * that the roaming screen hosts (RoamingActivity is its listener; no screen of the app adds it, so the test does, as
 * the roaming flow leaves it: for a country, reloaded by the event 2 an order posts).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class RoamingUnsubscribeTest {
    @Test
    public void aRoamingBundleThePostpaidLineHoldsIsUnsubscribedFromItsUsage() throws Exception {
        try (Backend backend = new Backend()) {
            RoamingActivity roaming = RoamingTest.openRoaming(backend).get();
            // The BUY order is order 0, so the unsubscribe's order is looked for at index 1. The
            // order is wrapped in a HashMap so it is mutable, because Map.of gives an immutable
            // map.
            backend.account.orders.add(new HashMap<>(Map.of("type", "bundle", "action", "BUY", "msisdn", backend.account.msisdn, "bundleId", "RDB7")));
            Bundle arguments = new Bundle();
            // the line's services as the backend gives them (SessionEndpoints.mobileContract)
            roaming.viewModel.getContract().setServiceList("VOICE,SMS,DATA");
            arguments.putParcelable("contract", roaming.viewModel.getContract());
            // The usage starts with no items, so the bundle's row can only come from the reload
            // that event 2 triggers below.
            arguments.putParcelableArrayList("data_item", new ArrayList<>());
            arguments.putInt("from", 1);
            PostPaidDetailFragment usage = PostPaidDetailFragment.newInstance(arguments);
            roaming.addFragment(usage, true);
            View root = roaming.getWindow().getDecorView();
            // on the bus from its resume
            StartApp.waitFor(usage::isResumed);
            // Posted only after the wait above. If it were posted before the fragment resumed, no
            // subscriber would get it and the title wait would run out its ten seconds.
            EventBus.getDefault().post(2);
            StartApp.waitFor(() -> StartApp.withText(root, "1 GB of data for a week") != null);
            // The usage line of the same bundle, as well as its title.
            assertTrue(StartApp.withText(root, "of 1 GB") != null);
            // closed first, which leaves the bundle; then confirmed
            for (int choice : new int[] {R.id.ivClose, R.id.bConfirm}) {
                root.findViewById(R.id.bUnsubscribe).performClick();
                // A peek leaves the start pending. The get on the next line consumes it, so the
                // second pass sees only its own new start.
                StartApp.waitFor(() -> shadowOf(roaming).peekNextStartedActivityForResult() != null);
                Intent confirm = shadowOf(roaming).getNextStartedActivityForResult().intent;
                assertEquals(UnsubscribeConfirmActivity.class.getName(), confirm.getComponent().getClassName());
                // Built from the started intent, so the confirmation gets the same extras the
                // roaming screen gave it.
                Activity confirmation = Robolectric.buildActivity(UnsubscribeConfirmActivity.class, confirm).setup().get();
                StartApp.waitFor(() -> confirmation.findViewById(choice) != null);
                confirmation.findViewById(choice).performClick();
                // Both choices, close and confirm, must finish the confirmation.
                assertTrue(confirmation.isFinishing());
                // Passes back the very intent that was started, so Robolectric can match it to the
                // pending request and deliver its request code to the roaming screen.
                shadowOf(roaming).receiveResult(confirm, shadowOf(confirmation).getResultCode(), shadowOf(confirmation).getResultIntent());
            }
            // Waits for both the new order and the title to disappear, because the reload after
            // the order can lag behind the order itself.
            StartApp.waitFor(() -> backend.account.orders.size() > 1 && StartApp.withText(root, "1 GB of data for a week") == null);
            // Exactly two orders means the closing pass posted none; only the confirmed pass did.
            assertEquals(2, backend.account.orders.size());
            assertEquals("REMOVE", backend.account.orders.get(1).get("action"));
            assertEquals("RDB7", backend.account.orders.get(1).get("bundleId"));
            assertTrue(StartApp.withText(root, "1 GB of data for a week") == null);
        }
    }
}
