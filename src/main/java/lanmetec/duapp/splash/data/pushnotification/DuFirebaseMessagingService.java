/*
 * Receives Firebase Cloud Messaging messages and tokens. A message with a non-empty data map
 * becomes a system notification, and tapping it opens LaunchActivity with extras chosen by the
 * payload's "type". A refreshed token is saved to session preferences. Notification ids come from
 * a static counter, so each notification posted in a process gets a fresh id that also serves as
 * its request code.
 */
package lanmetec.duapp.splash.data.pushnotification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import app.session.SessionPreferences;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import lanmetec.duapp.datamodels.datautils.DuLogs;
import lanmetec.duapp.splash.DuApplication;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.launch.LaunchActivity;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

public class DuFirebaseMessagingService extends FirebaseMessagingService {
    public static final String TAG = DuFirebaseMessagingService.class.getSimpleName();
    /**
     * Shared by every notification this service posts in the process and reset to 0 when the
     * process restarts; incrementAndGet makes the first id 1.
     */
    public static final AtomicInteger notificationId = new AtomicInteger(0);


    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        DuLogs.v(TAG, "From: " + remoteMessage.getFrom());

        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            DuLogs.v(TAG, "Message data payload: " + remoteMessage.getData());
            showNotification(remoteMessage);
        }
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        DuLogs.v(TAG, "Refreshed(Firebase) Push Messaging token: " + token);
        // Relies on DuApplication having stored itself in its holder, which happens in
        // Application.onCreate before any service is created.
        new SessionPreferences(DuApplication.getInstance()).setPushToken(token);
    }

    public final void showNotification(RemoteMessage message) {
        Map<String, String> data = message.getData();
        RemoteMessage.Notification notification = message.getNotification();
        Intent intent = new Intent(this, LaunchActivity.class);

        // NEW_TASK is needed to start an activity from a service context, and CLEAR_TASK drops the
        // app's existing task so LaunchActivity starts fresh.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // The type is compared ignoring case, so "deeplink" or "DEEPLINK" also takes this branch.
        if (data.containsKey("type") && data.get("type").equalsIgnoreCase("DeepLink")) {
            intent.putExtra("action", data.get("action"));
            intent.putExtra("msisdn", data.get("msisdn"));
            intent.putExtra("url", data.get("url"));
            intent.putExtra("dataKey3", data.get("dataKey3"));
            intent.putExtra("dataKey4", data.get("dataKey4"));
            intent.putExtra("dataKey5", data.get("dataKey5"));
        } else if (data.containsKey("type") && data.get("type").equalsIgnoreCase("Browse")) {
            intent.putExtra("action", data.get("action"));
            intent.putExtra("url", data.get("url"));
        } else {
            // When the type is missing or not recognised, the url value is passed under the
            // "action" key, so LaunchActivity reads it as the action.
            intent.putExtra("action", data.get("url"));
        }


        // A distinct request code per notification stops each PendingIntent from matching an
        // earlier one, so every notification keeps its own extras; for example, two messages get
        // codes 1 and 2.
        int id = notificationId.incrementAndGet();
        PendingIntent pendingIntent = PendingIntent.getActivity(this, id, /* Request code */
                intent, PendingIntent.FLAG_IMMUTABLE);

        String title = data.get("title");
        String description = data.get("body");
        if (notification != null) {
            // Data fields win, and the notification part fills in only when the data title or body
            // is null or empty; for example, data title "" with notification title "Offer" gives
            // "Offer".
            title = TextUtils.isEmpty(title) ? notification.getTitle() : title;
            description = TextUtils.isEmpty(description) ? notification.getBody() : description;
        }

        String channelId = "du-channel";
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, channelId)
                        .setSmallIcon(R.drawable.ic_notification_icon)
                        .setContentTitle(title)
                        .setContentText(description)
                        .setStyle(new NotificationCompat.BigTextStyle().bigText(description))
                        .setPriority(NotificationCompat.PRIORITY_MAX)
                        .setCategory("msg")
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setContentIntent(pendingIntent);

        NotificationManagerCompat manager = NotificationManagerCompat.from(this);
        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId,
                    "du notification channel",
                    NotificationManager.IMPORTANCE_HIGH);
            // Creating a channel whose id already exists does not change that channel's
            // importance, so this call leaves the existing channel in place for every later
            // message.
            manager.createNotificationChannel(channel);
        }

        manager.notify(id, notificationBuilder.build());
    }
}
