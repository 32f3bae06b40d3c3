/*
 * Inflates one notification_item row for each notification in the list. The row count is read from
 * the public list on each call, so the rows follow whatever that list holds.
 */
package device;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import lanmetec.duapp.datamodels.models.pushnotification.getnotification.GetNotificationResponse;
import lanmetec.duapp.splash.R;

/**
 * The rows of the notifications list, one notification_item a notification; the screen reads and
 * shrinks notifications itself.
 */
public class NotificationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    public List<GetNotificationResponse.NotificationResponse> notifications;

    public NotificationAdapter(Context context, List<GetNotificationResponse.NotificationResponse> notifications) {
        this.context = context;
        this.notifications = notifications;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(context).inflate(R.layout.notification_item, parent, false);
        // An anonymous holder over the row; onBindViewHolder fills nothing, so each row shows the
        // layout as it was inflated.
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        // Throws a NullPointerException if the list was given or set as null.
        return notifications.size();
    }
}
