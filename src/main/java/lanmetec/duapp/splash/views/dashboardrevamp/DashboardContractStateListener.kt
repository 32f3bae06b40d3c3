/*
 * Reacts to appbar state transitions by telling the contract fragment whether its toolbar is
 * expanded, and logs each state.
 */
package lanmetec.duapp.splash.views.dashboardrevamp

import device.LogTags

import lanmetec.duapp.datamodels.datautils.DuLogs

class DashboardContractStateListener internal constructor(private val contractFragment: DashboardContractFragment) : AppBarStateChangeListener() {
    override fun onStateChanged(state: State) {
        DuLogs.v(LogTags.tagFor(this), state.name)
        when (state) {
            State.EXPANDED -> {
                DuLogs.v(LogTags.tagFor(this), "Toolbar is expanded")
                contractFragment.setToolbarExpanded(true)

            }
            State.COLLAPSED -> {
                DuLogs.v(LogTags.tagFor(this), "Toolbar is collapsed")
                contractFragment.setToolbarExpanded(false)

            }
            // IDLE only logs, so the fragment keeps its last expanded or collapsed flag while the
            // bar scrolls between them.
            State.IDLE -> {
                DuLogs.v(LogTags.tagFor(this), "Toolbar is Idle")
            }
        }
    }
}
