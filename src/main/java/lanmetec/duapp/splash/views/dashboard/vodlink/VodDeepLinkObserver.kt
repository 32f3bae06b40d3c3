/*
 * Forwards each value that reaches onChanged, unchanged, to the supplied callback.
 */
package lanmetec.duapp.splash.views.dashboard.vodlink

import androidx.lifecycle.Observer

private class VodDeepLinkObserver(private val callback: (Any?) -> Unit) : Observer<Any?> {
  override fun onChanged(t: Any?) {
    callback(t)
  }
}
