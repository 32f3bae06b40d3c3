/*
 * Forwards a click to ErErrorActivity.openRoamingPageFor with true (the one-world-one-rate page), passing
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
        ErErrorActivity.openRoamingPageFor(this.activity, true);
    }
}
