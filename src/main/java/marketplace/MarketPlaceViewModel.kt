/*
 * Treats any URL containing the back-to-dashboard text as a request to leave.
 */
package marketplace

import app.base2.BaseViewModel
import app.base2.FragmentCallbacks

class MarketPlaceViewModel : BaseViewModel<FragmentCallbacks>() {

    fun isBackToDashboard(url: String): Boolean {
        return url.contains("back-to-dashboard")
    }

}
