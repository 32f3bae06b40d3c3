/*
 * Shows one history entry by formatting its timestamp in the device locale and splitting the text
 * around the quoted "at". The date and the time then go to separate TextViews, and the length
 * checks keep a missing part from indexing past the array.
 */
package app.speedcheck.ui;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.telberen.PreviousItemCallback;
import my.RouterPreviousItem;

import lanmetec.duapp.splash.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class HistoryItemHolder extends RecyclerView.ViewHolder {
    public TextView dateText;
    public TextView timeText;
    public LinearLayoutCompat textContainer;
    /**
     * Yields day, full month name, year, the literal at, then 12-hour time with an AM/PM marker;
     * splitting leaves a trailing space on the date part and a leading space on the time part.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMMM yyyy 'at' hh:mm a", Locale.getDefault());

    public HistoryItemHolder(View itemView) {
        super(itemView);
        dateText = itemView.findViewById(R.id.itemDate);
        timeText = itemView.findViewById(R.id.itemTime);
        textContainer = itemView.findViewById(R.id.textContainer);
    }

    public void bind(RouterPreviousItem previousItem, PreviousItemCallback callback) {
        Date date = new Date(previousItem.getItem().getTimestamp());
        // Date part before "at", time part after it
        String[] formattedDate = dateFormat.format(date).split("at");
        if (formattedDate.length > 0) {
            dateText.setText(formattedDate[0]);
        }

        // Without a second part, timeText keeps whatever an earlier bind put there.
        if (formattedDate.length > 1) {
            timeText.setText(formattedDate[1]);
        }
    }
}
