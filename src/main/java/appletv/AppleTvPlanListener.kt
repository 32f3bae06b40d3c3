/*
 * Callback the host activity implements to receive the bundle chosen for purchase.
 */
package appletv

import lanmetec.duapp.datamodels.models.selfcare.BririTraBundle

interface AppleTvPlanListener {
    fun onBundleSelected(bririTraBundle: BririTraBundle)
}
