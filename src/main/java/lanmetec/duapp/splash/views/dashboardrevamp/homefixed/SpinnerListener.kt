/*
 * Forwards a loading listener's show and hide events to the home fixed contract fragment's view
 * model and logs each one. showLoading assigns loadingMessage directly, while hideLoading posts
 * its message to a different field, spinnerMessage.
 */
package lanmetec.duapp.splash.views.dashboardrevamp.homefixed

import lanmetec.duapp.datamodels.datautils.DuLogs
import lanmetec.duapp.splash.views.dashboardrevamp.prepaid.durewardsadapter.DuRewardsAdapter
import common.LogTags

class SpinnerListener(
    private val dashboardHomeFixedContractFragment: DashboardHomeFixedContractFragment
) : DuRewardsAdapter.LoadingListener {

    override fun showLoading(message: String) {
        DuLogs.v(LogTags.tagFor(this), "showing spinning wheel")
        DashboardHomeFixedContractFragment.getHomeViewModel(dashboardHomeFixedContractFragment)
            .loadingMessage.value = message
    }

    override fun hideLoading(message: String) {
        DuLogs.v(LogTags.tagFor(this), "hiding spinning wheel")
        DashboardHomeFixedContractFragment.getHomeViewModel(dashboardHomeFixedContractFragment)
            .spinnerMessage.postValue(message)
    }
}
