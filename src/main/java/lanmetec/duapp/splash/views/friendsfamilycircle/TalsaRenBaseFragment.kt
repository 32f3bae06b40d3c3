/*
 * Base for family circle screens that act as their own view model's navigator and turn a
 * three-part error into one ErrorInfo.
 */
package lanmetec.duapp.splash.views.friendsfamilycircle

import device.BaseNavigator
import app.base2.BaseViewModel
import lanmetec.duapp.datamodels.models.ErrorInfo
import lanmetec.duapp.splash.views.base.BaseFragment

abstract class TalsaRenBaseFragment : BaseFragment(), BaseNavigator {

    override fun showError(errorCode: String?, errorMessage: String?, endPoint: String) {
        showError(ErrorInfo(1).apply {
            code = errorCode
            message = errorMessage
            apiEndPoint = endPoint
        })

    }

    /**
     * Sets this fragment as navigator again on every resume so callbacks reach the visible screen;
     * baseViewModel must be a BaseViewModel here or the cast throws.
     */
    override fun onResume() {
        super.onResume()
        (baseViewModel as BaseViewModel<BaseNavigator>).setNavigator(this)
    }
}
