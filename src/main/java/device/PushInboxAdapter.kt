/*
 * Inflates an item_push_inbox row for each message and fills in its title and description. A click
 * on the row calls the onClick given at construction with that row's message; messages is a var,
 * so a new list may be swapped in.
 */
package device

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import lanmetec.duapp.splash.R

/** The inbox's rows: each message's title and text; a tap hands the message to onClick. */
class PushInboxAdapter(var messages: MutableList<InboxMessage>, private val onClick: (InboxMessage) -> Unit) :
    RecyclerView.Adapter<PushInboxAdapter.Row>() {

    class Row(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.inbox_title)
        val description: TextView = view.findViewById(R.id.inbox_description)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Row(LayoutInflater.from(parent.context).inflate(R.layout.item_push_inbox, parent, false))

    override fun onBindViewHolder(holder: Row, position: Int) {
        val message = messages[position]
        holder.title.text = message.title
        holder.description.text = message.description
        // Set again on each bind, so a recycled row hands over the message it now shows, not the
        // earlier one.
        holder.itemView.setOnClickListener { onClick(message) }
    }

    override fun getItemCount() = messages.size
}
