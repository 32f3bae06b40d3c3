/*
 * Shows a fixed list of strings as tick-item rows in a RecyclerView, one row per string, and hands
 * each row's text to ThingsToKnowViewHolder.
 */
package app.creditlimit.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BlackTickItemBinding

class ThingsToKnowAdapter(
    private val context: Context,
    private val thingsToKnowList: List<String>,
    private val showTickMark: Boolean
) : RecyclerView.Adapter<ThingsToKnowViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThingsToKnowViewHolder {
        val itemBinding = BlackTickItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        // Rows inflate with the parent's context, but the holder gets the adapter's context and
        // the shared tick flag for its locale check and drawable.
        return ThingsToKnowViewHolder(context,itemBinding,showTickMark)
    }

    override fun onBindViewHolder(holder: ThingsToKnowViewHolder, position: Int) {
        holder.bindThingToKnow(thingsToKnowList[position])
    }

    override fun getItemCount(): Int {
        return thingsToKnowList.size
    }


}
