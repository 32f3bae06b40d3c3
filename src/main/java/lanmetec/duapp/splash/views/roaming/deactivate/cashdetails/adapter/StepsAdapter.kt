/*
 * Shows a numbered list of step texts in a RecyclerView, each row being a formatted step label
 * followed by the step's own text in a second font. Callers replace the whole list through
 * setItems, which diffs the previous rows against the new ones and dispatches only the changes.
 * Binding derives the step number from the row position, so numbers follow list order rather than
 * being stored. Styling uses a span subclass that swaps the paint's typeface during both measuring
 * and drawing.
 */
package lanmetec.duapp.splash.views.roaming.deactivate.cashdetails.adapter

import android.graphics.Paint
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.TypefaceSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemCashStepBinding
import lanmetec.duapp.splash.R
import androidx.core.content.res.ResourcesCompat

class StepsAdapter : RecyclerView.Adapter<StepsAdapter.StepsViewHolder>() {

    private var items: List<String> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StepsViewHolder {
        return StepsViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: StepsViewHolder, position: Int) {
        // Position is zero-based, so the first row is shown as step 1.
        holder.binding.title.applyStepText(position + 1, items[position])
    }

    override fun getItemCount() = items.size

    fun setItems(value: List<String>) {
        // The old list is copied before items is reassigned so the diff still sees the previous
        // rows, and items must already hold the new list when dispatchUpdatesTo triggers
        // rebinding.
        val oldList = ArrayList(items)
        val newList = ArrayList(value)
        items = value

        val callback = DiffCallback(oldList, newList)
        val result = DiffUtil.calculateDiff(callback)
        result.dispatchUpdatesTo(this)
    }

    class StepsViewHolder(val binding: ItemCashStepBinding) :
        RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun create(parent: ViewGroup): StepsViewHolder {
                return StepsViewHolder(
                    ItemCashStepBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }
    }

    private class DiffCallback(
        val oldList: List<String>,
        val newList: List<String>,
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Identity comparison: equal text held in a different String instance counts as a
            // different item, so it is dispatched as a removal plus an insertion rather than an
            // in-place change.
            return oldList[oldItemPosition] === newList[newItemPosition]
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition] == newList[newItemPosition]
        }

        override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
            // Returns the base default, so changed rows are rebound in full without a partial
            // payload.
            return super.getChangePayload(oldItemPosition, newItemPosition)
        }
    }

    /**
     * Fonts are looked up on every bind, and either may be null, in which case its span leaves the
     * paint as it was. For example, with an 8-character prefix and a 5-character text, the first
     * span covers 0 to 8 and the second covers 8 to 13.
     */
    private fun TextView.applyStepText(stepNumber: Int, text: String) {
        val typefaceDucoHeadlineStdBd =
            ResourcesCompat.getFont(context, R.font.ducoheadline_std_bd)
        val typefacePrximaNovaRegular =
            ResourcesCompat.getFont(context, R.font.proximanova_regular)

        val spannable = SpannableStringBuilder()

        val stepPrefix = context.getString(R.string.refund_steps, stepNumber.toString())
        spannable.append(stepPrefix)

        spannable.append(text)

        spannable.setSpan(
            CustomTypefaceSpan(typefaceDucoHeadlineStdBd),
            0,
            stepPrefix.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        spannable.setSpan(
            CustomTypefaceSpan(typefacePrximaNovaRegular),
            stepPrefix.length,
            stepPrefix.length + text.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )

        this@applyStepText.text = spannable
    }

    class CustomTypefaceSpan(private val typeface: Typeface?) : TypefaceSpan("") {

        private fun applyTypeface(paint: Paint, typeface: Typeface?) {
            if (typeface == null) return

            val oldStyle = paint.typeface?.style ?: 0
            // fakeStyle keeps the style bits that the paint's current typeface has but the new one
            // lacks, so they are simulated: an old BOLD_ITALIC (3) with a new BOLD font (1) gives
            // 3 and not 1 = 2, so only the italic skew is applied.
            val fakeStyle = oldStyle and typeface.style.inv()
            if (fakeStyle and Typeface.BOLD != 0) {
                paint.isFakeBoldText = true
            }
            if (fakeStyle and Typeface.ITALIC != 0) {
                paint.textSkewX = -0.25f
            }
            paint.typeface = typeface
        }

        /**
         * Applied both when drawing and when measuring, so the laid-out width matches the glyphs
         * actually drawn.
         */
        override fun updateDrawState(ds: TextPaint) {
            applyTypeface(ds, typeface)
        }

        override fun updateMeasureState(paint: TextPaint) {
            applyTypeface(paint, typeface)
        }
    }
}
