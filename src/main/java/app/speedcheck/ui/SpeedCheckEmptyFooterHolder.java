/*
 * Holds an empty footer row that binds no data; layoutResId names the layout an adapter inflates
 * for it.
 */
package app.speedcheck.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import lanmetec.duapp.splash.R;

public class SpeedCheckEmptyFooterHolder extends RecyclerView.ViewHolder {
    public static int layoutResId = R.layout.speed_check_empty_footer;

    public SpeedCheckEmptyFooterHolder(View itemView) {
        super(itemView);
    }
}
