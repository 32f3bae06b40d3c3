/*
 * Renders router suggestions in three row layouts, picked for each item by its
 * `routerType.viewType`. `getItemViewType` maps a position to a view type, `onCreateViewHolder`
 * inflates the matching binding, and `onBindViewHolder` sends the item to whichever holder class
 * it received. Any view type other than the router-positions and better-suggestions types falls
 * through to the affect-reason layout.
 */
package app.suggestion

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.util.bulletList
import app.databinding.BetterSignalSuggestionBinding
import app.databinding.RouterPositionSuggestBinding
import app.databinding.SignalAffectedItemBinding
import splash.duapp.duleaf.customviews.adapter.router.RouterSuggestionModel

class RouterSuggestionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var suggestions: List<RouterSuggestionModel> = listOf()
        set(value) {
            field = value
            // Setting this replaces the list and redraws every row, so a list of another size adds
            // or drops rows.
            notifyDataSetChanged()
        }

    /**
     * The position indexes the same `suggestions` list that `getItemCount` measures, so the
     * indices agree until the list is replaced.
     */
    override fun getItemViewType(position: Int): Int {
        return suggestions[position].routerType.viewType
    }

    override fun getItemCount() = suggestions.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // The three holder classes are distinct, so exactly one of these checks matches and only
        // one `bind` runs per row.
        if (holder is RouterPositionViewHolder) holder.bind(suggestions[position])
        if (holder is BetterSuggestionViewHolder) holder.bind(suggestions[position])
        if (holder is AffectReasonViewHolder) holder.bind(suggestions[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // For example, a view type equal to `ROUTER_POSITIONS.viewType` gives a
        // `RouterPositionViewHolder`. Any unmatched value, including one from some other enum
        // entry, gives an `AffectReasonViewHolder`.
        return if (viewType == RouterSuggestionModel.RouterAdapterType.ROUTER_POSITIONS.viewType) RouterPositionViewHolder(
            RouterPositionSuggestBinding.inflate(inflater, parent, false)
        ) else if (viewType == RouterSuggestionModel.RouterAdapterType.BETTER_SUGGESTIONS.viewType) BetterSuggestionViewHolder(
            BetterSignalSuggestionBinding.inflate(inflater, parent, false)
        ) else AffectReasonViewHolder(
            SignalAffectedItemBinding.inflate(inflater, parent, false)
        )
    }

    inner class RouterPositionViewHolder(private val binding: RouterPositionSuggestBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: RouterSuggestionModel) {
            val heading = item.heading
            binding.titleText.text = heading
            // A null or empty heading hides the title view completely instead of leaving a blank
            // line, and the subtitle below follows the same rule.
            binding.titleText.visibility = if (heading.isNullOrEmpty()) View.GONE else View.VISIBLE

            val subTitle = item.subTitle
            binding.subtitleText.text = subTitle
            binding.subtitleText.visibility =
                if (subTitle.isNullOrEmpty()) View.GONE else View.VISIBLE

            // The animation is set and started only when `lottiImage` is non-null. When it is
            // null, the animation view is left untouched.
            item.lottiImage?.also {
                binding.animationView.setAnimation(it)
                binding.animationView.playAnimation()
            }
        }

    }

    inner class AffectReasonViewHolder(private val binding: SignalAffectedItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: RouterSuggestionModel) {
            // `bulletList` turns the reasons into bulleted text drawn in black. A null list makes
            // `builder` null, which leaves the text view empty.
            val builder = item.affectReasonList?.let {
                bulletList(
                    list = it,
                    context = binding.root.context,
                    Color.BLACK
                )
            }
            binding.textView.text = builder
        }
    }


    inner class BetterSuggestionViewHolder(private val binding: BetterSignalSuggestionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: RouterSuggestionModel) {

        }
    }


}
