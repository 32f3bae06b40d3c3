/*
 * Closes the roaming error activity on click. It first sets the result to Activity.RESULT_OK,
 * which is what the caller receives.
 */
package lanmetec.duapp.splash.views.roaming;

import android.app.Activity;
import android.view.View;

final class ErErrorActivityCloseListener implements View.OnClickListener {

    private ErErrorActivity activity;

    ErErrorActivityCloseListener(ErErrorActivity erErrorActivity) {
        this.activity = erErrorActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.setResult(Activity.RESULT_OK);
        this.activity.finish();
    }
}
