/*
 * Passes every value handed to onChanged, unchanged, to the wrapped callback.
 */
package lanmetec.duapp.splash.views.dashboardrevamp

import androidx.lifecycle.Observer as ChangeObserver

private class DashboardActivityObserver(private val callback: (Any?) -> Unit) : ChangeObserver<Any?> {
  override fun onChanged(isTagged: Any?) {
    callback(isTagged)
  }
}
