/*
 * Drives a two-option history filter between cellular and Wi-Fi. bind attaches a listener to each
 * label and then applies the selection, while updateSelection can be called alone to move the
 * choice without rebinding. Exactly one label is marked at a time: it gets the gradient tick on
 * its right side and the bold font, and the other loses its drawable and uses the regular font.
 */
package app.speedcheck.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import app.ui.theme.ThemeResources;

import lanmetec.duapp.splash.R;

public class HistoryToggleHolder extends RecyclerView.ViewHolder {
    public AppCompatTextView networkText;
    public AppCompatTextView wifiText;

    public HistoryToggleHolder(View itemView) {
        super(itemView);
        networkText = itemView.findViewById(R.id.historyNetwork);
        wifiText = itemView.findViewById(R.id.historyWifi);
    }

    /**
     * Clicks do not move the highlight by themselves; it changes only through updateSelection or
     * another bind.
     */
    public void bind(View.OnClickListener networkListener, View.OnClickListener wifiListener, boolean isCellularType) {
        networkText.setOnClickListener(networkListener);
        wifiText.setOnClickListener(wifiListener);
        updateSelection(isCellularType);
    }

    public void updateSelection(boolean isCellularType) {
        networkText.setSelected(isCellularType);
        wifiText.setSelected(!isCellularType);

        // Both branches set the same duBlack text colour, so the choice shows only through the
        // tick drawable in the right-hand compound slot and the bold versus regular font.
        if (isCellularType) {
            networkText.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.duBlack));
            networkText.setCompoundDrawablesWithIntrinsicBounds(null, null, ThemeResources.getDrawable(itemView.getContext(), R.drawable.ic_tick_mark_gradient), null);
            networkText.setTypeface(ResourcesCompat.getFont(itemView.getContext(), R.font.proximanova_bold));

            wifiText.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.duBlack));
            wifiText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            wifiText.setTypeface(ResourcesCompat.getFont(itemView.getContext(), R.font.proximanova_regular));
        } else {
            networkText.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.duBlack));
            networkText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            networkText.setTypeface(ResourcesCompat.getFont(itemView.getContext(), R.font.proximanova_regular));

            wifiText.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.duBlack));
            wifiText.setCompoundDrawablesWithIntrinsicBounds(null, null, ThemeResources.getDrawable(itemView.getContext(), R.drawable.ic_tick_mark_gradient), null);
            wifiText.setTypeface(ResourcesCompat.getFont(itemView.getContext(), R.font.proximanova_bold));
        }
    }
}
