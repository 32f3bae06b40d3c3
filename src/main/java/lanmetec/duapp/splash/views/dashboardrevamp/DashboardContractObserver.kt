/*
 * Relays each changed contract value, untyped, to the wrapped callback.
 */
package lanmetec.duapp.splash.views.dashboardrevamp

import androidx.lifecycle.Observer

private class DashboardContractObserver(private val callback: (Any?) -> Unit) : Observer<Any?> {
  override fun onChanged(contract: Any?) {
    callback(contract)
  }
}
