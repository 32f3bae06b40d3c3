/*
 * Defines two click listeners nested in the settings fragment that call back into it. One records
 * a select analytics event. The other shows loading, records a response event, clears the cached
 * bot items, and flags an account switch. It then opens either the UAE Pass dialog or a handled
 * alert.
 */
package lanmetec.duapp.splash.views.dashboardrevamp.settings

import android.view.View

import device.AnalyticsConstants
import device.BaseClickListener
import device.UaePassDialog
import device.UaePassDialogListener

class DashboardSettingsFragment : RootFragment(), UaePassDialogListener {

    class AnalyticsClickListener(private val fragment: DashboardSettingsFragment) : BaseClickListener() {
        override fun onClick(v: View) {
            super.onClick(v)

            fragment.trackForAnalytics(AnalyticsConstants.settingsCategory, AnalyticsConstants.select, AnalyticsConstants.selectLabel)
        }
    }

    class ProceedClickListener(private val fragment: DashboardSettingsFragment) : BaseClickListener() {
        override fun onClick(v: View) {
            super.onClick(v)


            fragment.showStrictColoredLoading()

            fragment.trackForAnalytics(AnalyticsConstants.settingsCategory, AnalyticsConstants.Response, AnalyticsConstants.responseLabel)

            // The flag is set before the cached bot items are cleared, and the switch is recorded
            // before either dialog appears.
            fragment.sessionStorage.botClearCache = true

            fragment.sessionStorage.clearBotCachedItems()

            fragment.sessionStorage.setHasSwitchedAccount(true)

            if (fragment.sessionStorage.getBelmeTraLoggedIn()) {
                // The fragment is passed as the dialog's listener, which is why it implements
                // UaePassDialogListener.
                UaePassDialog(fragment.mActivity, fragment).showAlertDialogDu()
            } else {
                fragment.alertDialogHandler.handle(handleArgument(fragment))
            }


        }
    }


}
