/*
 * Row holder that shows when a previous speed check was recorded and passes taps on the row to a
 * listener.
 */
package app.ui.holders;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import lanmetec.duapp.splash.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import speedcheck.ResultClickListener;
import speedcheck2.SpeedCheckPrevious;

public class DateViewHolder extends RecyclerView.ViewHolder {

    public TextView dateText;
    /**
     * The pattern gives the day, the full month name, the year, the literal word at, then 12-hour
     * time with an AM/PM marker, all in the device locale. Each holder keeps its own formatter.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMMM yyyy 'at' hh:mm a", Locale.getDefault());

    public LinearLayoutCompat containerLayout;

    public DateViewHolder(@NonNull View itemView) {
        super(itemView);
        dateText = itemView.findViewById(R.id.itemDate);
        containerLayout = itemView.findViewById(R.id.textContainer);
    }

    public void bind(final SpeedCheckPrevious previous, final ResultClickListener resultClickListener) {
        // The record's timestamp is read as milliseconds since the epoch.
        Date date = new Date(previous.getRecord().getTimestamp());
        dateText.setText(dateFormat.format(date));
        // The click hands the listener the record, not the wrapper.
        containerLayout.setOnClickListener(v -> resultClickListener.onResultClick(previous.getRecord()));
    }
}
