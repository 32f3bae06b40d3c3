/*
 * A single Robolectric test for deleting a notification by swipe. First, a push posted through
 * WebEngage.server creates an entry in backend.account.inbox. NotificationFragment is then added
 * to the logged-in settings, and a row whose notificationUUID matches that entry's id is inserted
 * into its adapter by hand. Raw touch events, sent one at a time through touch, swipe the row left
 * and tap the revealed delete button. The test passes when both the backend inbox and the adapter
 * are empty.
 */
package start;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import backend.Backend;
import com.webengage.sdk.android.WebEngage;
import device.NotificationAdapter;
import java.util.Map;
import lanmetec.duapp.datamodels.models.pushnotification.getnotification.GetNotificationResponse;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.base.BaseActivity;
import lanmetec.duapp.splash.views.notification.NotificationFragment;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The notifications list (nothing in the app opens it, so it is added to the settings directly): a
 * notification swiped to the left shows its delete button, whose tap deletes it on the server and
 * takes its row away.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class NotificationListTest {
    @Test
    public void aSwipedNotificationIsDeletedByItsButton() throws Exception {
        try (Backend backend = new Backend()) {
            Activity settings = AccountSettingsTest.loggedInSettings(backend);
            // The pushed notification's id is read from the first inbox entry on the next line.
            WebEngage.server("webengage/v1/push", "POST", new JSONObject().put("data", new JSONObject(Map.of("title", "Bill"))).toString());
            String id = (String) backend.account.inbox.get(0).get("id");
            ((BaseActivity) settings).addFragment(new NotificationFragment(), true);
            View root = settings.getWindow().getDecorView();
            StartApp.waitFor(() -> root.findViewById(R.id.rcvItems) != null);
            RecyclerView list = root.findViewById(R.id.rcvItems);
            // The app loads no notifications into the list: the test puts the pushed one there.
            NotificationAdapter adapter = (NotificationAdapter) list.getAdapter();
            // Only notificationUUID is set, copied from the inbox id, so the delete tap targets
            // that same server entry.
            adapter.notifications.add(Backend.GSON.fromJson("{\"message\":{\"notificationUUID\":\"" + id + "\"}}",
                    GetNotificationResponse.NotificationResponse.class));
            adapter.notifyItemInserted(0);
            StartApp.waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
            View row = list.findViewHolderForAdapterPosition(0).itemView;
            // Every touch uses the row's vertical middle, so all events land on this row.
            float y = row.getTop() + row.getHeight() / 2f;
            touch(list, MotionEvent.ACTION_DOWN, list.getWidth() - 10, y);
            // The pointer moves from near the right edge to the left edge in 20-pixel steps, each
            // dispatched separately, so the list's swipe handling sees a drag to the left.
            for (int x = list.getWidth() - 20; x > 0; x -= 20) touch(list, MotionEvent.ACTION_MOVE, x, y);
            touch(list, MotionEvent.ACTION_UP, 0, y);
            StartApp.waitFor(() -> row.getTranslationX() == 0);
            // The list is drawn once onto an off-screen bitmap so its drawing code runs before the
            // tap on the button.
            list.draw(new Canvas(Bitmap.createBitmap(list.getWidth(), list.getHeight(), Bitmap.Config.ARGB_8888)));
            // Down and up at the same point near the right edge make a tap where the swiped row's
            // delete button is revealed.
            touch(list, MotionEvent.ACTION_DOWN, list.getWidth() - 10, y);
            touch(list, MotionEvent.ACTION_UP, list.getWidth() - 10, y);
            StartApp.waitFor(() -> backend.account.inbox.isEmpty() && adapter.getItemCount() == 0);
            assertEquals(0, backend.account.inbox.size());
            assertEquals(0, adapter.getItemCount());
        }
    }

    private static void touch(RecyclerView list, int action, float x, float y) throws Exception {
        long now = SystemClock.uptimeMillis();
        // downTime and eventTime share one timestamp, and metaState is 0. waitFor then runs once
        // after each event.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
        StartApp.waitFor(() -> true);
    }
}
