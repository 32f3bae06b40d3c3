/*
 * Binds a list of TextViewProperties to rows inflated from text_properties_item; because
 * RecyclerView reuses holders, each bind sets the title colour and the description's visibility in
 * every case, not only when the item asks for them.
 */
package device

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import lanmetec.duapp.datamodels.models.adapter.DetailsScreenSheetModel.TextViewProperties
import lanmetec.duapp.splash.R

/**
 * The description rows of DetailsScreenWithButtonsSheet (allstarsnwow.norrovan.bottomsheet): each row shows its title, in
 * its colour when it has one, and its description when it has one.
 */
class TextPropertiesAdapter(private val items: List<TextViewProperties>) :
    RecyclerView.Adapter<TextPropertiesAdapter.RowHolder>() {

    class RowHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.title)
        val desc: TextView = view.findViewById(R.id.desc)
        /**
         * Read when the row is created, before any bind changes it, so the layout's own colours
         * are kept for items without a colour.
         */
        val defaultTitleColors = title.textColors
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        RowHolder(LayoutInflater.from(parent.context).inflate(R.layout.text_properties_item, parent, false))

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val item = items[position]
        holder.title.text = item.title
        // Without the fallback, a holder reused from a coloured row would keep that colour.
        item.color?.let { holder.title.setTextColor(it) } ?: holder.title.setTextColor(holder.defaultTitleColors)
        holder.desc.text = item.desc
        // Null and empty descriptions both hide the view, GONE so it takes no space.
        holder.desc.visibility = if (item.desc.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    override fun getItemCount() = items.size
}
