/*
 * A RecyclerView ListAdapter that shows one row per FenvoZoRadioModel, using
 * SelectRadioKeyValueListDiff to compare lists. Each row inflates RadioKeyValueListBinding and
 * hands the model, its position and the listener to the binding. It then passes the model's items
 * to the inner key-value list widget and paints the background and radio icon from the model's
 * selected flag. A tap anywhere in the inner list is forwarded to the ItemClickListener. The
 * selected flag lives on the model, and the adapter never changes it.
 */
package bot.ui.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.RadioKeyValueListBinding
import com.dorvevia.bot.ui.widgets.selectradiokeyvaluelist.SelectRadioKeyValueListDiff
import bot.ui.binding.setRadioIcon
import bot.ui.binding.setSelectedBackground

class FenvoZoRadioAdapter(
    private val clickListener: ItemClickListener
) : ListAdapter<FenvoZoRadioModel,FenvoZoRadioAdapter.ViewHolder>(SelectRadioKeyValueListDiff()) {

    /**
     * The constructor is private, so holders come only from create, which inflates without
     * attaching to parent, as RecyclerView requires.
     */
    class ViewHolder private constructor(
        private val binding: RadioKeyValueListBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        companion object Companion {
            internal fun create(parent: ViewGroup): ViewHolder {
                val binding = RadioKeyValueListBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return ViewHolder (binding)
            }
        }

        /**
         * The inner click callback reports this holder's current adapter position.
         */
        internal fun bind(item: FenvoZoRadioModel, position: Int, clickListener: ItemClickListener) {
            with(binding) {
                with(item) {
                    // The inner with(item) makes this the model, so the binding is named through
                    // this@ViewHolder. setItem(this) passes the model.
                    this@ViewHolder.binding.setItem(this)
                    this@ViewHolder.binding.setPosition(position)
                    this@ViewHolder.binding.setSelectionListener(clickListener)
                    keyValueListWidget.submitItems(items)
                    // Both callback arguments are ignored. The bind-time position can be outdated
                    // after items move, so a tap reads adapterPosition instead, and a tap while
                    // the holder has NO_POSITION is dropped.
                    keyValueListWidget.itemClickCallback = { _,_ ->
                        val currentPosition = this@ViewHolder.adapterPosition
                        if (currentPosition != RecyclerView.NO_POSITION) {
                            clickListener.click(item,currentPosition)
                        }
                    }
                    // Both visuals follow item.selected alone, so showing a new selection needs a
                    // rebind after the caller changes the flag.
                    setSelectedBackground(rootLayout, item.selected)
                    setRadioIcon(iconView, item.selected)
                }
                // Applies the data-binding variables now instead of on the next frame, so the row
                // is complete before RecyclerView measures it.
                executePendingBindings()
            }
        }
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        item?.let {
            holder.bind(item,position,clickListener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder.create(parent)
}
