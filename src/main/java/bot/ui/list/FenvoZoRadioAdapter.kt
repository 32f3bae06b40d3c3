package bot.ui.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.RadioKeyValueListBinding
import bot.ui.binding.setRadioIcon
import bot.ui.binding.setSelectedBackground

class FenvoZoRadioAdapter(
    private val clickListener: ItemClickListener
) : ListAdapter<FenvoZoRadioModel,FenvoZoRadioAdapter.ViewHolder>(ViewUtils()) {

    /**
     * The constructor is private, so holders are built only through create().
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
         * The click callback reports the position this holder was bound with.
         */
        internal fun bind(item: FenvoZoRadioModel, position: Int, clickListener: ItemClickListener) {
            with(binding) {
                with(item) {
                    this@ViewHolder.binding.item = this
                    this@ViewHolder.binding.position = position
                    this@ViewHolder.binding.selectionListener = clickListener
                    keyValueListWidget.updateItems(items)
                    // Both tapping an inner item and the bound selectionListener report this row's
                    // model and position.
                    keyValueListWidget.setItemClickCallback { _,_ ->
                        clickListener.click(item,position)
                    }
                    setSelectedBackground(layout, item.selected)
                    setRadioIcon(checkIv, item.selected)
                }
                // Applies the data-binding variables now, so a reused row does not keep showing
                // the previous item until the next frame.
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
