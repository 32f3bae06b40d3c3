/*
 * On click, runs the base SafeClickListener handling, then opens the troubleshoot URL from
 * resources and posts a fresh value to the activity view model's troubleshootEvent.
 */
package lanmetec.duapp.splash.views.setuphomewireless

import android.view.View
import lanmetec.duapp.splash.R
import device.SafeClickListener

class SetupZenreRixTroubleshootClickListener(private val activity: SetupZenreRixActivity) :
    SafeClickListener() {
    override fun onClick(view: View?) {
        super.onClick(view)
        val url = activity.resources.getString(R.string.troubleshoot)
        SetupZenreRixActivity.openWebPage(activity, url)
        SetupZenreRixActivity.viewModel(activity).troubleshootEvent.postValue(Any())
    }

}
