/*
 * When pressed, runs the fragment's positive handling for the node held by its positive-button
 * spec, which is read at click time.
 */
package lanmetec.duapp.splash.views.dashboardrevamp.prepaid.tourist

import device.ButtonAction

class TouristPrepaidRechargePositiveAction(private val fragment: TouristPrepaidRechargeFragment) :
    ButtonAction {
    override fun onAction() {
        val positiveButtonSpec = fragment.positiveButtonAction
        fragment.handlePositiveAction(positiveButtonSpec.handleNode)
    }
}
