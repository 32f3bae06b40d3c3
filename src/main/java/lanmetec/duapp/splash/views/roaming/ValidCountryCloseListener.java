/*
 * Closes the valid country activity on click by calling finish directly. No result is set and the
 * clicked view is ignored.
 */
package lanmetec.duapp.splash.views.roaming;

import android.view.View;

final class ValidCountryCloseListener implements View.OnClickListener {

    private ValidCountryActivity activity;

    ValidCountryCloseListener(ValidCountryActivity validCountryActivity) {
        this.activity = validCountryActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.finish();
    }
}
