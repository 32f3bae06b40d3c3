/*
 * Shows name/value text pairs as RecyclerView rows. submitItems copies the caller's list into the
 * adapter's own list and redraws everything. onCreateViewHolder inflates one
 * NameValueSummaryBinding row per holder, and NameValueViewHolder writes both strings into it,
 * tinting them with textColor when one has been set.
 */
package app.ott.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.NameValueSummaryBinding
import app.recycler.DialogViewHolder

class NameValueAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items: MutableList<NameValueModel> = mutableListOf()
    /**
     * Colour applied to both texts at bind time. It affects only rows bound after it is set, and
     * while it is null the layout's own colours are left in place.
     */
    var textColor:Int? = null

    fun submitItems(itemList: List<NameValueModel>) {
        this.items.clear()
        this.items.addAll(itemList)

        // There is no diffing here, so every visible row is rebound even when the new list equals
        // the old one.
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int = 0

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = NameValueSummaryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NameValueViewHolder(binding)
    }

    override fun onBindViewHolder(
        viewHolder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val item = items[position]
        (viewHolder as NameValueViewHolder).bindItem(item, position)
    }

    /**
     * Equality and hash use both fields, so two models with the same name and value compare equal.
     * hashCode combines them as 31 * name hash + value hash.
     */
    class NameValueModel(val name: String, val value: String) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is NameValueModel) return false

            if (name != other.name) return false
            if (value != other.value) return false

            return true
        }

        override fun hashCode(): Int {
            var result = name.hashCode()
            result = 31 * result + value.hashCode()
            return result
        }

        override fun toString(): String {
            return "NameValueSummeryModel(name=$name, value=$value)"
        }
    }

    inner class NameValueViewHolder(private val viewBinding: NameValueSummaryBinding) : DialogViewHolder<NameValueModel>(viewBinding.root) {

        override fun bindItem(item: NameValueModel, position: Int) {
            viewBinding.nameText.text = item.name
            viewBinding.valueText.text = item.value

            textColor?.let {
                viewBinding.nameText.setTextColor(it)
                viewBinding.valueText.setTextColor(it)
            }
        }
    }
}
