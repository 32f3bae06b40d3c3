/*
 * Callbacks the confirmation screen raises to its host after a plan change, a customised plan
 * choice, a reset or a bundle removal.
 */
package app.plan.confirm;

import lanmetec.duapp.datamodels.models.allstar.AllStarCustomisePlanModel;
import lanmetec.duapp.datamodels.models.customer.Contract;

public interface ConfirmationListener {
    void onPlanChangeRequested(Contract contract, String planid);
    void onCustomisedPlanSelected(double prepaidBalance, Contract contract, AllStarCustomisePlanModel plan);
    void onResetRequested(Contract contract);
    void onBundleRemoved(Contract contract, String bundleId);
}
