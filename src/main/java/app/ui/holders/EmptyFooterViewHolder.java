/*
 * Holder for a footer row with no bound views; emptyFooterLayout names its layout resource.
 */
package app.ui.holders;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import lanmetec.duapp.splash.R;

public class EmptyFooterViewHolder extends RecyclerView.ViewHolder {

    public static int emptyFooterLayout = R.layout.speed_check_empty_footer;

    public EmptyFooterViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
