package app.ui

import android.view.View

/**
 * Shows or hides a view of the payment web screens; a hidden view takes no space.
 */
object ViewUtils {

    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
