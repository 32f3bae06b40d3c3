/*
 * Forwards a click on the error activity's action control to ErErrorActivity.access$2400, passing
 * the activity itself. The clicked view is ignored.
 */
package lanmetec.duapp.splash.views.roaming;

import android.view.View;

final class ErErrorActivityActionListener implements View.OnClickListener {

    private ErErrorActivity activity;

    ErErrorActivityActionListener(ErErrorActivity erErrorActivity) {
        this.activity = erErrorActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ErErrorActivity.access$2400(this.activity);
    }
}
