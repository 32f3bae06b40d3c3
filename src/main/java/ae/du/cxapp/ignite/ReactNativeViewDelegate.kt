/*
 * Activity delegate for ReactNativeViewActivity that takes its React Native host from the
 * application. It works only when the application implements ReactApplication, since
 * getReactNativeHost casts to it.
 */
package ae.du.cxapp.ignite

import com.facebook.react.ReactActivityDelegate
import com.facebook.react.ReactApplication
import com.facebook.react.ReactNativeHost

class ReactNativeViewDelegate internal constructor(
    private val activity: ReactNativeViewActivity,
    mainComponentName: String?
) : ReactActivityDelegate(activity, mainComponentName) {
    override fun getReactNativeHost(): ReactNativeHost {
        return (activity.application as ReactApplication).reactNativeHost
    }
}
