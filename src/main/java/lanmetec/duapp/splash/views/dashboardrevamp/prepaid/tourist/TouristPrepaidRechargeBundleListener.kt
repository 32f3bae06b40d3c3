/*
 * Reacts to the user's bundle choice. Cancelling clears the fragment's selection. Picking a bundle
 * opens a summary bottom sheet that takes its title from a string resource and holds the chosen
 * bundle details.
 */
package lanmetec.duapp.splash.views.dashboardrevamp.prepaid.tourist

import device.BundleSelectionListener
import lanmetec.duapp.datamodels.models.prepaid.tourist.TouristRechargeBundleList
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.views.dialogs.BundleSummaryBottomSheet

class TouristPrepaidRechargeBundleListener(private val fragment: TouristPrepaidRechargeFragment) : BundleSelectionListener {
    override fun onCancel() {
        fragment.resetSelection()
    }
    override fun onBundleSelected(bundleDetails: TouristRechargeBundleList.BundleDetails) {
        // The sheet is shown through the fragment's parent fragment manager under the tag
        // BundleSummary.
        BundleSummaryBottomSheet.newInstance(
            BundleSummaryBottomSheet.BundleSummaryContent(
                fragment.getString(R.string.bundle_summary),
                bundleDetails)
        ).show(fragment.parentFragmentManager, "BundleSummary")
    }
}
