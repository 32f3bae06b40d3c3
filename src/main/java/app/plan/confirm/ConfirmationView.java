/*
 * Results the view model pushes to its screen: success per request, plan change done, or an error.
 */
package app.plan.confirm;

import app.base2.FragmentCallbacks;

public interface ConfirmationView extends FragmentCallbacks {
    public void onActionSuccess(int reqId, String data);
    public void onChangePlanSuccess();
    public void onError(String data, String message, int action);
}
