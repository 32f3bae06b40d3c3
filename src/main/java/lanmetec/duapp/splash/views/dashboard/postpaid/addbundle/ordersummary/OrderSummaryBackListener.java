/*
 * On a tap of the order summary's back control, sends a back press to the fragment's base
 * activity, which handles the navigation.
 */
package lanmetec.duapp.splash.views.dashboard.postpaid.addbundle.ordersummary;

import android.view.View;

final class OrderSummaryBackListener implements View.OnClickListener {
    private AddBundleOrderSummaryFragment fragment;

    OrderSummaryBackListener(AddBundleOrderSummaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.getBaseActivity().onBackPressed();
    }
}
