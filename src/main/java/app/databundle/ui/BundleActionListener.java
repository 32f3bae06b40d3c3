/*
 * Callbacks the bundle adapters fire for plan selection, the upgrade link and the terms link.
 */
package app.databundle.ui;

import lanmetec.duapp.datamodels.models.databundle.EligibleDataBundleResponse.PostPaidDataBundle;

public interface BundleActionListener {
    void onPlanSelected(PostPaidDataBundle selectedBundle, boolean upgrade);

    void onUpgradeLinkClicked();

    void onTermsClicked();
}
