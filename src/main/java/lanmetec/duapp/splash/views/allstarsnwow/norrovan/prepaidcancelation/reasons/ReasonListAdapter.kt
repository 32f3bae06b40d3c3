/*
 * Lists the cancellation reasons as single-choice radio rows. The adapter owns the list and one
 * selectedPosition, and each bind checks the row whose index matches. Tapping an unchecked row
 * sets the new position, which rebinds every row, and then reports the chosen ReasonList through
 * onReasonSelected.
 */
package lanmetec.duapp.splash.views.allstarsnwow.norrovan.prepaidcancelation.reasons

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PlanCancellationReasonBinding
import kotlinx.parcelize.Parcelize

class ReasonListAdapter(
    var onReasonSelected: ((ReasonList) -> Unit)?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var reasons: MutableList<ReasonList> = mutableListOf()
    /**
     * -1 means nothing is selected. The setter refreshes all rows so the previously checked radio
     * is cleared.
     */
    var selectedPosition: Int = -1
        set(value) {
            field = value
            notifyItemRangeChanged(0, itemCount)
        }

    /**
     * getOrNull returns null for -1 or any index outside the list.
     */
    val selectedReason: ReasonList?
        get() = reasons.getOrNull(selectedPosition)

    fun submitReasons(plansList: List<ReasonList>) {
        reasons.clear()
        reasons.addAll(plansList)
        notifyDataSetChanged()
    }

    override fun getItemCount() = reasons.size

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {
        (viewHolder as ReasonViewHolder).bind(reasons[i], i)
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int) =
        ReasonViewHolder(
            PlanCancellationReasonBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun getItemViewType(position: Int) = 0

    inner class ReasonViewHolder(private val viewBinding: PlanCancellationReasonBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {
        fun bind(item: ReasonList, i: Int) {
            with(viewBinding) {
                reasonText.text = item.reasonTitle
                radioButton.isChecked = i == selectedPosition
                if (radioButton.isChecked) {
                    // The notice appears only on the selected row, and only when it has non-empty
                    // notes.
                    clNotice.visibility = if (item.subItemNotes.isNullOrEmpty()) View.GONE else View.VISIBLE
                } else {
                    clNotice.visibility = View.GONE
                }
                // Captures the index from this bind; a later rebind replaces the listener with the
                // current index.
                container.setOnClickListener { view ->
                    onItemClick(viewBinding, this@ReasonListAdapter, i, item, view)
                }
                descriptionText.text = item.subItemNotes ?: ""
            }
        }

        private fun onItemClick(
            thisBinding: PlanCancellationReasonBinding,
            adapter: ReasonListAdapter,
            position: Int,
            item: ReasonList,
            view: View
        ) {
            // Tapping the row that is already selected does nothing, so the callback never fires
            // twice for the same choice.
            if (thisBinding.radioButton.isChecked.not()) {
                thisBinding.radioButton.isChecked = true
                adapter.selectedPosition = position
                adapter.onReasonSelected?.invoke(item)
            }
        }
    }

    /**
     * reasonEn keeps an English label next to the displayed reasonTitle. The class is Parcelable,
     * so it can be placed in a Bundle.
     */
    @Parcelize
    data class ReasonList(
        val reasonEn: String,
        val reasonTitle: String,
        var showCustomReason: Boolean = false,
        var subItemNotes: String? = null
    ) : Parcelable
}
