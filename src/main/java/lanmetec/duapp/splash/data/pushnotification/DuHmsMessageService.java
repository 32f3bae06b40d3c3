/*
 * Receives Huawei push messages and tokens. The data payload arrives as a JSON string, and
 * buildDataMap copies known keys into a map, falling back to the notification part for title and
 * body. showNotification then turns that map into a notification that opens LaunchActivity with
 * extras chosen by "type". If the JSON fails to parse, the error is reported and no notification
 * is shown; only non-empty tokens are saved to session preferences.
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

import com.huawei.hms.push.HmsMessageService;
import com.huawei.hms.push.RemoteMessage;

import lanmetec.duapp.datamodels.datautils.DuLogs;
import lanmetec.duapp.splash.DuApplication;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.launch.LaunchActivity;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import org.json.JSONException;
import org.json.JSONObject;

public class DuHmsMessageService extends HmsMessageService {
    public static final String TAG = DuHmsMessageService.class.getSimpleName();
    /**
     * A counter of its own, separate from the Firebase service's; it starts at 0 in each process,
     * so the first id is 1.
     */
    public static final AtomicInteger notificationId = new AtomicInteger(0);


    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        DuLogs.v(TAG, "From: " + remoteMessage.getFrom());

        // Check if message contains a data payload.
        if (remoteMessage.getData().length() > 0) {
            DuLogs.v(TAG, "Message data payload: " + remoteMessage.getData());
            buildDataMap(remoteMessage.getData(), remoteMessage.getNotification());
        }
    }

    @Override
    public void onNewToken(String token) {
        DuLogs.v(TAG, "Refreshed(Huawei) Push Messaging token: " + token);
        // Empty or null tokens are logged but not stored, so any previously saved token is kept.
        if (!TextUtils.isEmpty(token)) {
            DuLogs.v(TAG, "received refresh token not empty:" + token);
            new SessionPreferences(DuApplication.getInstance()).setPushToken(token);
        }
    }


    /**
     * Builds a map of the keys that showNotification reads. Title and body come from the JSON when
     * present, otherwise from the notification part, and are null when neither has them. The other
     * keys are added only when present, so get() returns null for any that are absent. For
     * example, the payload {"type":"Browse","url":"u"} with notification title "T" gives title
     * "T", the body from the notification, type "Browse" and url "u".
     */
    public final void buildDataMap(String remoteMassageData, RemoteMessage.Notification notification) {
        String title = notification != null ? notification.getTitle() : null;
        String description = notification != null ? notification.getBody() : null;
        Map<String, String> dataMap = new HashMap<>();
        try {
            JSONObject jsonObject = new JSONObject(remoteMassageData);
            if (jsonObject.has("title")) {
                dataMap.put("title", jsonObject.getString("title"));
            } else {
                dataMap.put("title", title);
            }

            if (jsonObject.has("body")) {
                dataMap.put("body", jsonObject.getString("body"));
            } else {
                dataMap.put("body", description);
            }

            if (jsonObject.has("type")) {
                dataMap.put("type", jsonObject.getString("type"));
            }

            if (jsonObject.has("action")) {
                dataMap.put("action", jsonObject.getString("action"));
            }

            if (jsonObject.has("msisdn")) {
                dataMap.put("msisdn", jsonObject.getString("msisdn"));
            }
            if (jsonObject.has("url")) {
                dataMap.put("url", jsonObject.getString("url"));
            }

            if (jsonObject.has("dataKey3")) {
                dataMap.put("dataKey3", jsonObject.getString("dataKey3"));
            }

            if (jsonObject.has("dataKey4")) {
                dataMap.put("dataKey4", jsonObject.getString("dataKey4"));
            }

            if (jsonObject.has("dataKey5")) {
                dataMap.put("dataKey5", jsonObject.getString("dataKey5"));
            }


        } catch (JSONException e) {
            DuLogs.reportException(e);
            DuLogs.v(TAG, "Exception: " + e.getMessage());
            return;
        }
        showNotification(dataMap);
    }

    /**
     * Uses the same routing and channel setup as the Firebase service, but with title and body
     * already resolved into the map.
     */
    public final void showNotification(Map<String, String> data) {
        Intent intent = new Intent(this, LaunchActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // For DeepLink, url is not passed on; only action, msisdn and the three dataKey extras
        // are.
        if (data.containsKey("type") && data.get("type").equalsIgnoreCase("DeepLink")) {
            intent.putExtra("action", data.get("action"));
            intent.putExtra("msisdn", data.get("msisdn"));
            intent.putExtra("dataKey3", data.get("dataKey3"));
            intent.putExtra("dataKey4", data.get("dataKey4"));
            intent.putExtra("dataKey5", data.get("dataKey5"));
        } else if (data.containsKey("type") && data.get("type").equalsIgnoreCase("Browse")) {
            intent.putExtra("action", data.get("action"));
            intent.putExtra("url", data.get("url"));
        } else {
            // When the type is missing or not recognised, url is passed under "action".
            intent.putExtra("action", data.get("url"));
        }

        int id = notificationId.incrementAndGet();
        // A request code per notification keeps each PendingIntent, and so each notification's
        // extras, distinct.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, id, /* Request code */
                intent, PendingIntent.FLAG_IMMUTABLE);

        String channelId = "du-channel";
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, channelId)
                        .setSmallIcon(R.drawable.ic_notification_icon)
                        .setContentTitle(data.get("title"))
                        .setContentText(data.get("body"))
                        .setStyle(new NotificationCompat.BigTextStyle().bigText(data.get("body")))
                        .setPriority(NotificationCompat.PRIORITY_MAX)
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setContentIntent(pendingIntent);

        NotificationManagerCompat manager = NotificationManagerCompat.from(this);
        // Since android Oreo notification channel is needed.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId,
                    "du notification channel",
                    NotificationManager.IMPORTANCE_HIGH);
            // Re-creating an existing channel id leaves the existing channel in place, so this
            // runs for every message.
            manager.createNotificationChannel(channel);
        }

        manager.notify(id, notificationBuilder.build());
    }
}
