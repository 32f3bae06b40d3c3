package device

import android.view.View
import lanmetec.duapp.splash.views.pushinbox.PushInBoxFragment

/** The empty inbox's button: closes the inbox. */
class CloseInboxClickListener(private val fragment: PushInBoxFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        PushInBoxFragment.closeInbox(fragment)
    }
}
