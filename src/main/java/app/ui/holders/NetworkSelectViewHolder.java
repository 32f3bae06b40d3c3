/*
 * Row holder for a two-option switch between a network item and a wifi item. bindClickListeners
 * attaches one listener to each option and applies the current state at once. updateSelection can
 * also be called on its own to restyle the row after a change.
 */
package app.ui.holders;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import lanmetec.duapp.splash.R;

public class NetworkSelectViewHolder extends RecyclerView.ViewHolder {

    public AppCompatTextView networkTextView, wifiTextView;

    public NetworkSelectViewHolder(@NonNull View itemView)
    {
        super(itemView);
        networkTextView = itemView.findViewById(R.id.historyNetwork);
        wifiTextView = itemView.findViewById(R.id.historyWifi);
    }

    public void bindClickListeners(View.OnClickListener networkClick, View.OnClickListener wifiClick, boolean selected)
    {
        networkTextView.setOnClickListener(networkClick);
        wifiTextView.setOnClickListener(wifiClick);
        // State is applied right away, so a reused row shows the state passed in rather than its
        // previous item's styling.
        updateSelection(selected);
    }

    /**
     * Passing true marks the network option and false marks the wifi option, and the two views
     * always get opposite selected states. The chosen option shows the gradient tick on its right
     * and a bold font. The other has no drawable and a regular font, and both keep black text.
     */
    public void updateSelection(boolean selected)
    {
        networkTextView.setSelected(selected);
        wifiTextView.setSelected(!selected);

        if(selected) {
            networkTextView.setTextColor(androidx.core.content.ContextCompat.getColor(itemView.getContext(),R.color.duBlack));
            networkTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(itemView.getContext(),R.drawable.ic_tick_mark_gradient), null);
            networkTextView.setTypeface(androidx.core.content.res.ResourcesCompat.getFont(itemView.getContext(),R.font.proximanova_bold));
            wifiTextView.setTextColor(androidx.core.content.ContextCompat.getColor(itemView.getContext(),R.color.duBlack));
            wifiTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            wifiTextView.setTypeface(androidx.core.content.res.ResourcesCompat.getFont(itemView.getContext(),R.font.proximanova_regular));
        }else{
            networkTextView.setTextColor(androidx.core.content.ContextCompat.getColor(itemView.getContext(),R.color.duBlack));
            networkTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            networkTextView.setTypeface(androidx.core.content.res.ResourcesCompat.getFont(itemView.getContext(),R.font.proximanova_regular));
            wifiTextView.setTextColor(androidx.core.content.ContextCompat.getColor(itemView.getContext(),R.color.duBlack));
            wifiTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(itemView.getContext(),R.drawable.ic_tick_mark_gradient), null);
            wifiTextView.setTypeface(androidx.core.content.res.ResourcesCompat.getFont(itemView.getContext(),R.font.proximanova_bold));
        }
    }
}
