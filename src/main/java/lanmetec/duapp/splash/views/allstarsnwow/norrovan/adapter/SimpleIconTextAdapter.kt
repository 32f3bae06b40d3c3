/*
 * Shows a list of items with an icon and a title, using one of two row layouts chosen for the
 * whole adapter by its viewType constructor argument. FOR_SIMPLE selects the icon-and-title row,
 * and any other value selects the row that adds a subtitle. onBindViewHolder works out which
 * layout was inflated from the holder's class and calls that holder's bind. Assigning items,
 * directly or through resetItems, replaces the list and redraws every row.
 */
package lanmetec.duapp.splash.views.allstarsnwow.norrovan.adapter

import android.content.Context
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SimpleIconDoubleTextBinding
import app.databinding.SimpleIconTextBinding
import kotlinx.parcelize.Parcelize
import app.locale.LocaleHelper
import java.util.ArrayList

class SimpleIconTextAdapter(
    private val mContext: Context,
    val viewType: Int,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val isRtl = LocaleHelper.isArabic(mContext)
    var items: List<SimpleIconTextItems> = ArrayList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * This goes through the items setter, so the list is redrawn just as it is on direct
     * assignment.
     */
    fun resetItems(emptyList: MutableList<SimpleIconTextItems>) {
        items = emptyList
    }

    override fun getItemCount() = items.size


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each row is dispatched by its holder class, because onCreateViewHolder ignores the
        // per-row type argument and uses the adapter-wide viewType.
        if (holder is SimpleIconTextSimpleViewHolder) {
            holder.bind(items[position], position)
        } else if (holder is SimpleIconTextFullViewHolder) {
            holder.bind(items[position], position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // For example, an adapter built with viewType 1 inflates SimpleIconTextBinding for every
        // row, while one built with 2 inflates SimpleIconDoubleTextBinding.
        return if (viewType == FOR_SIMPLE) {
            SimpleIconTextSimpleViewHolder(
                SimpleIconTextBinding.inflate(inflater, parent, false)
            )
        } else {
            SimpleIconTextFullViewHolder(
                SimpleIconDoubleTextBinding.inflate(inflater, parent, false)
            )
        }
    }

    /**
     * subTitle defaults to null, and only the full layout displays it.
     */
    @Parcelize
    data class SimpleIconTextItems(
        val title: String,
        val drawable: Int,
        val subTitle: String? = null,
    ) : Parcelable

    inner class SimpleIconTextSimpleViewHolder(
        private val binding: SimpleIconTextBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(items: SimpleIconTextItems, position: Int) {
            binding.apply {
                icon.setImageResource(items.drawable)
                // Any subTitle is ignored in this layout.
                label.text = items.title
            }
        }
    }

    inner class SimpleIconTextFullViewHolder(
        private val binding: SimpleIconDoubleTextBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(items: SimpleIconTextItems, position: Int) {
            binding.apply {
                iconView.setImageResource(items.drawable)
                titleText.text = items.title
                // A null subTitle leaves the subtitle text empty, because TextView shows null as
                // empty text.
                subtitleText.text = items.subTitle
            }
        }
    }

    companion object {
        // View type for the icon-and-title layout; any other value uses the layout with a subtitle
        const val FOR_SIMPLE = 1
    }
}
