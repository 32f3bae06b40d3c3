/*
 * Delivers pushes straight to DuFirebaseMessagingService.onMessageReceived, then reads what was
 * posted through Robolectric's NotificationManager shadow, with no Backend involved. For each
 * notification, it checks the title and text extras and the Intent saved in its content
 * PendingIntent. Each test calls StartApp.providers before creating the service.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import com.google.firebase.messaging.RemoteMessage;
import lanmetec.duapp.splash.data.pushnotification.DuFirebaseMessagingService;
import lanmetec.duapp.splash.views.launch.LaunchActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** A push as Firebase delivers it shows its notification, which opens the app at its launcher with the push's link. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class PushTest {
    @Test
    public void aPushShowsItsNotificationThatOpensTheAppWithItsLink() throws Exception {
        // The app's providers are set up before the service is created, since the service runs
        // inside the app.
        StartApp.providers();
        RemoteMessage push = new RemoteMessage.Builder("1234@fcm.googleapis.com").setMessageId("m1")
                .addData("title", "Your bill is ready").addData("body", "Pay before the 25th")
                .addData("type", "Browse").addData("action", "Browse").addData("url", "https://example.com/bill").build();
        // Robolectric runs the service's create step, and the push is handed to onMessageReceived
        // as Firebase would hand it.
        Robolectric.buildService(DuFirebaseMessagingService.class).create().get().onMessageReceived(push);
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Index 0 is the only notification posted in this test.
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Your bill is ready", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Pay before the 25th", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The shadow returns the Intent stored in the PendingIntent, which is what a tap would
        // start.
        Intent open = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(LaunchActivity.class.getName(), open.getComponent().getClassName());
        // The push's url data is carried as the "url" extra.
        assertEquals("https://example.com/bill", open.getStringExtra("url"));
    }

    @Test
    public void eachOfTwoPushesOpensWithItsOwnLink() throws Exception {
        StartApp.providers();
        // A single service instance takes both pushes, as a running service would.
        DuFirebaseMessagingService service = Robolectric.buildService(DuFirebaseMessagingService.class).create().get();
        for (String page : new String[] {"bill", "offer"}) {
            // Each push gets its own message id, and its title equals its page name, so the check
            // below can rebuild the expected url from the title alone.
            service.onMessageReceived(new RemoteMessage.Builder("1234@fcm.googleapis.com").setMessageId(page)
                    .addData("title", page).addData("type", "Browse").addData("url", "https://example.com/" + page).build());
        }
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Two posted notifications means the second push did not replace the first.
        assertEquals(2, shadowOf(manager).getAllNotifications().size());
        for (Notification shown : shadowOf(manager).getAllNotifications()) {
            assertEquals("https://example.com/" + shown.extras.getCharSequence(Notification.EXTRA_TITLE),
                    shadowOf(shown.contentIntent).getSavedIntent().getStringExtra("url"));
        }
    }
}
