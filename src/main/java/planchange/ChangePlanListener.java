/*
 * Host-side callback that receives the chosen plan with the fragment's stored balance and
 * contract.
 */
package planchange;

import lanmetec.duapp.datamodels.models.customer.Contract;

@Deprecated
public interface ChangePlanListener {
   void onPlanChanged(String plan, double balance, Contract contract);
}
