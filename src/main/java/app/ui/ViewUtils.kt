package app.ui

import android.view.View

/** Small view helpers the screens share. */
object ViewUtils {

    /** Shows the view, or takes it out of the layout. */
    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
