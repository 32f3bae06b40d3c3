/*
 * A TabLayout that draws a row of step tabs. The number of steps comes from the show_stepCount
 * attribute and the labels from android:entries, with "Step i" used when a label is missing. Each
 * tab is a CustomTabView whose background depends on its position: the first and last tabs get
 * rounded end shapes, swapped when isArabic is set, and the middle tabs get a box shape. Selecting
 * a tab switches its background to the selected variant, bolds its label and reports its position
 * to listener; unselecting restores both. setEntries and setIsArabic rebuild every tab through
 * showSteps.
 */
package splash.duapp.lanmetec.customviews.tablayout

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import lanmetec.duapp.splash.R

class StepView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : TabLayout(context, attrs) {

    var listener: OnStepSelectedListener? = null
    /**
     * init overwrites this with the attribute value, which defaults to 0, so a view without
     * show_stepCount shows no tabs.
     */
    private var stepCount = 2
    /**
     * Assigned in init from the XML entries. setEntries does not change it, so a later setIsArabic
     * rebuilds the tabs with these labels.
     */
    private lateinit var stepStepText: Array<CharSequence>
    private var isArabic = false

    init {
        setInlineLabel(true)
        // With no indicator, the selected step is shown only through the background drawables
        // chosen below.
        setSelectedTabIndicator(null)
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.StepView)

        stepCount = typedArray.getInt(R.styleable.StepView_show_stepCount, 0)

        addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                tab.customView?.run {
                    // Position 0 is matched before stepCount - 1. For stepCount 4, tab 0 is first,
                    // tab 3 is last and tabs 1 and 2 are middle; with a single step, tab 0 takes
                    // the first-tab shape.
                    when (tab.position) {
                        0 -> setBackgroundResource(if (isArabic) R.drawable.cv_right_circular_selected else R.drawable.cv_left_circular_selected)
                        stepCount - 1 -> setBackgroundResource(if (isArabic) R.drawable.cv_left_circular_selected else R.drawable.cv_right_circular_selected)
                        else -> setBackgroundResource(R.drawable.du_radio_checked_box)
                    }
                }

                val textView: TextView? =
                    tab.customView?.findViewById(android.R.id.text1)

                // The span covers the whole label and replaces the TextView's text, so the tab's
                // own text stays unstyled.
                val spannableString = SpannableString(tab.text)
                spannableString.setSpan(
                    StyleSpan(Typeface.BOLD),
                    0,
                    tab.text?.length ?: 0,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                textView?.text = spannableString

                // The listener is called only after the visuals are updated, and only on
                // selection.
                listener?.onStepSelected(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.customView?.run {
                    when (tab.position) {
                        0 -> setBackgroundResource(if (isArabic) R.drawable.cv_right_circular else R.drawable.cv_left_circular)
                        stepCount - 1 -> setBackgroundResource(if (isArabic) R.drawable.cv_left_circular else R.drawable.cv_right_circular)
                        else -> setBackgroundResource(R.drawable.du_radio_normal_box)
                    }
                }

                val textView: TextView? =
                    tab.customView?.findViewById(android.R.id.text1)

                val spannableString = SpannableString(tab.text)
                spannableString.setSpan(
                    StyleSpan(Typeface.NORMAL),
                    0,
                    tab.text?.length ?: 0,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                textView?.text = spannableString

            }

            // Tapping the current step does nothing and does not notify the listener.
            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })

        // When no entries are given, the array is empty and every tab falls back to its "Step i"
        // label.
        stepStepText = typedArray.getTextArray(R.styleable.StepView_android_entries) ?: emptyArray()

        typedArray.recycle()
        // TabLayout selects the first tab added to an empty layout, so the listener registered
        // above styles tab 0 as selected.
        showSteps(stepCount, stepStepText, isArabic)
    }

    private fun showSteps(stepCount: Int, stepStepText: Array<CharSequence>, isArabic: Boolean) {
        removeAllTabs()
        for (i in 0 until stepCount) {

            val tabView = CustomTabView.forTabLayout(this).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                // The first tab starts with the selected shape because it becomes the selected
                // tab; every other tab starts unselected.
                setBackgroundResource(
                    if (i == 0) {
                        when (isArabic) {
                            true -> R.drawable.cv_right_circular_selected
                            false -> R.drawable.cv_left_circular_selected
                        }
                    } else if (i == stepCount - 1) {
                        when (isArabic) {
                            true -> R.drawable.cv_left_circular
                            false -> R.drawable.cv_right_circular
                        }
                    } else {
                        R.drawable.du_radio_normal_box
                    }
                )
            }

            // Indexes are zero-based, so a missing first label reads "Step 0". Every tab gets the
            // tick icon, and CustomTabView hides it until that tab is selected.
            val tab =
                newTab().setCustomView(tabView).setText(if (stepStepText.size > i) stepStepText[i] else "Step $i")
                    .setIcon(R.drawable.ic_tick_mark_gradient)
            addTab(tab)
        }
    }

    /**
     * Kotlin arrays are invariant, so Array<String> from setEntries cannot be passed to the
     * CharSequence overload.
     */
    private fun showSteps(stepCount: Int, stepStepText: Array<String>, isArabic: Boolean) {
        removeAllTabs()
        for (i in 0 until stepCount) {

            val tabView = CustomTabView.forTabLayout(this).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                setBackgroundResource(
                    if (i == 0) {
                        when (isArabic) {
                            true -> R.drawable.cv_right_circular_selected
                            false -> R.drawable.cv_left_circular_selected
                        }
                    } else if (i == stepCount - 1) {
                        when (isArabic) {
                            true -> R.drawable.cv_left_circular
                            false -> R.drawable.cv_right_circular
                        }
                    } else {
                        R.drawable.du_radio_normal_box
                    }
                )
            }

            val tab =
                newTab().setCustomView(tabView).setText(if (stepStepText.size > i) stepStepText[i] else "Step $i")
                    .setIcon(R.drawable.ic_tick_mark_gradient)
            addTab(tab)
        }
    }

    /**
     * Keeps the current stepCount: extra strings are ignored and missing ones fall back to "Step
     * i".
     */
    fun setEntries(stringArray: Array<String>) {
        showSteps(stepCount, stringArray, isArabic)
        invalidate()
    }

    /**
     * Rebuilding removes all tabs, so the selection returns to the first step.
     */
    fun setIsArabic(isArabic: Boolean) {
        this.isArabic = isArabic
        showSteps(stepCount, stepStepText, isArabic)
        invalidate()

    }

    interface OnStepSelectedListener {
        /**
         * position is the zero-based index of the selected tab.
         */
        fun onStepSelected(position: Int)
    }
}
