/*
 * Shows a list of strings in a RecyclerView. Each row is inflated from a data-binding layout and
 * handed to TextItemViewHolder together with its text and position. The backing list is created
 * lazily by replaceEntitlements, which must run before the RecyclerView first asks for the item
 * count.
 */
package entitlement

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SingleTextBinding
import app.ui.text.TextItemViewHolder
import lanmetec.duapp.splash.R

class EntitlementAdapter : RecyclerView.Adapter<TextItemViewHolder>() {

    /**
     * Reading this before replaceEntitlements or a direct assignment throws
     * UninitializedPropertyAccessException, so getItemCount fails if the adapter is attached to a
     * RecyclerView first.
     */
    lateinit var entitlements: ArrayList<String>

    override fun getItemCount(): Int = entitlements.size

    override fun onBindViewHolder(holder: TextItemViewHolder, position: Int) {
        holder.bindText(entitlements[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, position: Int): TextItemViewHolder {
        val layout = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_order_summary_entitlement,
            parent,
            false
        ) as SingleTextBinding

        return TextItemViewHolder(layout)
    }

    /**
     * Replaces the current items with [newList] and refreshes the list.
     */
    fun replaceEntitlements(newList: ArrayList<String>) {

        // The list is created only on the first call, so later calls clear and refill the same
        // instance.
        if (!::entitlements.isInitialized) {
            entitlements = ArrayList()
        }

        with(entitlements) {
            clear()
            addAll(newList)
            notifyDataSetChanged()
        }
    }
}
