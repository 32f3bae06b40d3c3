/*
 * Row events from bundle lists: a chosen postpaid bundle with its isMBB flag, or a placeholder
 * tap.
 */
package bundle.addons;

import lanmetec.duapp.datamodels.models.databundle.EligibleDataBundleResponse;

public interface BundleSelectionListener {
    void onBundleSelected(EligibleDataBundleResponse.PostPaidDataBundle bundle, boolean isMBB);

    void onPlaceholderClick();
}
