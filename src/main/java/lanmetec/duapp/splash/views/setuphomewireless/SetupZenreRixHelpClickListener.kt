/*
 * On click, runs the base SafeClickListener handling, then reads the help URL from string resource
 * key329 and opens it through SetupZenreRixActivity.openWebPage.
 */
package lanmetec.duapp.splash.views.setuphomewireless

import android.view.View
import lanmetec.duapp.splash.R
import device.SafeClickListener

class SetupZenreRixHelpClickListener(private val activity: SetupZenreRixActivity) :
    SafeClickListener() {

    override fun onClick(view: View?) {
        super.onClick(view)
        val url = activity.resources.getString(R.string.key329)
        SetupZenreRixActivity.openWebPage(activity, url)
    }
}
