/*
 * Closes the roaming rates activity when its back control is clicked. It calls finish directly,
 * without setting a result or going through onBackPressed.
 */
package lanmetec.duapp.splash.views.roaming;

import android.view.View;

final class RoamingRatesBackListener implements View.OnClickListener {

    private RoamingRatesActivity activity;

    RoamingRatesBackListener(RoamingRatesActivity roamingRatesActivity) {
        this.activity = roamingRatesActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.finish();
    }
}
