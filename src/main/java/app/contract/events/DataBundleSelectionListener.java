/*
 * Callback for choosing a postpaid data bundle on a contract. It passes the analytics action, the
 * selection state and whether the call is an eligibility check.
 */
package app.contract.events;

import lanmetec.duapp.datamodels.models.customer.Contract;
import lanmetec.duapp.datamodels.models.databundle.EligibleDataBundleResponse;

public interface DataBundleSelectionListener {

    void onDataBundleSelected(String analyticAction, Contract selectedContract,
                              EligibleDataBundleResponse.PostPaidDataBundle selectedPostPaidDataBundle, boolean isSelected, boolean isEligibilityCheck);
}
