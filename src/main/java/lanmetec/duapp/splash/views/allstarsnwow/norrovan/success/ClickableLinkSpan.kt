/*
 * A clickable text span that passes each tap on its text, along with the stored link, to the
 * fragment's static link handler.
 */
package lanmetec.duapp.splash.views.allstarsnwow.norrovan.success

import android.text.style.ClickableSpan
import android.view.View

class ClickableLinkSpan(private val fragment: NorroVanSuccessFragment, private val link: String) :
    ClickableSpan() {
    override fun onClick(widget: View) {
        NorroVanSuccessFragment.handleLinkClick(fragment, link)
    }
}
