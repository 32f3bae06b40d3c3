/*
 * Callbacks that the plan fragment sends to its host activity.
 */
package app.allstar;

import lanmetec.duapp.datamodels.models.customer.Contract;
import lanmetec.duapp.datamodels.models.summary.SummaryModel;

public interface AllStarPlanListener {
    /**
     * rechargeAmount is the shortfall rounded up, and calledFrom is the fixed code 3 from the plan
     * fragment.
     */
    void startRechargeFlow(int rechargeAmount, Double prepaidBalance, Contract contract, SummaryModel summaryModel, int calledFrom);

    void showPlanSummary(double price, Contract contract, boolean upgradingAllStar);

    void onCancel();

    void confirmPlanChange(SummaryModel summaryModel, Contract contract, boolean upgradingAllStar);
}
