package device

import android.view.View
import androidx.fragment.app.DialogFragment

/**
 * A close button's listener: a click dismisses the dialog or sheet it belongs to.
 */
class CloseClickListener(private val dialogFragment: DialogFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        dialogFragment.dismiss()
    }
}
