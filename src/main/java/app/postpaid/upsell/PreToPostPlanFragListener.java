/*
 * Implemented by the plan list's host activity, which receives either the chosen plan with the
 * current plan's price or an error with contract and account.
 */
package app.postpaid.upsell;

import lanmetec.duapp.datamodels.models.ErrorInfo;
import lanmetec.duapp.datamodels.models.customer.Contract;
import lanmetec.duapp.datamodels.models.customer.CustomerAccount;
import lanmetec.duapp.datamodels.models.pretopostmigration.UpgradeToPostpaidItem;

public interface PreToPostPlanFragListener {
    void onPlanSelected(Contract contract, UpgradeToPostpaidItem item, String currentPrice);

    void onPlanError(Contract contract, ErrorInfo error, String errorMessage, CustomerAccount customerAccount);
}
