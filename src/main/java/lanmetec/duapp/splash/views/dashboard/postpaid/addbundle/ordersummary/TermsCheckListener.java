/*
 * Enables the order summary's submit button only while the terms checkbox is checked, so
 * unchecking it disables submit again.
 */
package lanmetec.duapp.splash.views.dashboard.postpaid.addbundle.ordersummary;

import android.widget.CompoundButton;

final class TermsCheckListener implements CompoundButton.OnCheckedChangeListener {
    private AddBundleOrderSummaryFragment fragment;

    TermsCheckListener(AddBundleOrderSummaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        fragment.binding.submitButton.setEnabled(isChecked);
    }
}
