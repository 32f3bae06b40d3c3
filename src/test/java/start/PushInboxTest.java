/*
 * Checks that a push delivered to the app also shows in the settings' Notifications inbox, and
 * that a swipe removes it there and on the Backend stub. The same data map is first posted through
 * WebEngage.server and then delivered to DuFirebaseMessagingService.onMessageReceived. The test
 * then opens the inbox from the settings list, swipes the first row through
 * PushInBoxFragment.SwipeDeleteCallback, and waits for the Backend's inbox to empty.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.settings.SettingsFragment;
import backend.Backend;
import com.google.firebase.messaging.RemoteMessage;
import com.webengage.sdk.android.WebEngage;
import java.util.Map;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.data.pushnotification.DuFirebaseMessagingService;
import lanmetec.duapp.splash.views.pushinbox.PushInBoxFragment;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** A campaign's push also lands in the inbox: the settings' Notifications list it, and a swipe deletes it there and on the server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class PushInboxTest {
    @Test
    public void aPushIsListedInTheInboxAndASwipeDeletesIt() throws Exception {
        try (Backend backend = new Backend()) {
            Activity settings = AccountSettingsTest.loggedInSettings(backend);
            // One map serves as both the server-side copy and the push payload, so the row listed
            // and the push match.
            Map<String, String> data = Map.of("title", "Your bill is ready", "body", "Pay before the 25th", "type", "Browse",
                    "url", "https://example.com/bill");
            // The push data is wrapped as {"data": {...}} and posted to the webengage/v1/push path
            // before the push itself arrives.
            WebEngage.server("webengage/v1/push", "POST", new JSONObject().put("data", new JSONObject(data)).toString());
            // The service is built and created through Robolectric, and the message is handed
            // straight to onMessageReceived, as Firebase would call it.
            Robolectric.buildService(DuFirebaseMessagingService.class).create().get()
                    .onMessageReceived(new RemoteMessage.Builder("1234@fcm.googleapis.com").setData(data).build());
            View root = settings.getWindow().getDecorView();
            SettingsFragment rows = AccountSettingsTest.top(settings, SettingsFragment.class);
            // RecyclerView binds only rows near the visible area, so scrolling to the last row
            // brings the Notifications row into the view tree where withText can find it.
            rows.binding.recyclerView.scrollToPosition(rows.adapter.getItemCount() - 1);
            StartApp.waitFor(() -> StartApp.withText(root, "Notifications") != null);
            AccountSettingsTest.tap(root, "Notifications");
            // The inbox loads asynchronously, so the test waits for the body text, and the title
            // is then checked with no further wait.
            StartApp.waitFor(() -> StartApp.withText(root, "Pay before the 25th") != null);
            assertNotNull(StartApp.withText(root, "Your bill is ready"));

            PushInBoxFragment inbox = AccountSettingsTest.top(settings, PushInBoxFragment.class);
            RecyclerView list = root.findViewById(R.id.recyclerView);
            // The swipe callback is built directly and given the view holder at adapter position
            // 0, which stands in for the touch gesture.
            new PushInBoxFragment.SwipeDeleteCallback(inbox, settings).onSwiped(list.findViewHolderForAdapterPosition(0));
            // The delete reaches the Backend asynchronously, so the test waits for its inbox to
            // empty before checking the screen's empty state.
            StartApp.waitFor(() -> backend.account.inbox.isEmpty());
            assertEquals(0, backend.account.inbox.size());
            assertEquals(View.VISIBLE, root.findViewById(R.id.emptyLayout).getVisibility());
        }
    }
}
