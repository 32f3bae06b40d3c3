/*
 * Binds one app's name and usage share to a label, a rounded percentage and a progress bar.
 */
package network.usage;

import android.view.View;
import android.widget.TextView;

import app.recycler.DialogViewHolder;

import lanmetec.duapp.splash.R;

import java.util.Locale;

import splash.duapp.duleaf.customviews.progress.RoundCornerProgressBar;

public class NetworkUsageItemViewHolder extends DialogViewHolder {

    public TextView usageData;
    public TextView usageValue;
    public RoundCornerProgressBar usageProgress;

    public NetworkUsageItemViewHolder(View itemView) {
        super(itemView);
        usageData = itemView.findViewById(R.id.networkUsageData);
        usageValue = itemView.findViewById(R.id.networkUsageValue);
        usageProgress = itemView.findViewById(R.id.networkUsageProgress);
    }

    public void bindItem(androidx.core.util.Pair<String, Double> item) {
        usageData.setText(item.first);
        // The label rounds while the bar truncates: 42.6 shows 43% with progress 42. The width of
        // 2 pads 5.0 to " 5%".
        usageValue.setText(String.format(Locale.getDefault(), "%1$2.0f%%", item.second));

        usageProgress.setProgress(item.second.longValue());
    }

    /**
     * The adapter calls the Pair overload instead, so this one binds nothing.
     */
    @Override
    public void bindItem(Object model, int position) {

    }
}
