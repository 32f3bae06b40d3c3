/*
 * Fragment callbacks plus the success report after a plan change.
 */
package postpaid;

import app.base2.FragmentCallbacks;

public interface PostpaidUpsellView extends FragmentCallbacks {
    void showSuccess(String referenceNumber);
}
