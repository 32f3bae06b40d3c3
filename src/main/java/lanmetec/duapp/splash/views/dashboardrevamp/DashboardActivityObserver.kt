/*
 * Passes every value handed to onChanged, unchanged, to the wrapped callback.
 */
package lanmetec.duapp.splash.views.dashboardrevamp

import androidx.lifecycle.Observer

private class DashboardActivityObserver(private val callback: (Any?) -> Unit) : Observer<Any?> {
  override fun onChanged(isTagged: Any?) {
    callback(isTagged)
  }
}
