/*
 * Open base holder for child rows, adding nothing to RecyclerView's own holder.
 */
package splash.duapp.lanmetec.customviews.expandablerecyclerview.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

open class ChildViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
