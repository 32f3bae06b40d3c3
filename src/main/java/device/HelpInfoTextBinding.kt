/*
 * Holds a text help page's views, which bind builds from the page's inflated root.
 */
package device

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import lanmetec.duapp.splash.R

// The views of a scanner help page (uq_core_fragment_help_info_text).
class HelpInfoTextBinding(
    val root: RelativeLayout,
    val title: TextView,
    val description: TextView,
    val image: ImageView,
    val pageNumber: TextView
) {
    companion object {
        /**
         * The view must be the RelativeLayout root, or the cast throws; each !! throws a
         * NullPointerException when an id is missing, so a wrong layout fails at bind time.
         */
        @JvmStatic
        fun bind(view: View): HelpInfoTextBinding = HelpInfoTextBinding(
            view as RelativeLayout,
            view.findViewById(R.id.title)!!,
            view.findViewById(R.id.description)!!,
            view.findViewById(R.id.image)!!,
            view.findViewById(R.id.page_number)!!
        )
    }
}
