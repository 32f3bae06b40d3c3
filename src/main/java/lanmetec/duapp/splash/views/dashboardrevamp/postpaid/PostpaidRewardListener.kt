/*
 * Forwards show and hide clicks from reward cards on the postpaid dashboard to the fragment's
 * alert-dialog view model, passing the reward type along unchanged.
 */
package lanmetec.duapp.splash.views.dashboardrevamp.postpaid

import lanmetec.duapp.datamodels.datautils.DuLogs
import lanmetec.duapp.splash.views.dashboardrevamp.prepaid.durewardsadapter.DuRewardsAdapter
import common.LogTagProvider

class PostpaidRewardListener(private val fragment: DashboardPostpaidContractFragment) : DuRewardsAdapter.RewardActionListener {
    override fun showSpinningWheel(type: String) {
        DuLogs.v(LogTagProvider.tag(this),"showing spinning wheel")
        // Show sets showAction's value directly, while hide posts to hideAction.
        DashboardPostpaidContractFragment.getAlertDialogViewModel(fragment).showAction.value = type
    }

    override fun hideSpinningWheel(type: String) {
        DuLogs.v(LogTagProvider.tag(this),"hiding spinning wheel")
        DashboardPostpaidContractFragment.getAlertDialogViewModel(fragment).hideAction.postValue(type)
    }

}
