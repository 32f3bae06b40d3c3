/*
 * A LinearLayout that serves as the custom view of one Material TabLayout tab and inflates
 * internal_custom_tab_view into itself. forTabLayout builds one that follows the layout's
 * inline-label setting and text colors. Once attached, it clears the padding of its parent
 * TabView. Its android.R.id.icon child is shown only while the tab is selected.
 */
package splash.duapp.lanmetec.customviews.tablayout

import android.animation.LayoutTransition
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import lanmetec.duapp.splash.R

class CustomTabView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    init {
        gravity = Gravity.CENTER
        // Animates the icon appearing and disappearing when setSelected changes its visibility.
        layoutTransition = LayoutTransition()
        View.inflate(context, R.layout.internal_custom_tab_view, this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Always make the parent TabView do no padding.
        (parent as? TabLayout.TabView)?.setPadding(0, 0, 0, 0)
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        // The inflated layout must contain a view with android.R.id.icon, because this call
        // dereferences the lookup without a null check.
        findViewById<View>(android.R.id.icon).visibility = if (selected) View.VISIBLE else View.GONE
    }

    companion object {
        fun forTabLayout(tabLayout: TabLayout): CustomTabView {
            val context = tabLayout.context

            val view = CustomTabView(context)

            // Inline labels put the icon beside the text, so the layout is horizontal; otherwise
            // the icon is stacked above the text.
            view.orientation = when (!tabLayout.isInlineLabel) {
                true -> LinearLayout.VERTICAL
                false -> LinearLayout.HORIZONTAL
            }

            // When the TabLayout has no text colors, the label keeps the color from the inflated
            // layout.
            tabLayout.tabTextColors?.also { colors ->
                view.findViewById<TextView>(android.R.id.text1).setTextColor(colors)
            }

            return view
        }
    }
}
