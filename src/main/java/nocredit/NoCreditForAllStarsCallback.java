/*
 * Declares the one call a view model in this package uses to send a finished payment lookup back
 * to its fragment: the full recharge context plus the loaded Customer.
 */
package nocredit;

import lanmetec.duapp.datamodels.models.bundle.VelroVia;
import lanmetec.duapp.datamodels.models.bundle.VelroViaType;
import lanmetec.duapp.datamodels.models.customer.Contract;
import lanmetec.duapp.datamodels.models.payment.Customer;
import lanmetec.duapp.datamodels.models.summary.SummaryModel;

import app.base2.FragmentCallbacks;

public interface NoCreditForAllStarsCallback extends FragmentCallbacks {
    /**
     * NoCreditViewModel calls this after a successful payment lookup. NoCreditForAllStarsFragment
     * implements it by forwarding the same arguments, unchanged, to its RechargeFlowListener.
     */
    void openRechargeFlow(
            boolean accountInactive,
            int rechargeValue,
            Contract contract,
            Customer customer,
            VelroVia bundle,
            VelroViaType bundleType,
            SummaryModel allStarSummary,
            int continueToFlowKey);
}
