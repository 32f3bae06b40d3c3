package device

import android.view.View

/** A click listener whose subclasses add their action to the base handling (the home wireless setup's help and troubleshoot links). */
open class SafeClickListener : View.OnClickListener {
    override fun onClick(view: View?) {
    }
}
