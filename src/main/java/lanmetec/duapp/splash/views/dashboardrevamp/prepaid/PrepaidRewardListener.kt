/*
 * Handles reward-card clicks on the prepaid dashboard by writing the reward type to the fragment's
 * alert-dialog view model. It acts only on the SPINNING_WHEEL and FOOTBALL types. A companion also
 * keeps a call-counted CPU time cache.
 */
package lanmetec.duapp.splash.views.dashboardrevamp.prepaid

import android.os.Process
import lanmetec.duapp.datamodels.datautils.DuLogs
import lanmetec.duapp.splash.views.dashboardrevamp.prepaid.durewardsadapter.DuRewardsAdapter
import common.LogTagProvider

class PrepaidRewardListener(private val fragment: DashboardPrepaidContractFragment) : DuRewardsAdapter.RewardActionListener {
    override fun showSpinningWheel(type: String) {
        // GAMIFICATION returns at once, and any type other than the two below is ignored.
        if(type == "GAMIFICATION"){
            return
        }
        // Both handled types set showAction to the type itself, which lets the view model tell
        // them apart.
        if(type == "SPINNING_WHEEL"){
            DuLogs.v(LogTagProvider.tag(this),"showing spinning wheel")
            DashboardPrepaidContractFragment.getAlertDialogViewModel(fragment).showAction.value = type
        } else if(type == "FOOTBALL"){
            DuLogs.v(LogTagProvider.tag(this),"showing spinning wheel")
            DashboardPrepaidContractFragment.getAlertDialogViewModel(fragment).showAction.value = type
        }
    }

    override fun hideSpinningWheel(type: String) {

        // Hide follows the same filter as show, so GAMIFICATION and unknown types post nothing.
        if(type == "SPINNING_WHEEL"){
            DuLogs.v(LogTagProvider.tag(this),"hiding spinning wheel")
            DashboardPrepaidContractFragment.getAlertDialogViewModel(fragment).hideAction.postValue(type)
        } else if(type == "FOOTBALL"){
            DuLogs.v(LogTagProvider.tag(this),"hiding spinning wheel")
            DashboardPrepaidContractFragment.getAlertDialogViewModel(fragment).hideAction.postValue(type)
        }
    }

    companion object {
        @JvmField
        var callCounter = 0
        @JvmField
        var cachedCpuTime = 0

        // Refreshes the cached CPU time only once every 7899171 calls
        @JvmStatic
        fun readCpuTime(): Int {
            // The modulo is taken before the counter is incremented, so the first call refreshes.
            // For example, calls with counter 0 and 7899171 read Process.getElapsedCpuTime, and
            // the calls in between return the cached value.
            val i = callCounter % 7899171
            callCounter++
            if (i != 0) return cachedCpuTime
            // The elapsed CPU time in milliseconds is a Long, and toInt keeps only its low 32
            // bits.
            cachedCpuTime = Process.getElapsedCpuTime().toInt()
            return cachedCpuTime
        }
    }


}
