/*
 * Declares the prepaid plan requests that a screen can pass to its host, on top of the shared
 * fragment callbacks.
 */
package app.prepaid2;

import lanmetec.duapp.datamodels.models.bundle.PrepaidSubscribedBundle;
import lanmetec.duapp.datamodels.models.customer.Contract;
import lanmetec.duapp.datamodels.models.prepaid.PrepaidPlanDetails;

import app.base2.FragmentCallbacks;

public interface PrepaidPlanCallback extends FragmentCallbacks {


    void showPlanDetails(PrepaidPlanDetails planDetails);


    /**
     * Receives the bundle being replaced and its replacement, along with the contract and phone
     * they apply to.
     */
    void showBundleSwap(Contract contract, String phone, PrepaidSubscribedBundle oldBundle, PrepaidSubscribedBundle newBundle);


    void showAmountDue(Contract contract, Double amountToPay);


    /**
     * Takes the same discountType integer and amount as applyDiscount, plus the plan being bought.
     */
    void confirmPlanPurchase(PrepaidPlanDetails prepaidPlanDetails, Contract currentContract,
                             Double amountToPay, int discountType);


    void applyDiscount(int discountType, Contract currentContract, Double amountToPay);


    void showContractSummary(Contract contract);
}
