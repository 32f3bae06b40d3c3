/*
 * Holds the state NationalAddOnsFragment sets from its arguments: the contract, the service-active
 * flag, and one flat bundle list that filterBundles filters by offer category.
 */
package bundle.addons;

import lanmetec.duapp.datamodels.models.customer.Contract;
import lanmetec.duapp.datamodels.models.databundle.EligibleDataBundleResponse;
import lanmetec.duapp.datamodels.models.databundle.PostPaidBundleHolder;

import java.util.ArrayList;

import app.base2.BaseViewModel;

public class NationalAddOnsViewModel extends BaseViewModel {
    public boolean serviceActive;
    public Contract contract;
    public ArrayList<EligibleDataBundleResponse.PostPaidDataBundle> bundles = new ArrayList<>();

    public void setContract(Contract contract) {
        this.contract = contract;
    }

    /**
     * Replaces the bundles with the holder's. One-time bundles come before recurring ones within
     * each tab.
     */
    public void setBundleHolder(PostPaidBundleHolder holder) {
        // Clearing first stops repeated calls from duplicating bundles; the holder and both of its
        // lists must be non-null because addAll is called on them.
        bundles.clear();
        bundles.addAll(holder.mOneTimeBundleList);
        bundles.addAll(holder.mRecurringBundleList);
    }

    public void setServiceActive(boolean serviceActive) {
        this.serviceActive = serviceActive;
    }
}
