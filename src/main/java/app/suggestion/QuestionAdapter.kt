/*
 * Shows a list of questions as tappable rows, each row showing the item's title in the item's own
 * color or a default one. Rows are bound by position in `questions`, and a tap on a row passes
 * that row's item to the `onItemClick` callback.
 */
package app.suggestion

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.util.resolveColor
import lanmetec.duapp.splash.R
import app.databinding.TroubleshootFaqItemBinding
import splash.duapp.lanmetec.customviews.adapter.question.QuestionModel

/**
 * `onItemClick` is a var that is read when a row is tapped, not when it is bound. Replacing or
 * nulling it therefore also affects rows already on screen, and a null callback makes taps do
 * nothing.
 */
class QuestionAdapter(var onItemClick: ((item: QuestionModel) -> Unit)?) :
    RecyclerView.Adapter<QuestionAdapter.QuestionViewHolder>() {

    /**
     * Setting this replaces the whole list and redraws every row, so a list of another size
     * adds or drops rows.
     */
    var questions: MutableList<QuestionModel> = arrayListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }


    override fun getItemCount() = questions.size

    override fun onBindViewHolder(holder: QuestionViewHolder, position: Int) {
        holder.bind(questions[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuestionViewHolder =
        QuestionViewHolder(
            TroubleshootFaqItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    inner class QuestionViewHolder(private val binding: TroubleshootFaqItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: QuestionModel, position: Int) = with(binding) {
            titleView.text = item.title
            // `textColor` is passed to `resolveColor`, with a default black resource when it is
            // null. The color is set on every bind, so a recycled row never keeps the previous
            // item's color.
            titleView.setTextColor(
                binding.root.context.resolveColor(
                    item.textColor ?: R.color.duBlack
                )
            )


            // The listener captures the item from this bind, so a recycled row reports the item
            // most recently bound to it.
            root.setOnClickListener {
                onItemClicked(adapter = this@QuestionAdapter, item = item, view = it)
            }
        }

        fun onItemClicked(adapter: QuestionAdapter, item: QuestionModel, view: View) {
            adapter.onItemClick?.invoke(item)
        }
    }
}
