/*
 * Holds a single-text row binding; bindText writes the given string into its text view.
 */
package app.ui.text

import androidx.recyclerview.widget.RecyclerView
import app.databinding.SingleTextBinding

class TextItemViewHolder(val itemBinding: SingleTextBinding) :
    RecyclerView.ViewHolder(itemBinding.root) {

    fun bindText(value: String, position: Int) {
        itemBinding.textView.text = value
    }
}
