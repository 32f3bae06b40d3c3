/*
 * Shows a list of phone-number items of mixed types in a RecyclerView. Rows are drawn by
 * NumberViewHolder, which receives the same TelreRixListener for every row. updateItems must be
 * called before any rows appear, because until then the list is uninitialized and getItemCount
 * reports 0.
 */
package app.fenreren.numbers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MnmiNumStatusBinding
import app.telrerix.TelreRixListener
import lanmetec.duapp.splash.R

class NumberAdapter(private val numberAdapterListener: TelreRixListener) : RecyclerView.Adapter<NumberViewHolder>() {

    /**
     * Stays uninitialized until the first updateItems call, so every read must go through the
     * isInitialized guard in getItemCount.
     */
    lateinit var numbers: ArrayList<Any>

    // An index of -1 refreshes the whole list, otherwise only that row
    fun updateItems(userItem: ArrayList<Any>, updateIndex: Int) {

        // The first call creates the list. Later calls clear it and copy userItem's elements in,
        // so later changes to the caller's list only show after the next updateItems call.
        if(this::numbers.isInitialized.not()) numbers = arrayListOf()
        else numbers?.clear()
        numbers?.addAll(userItem)


        if (updateIndex == -1) {
            notifyDataSetChanged()
        } else {
            notifyItemChanged(updateIndex)
        }

    }

    override fun getItemCount() = if(this::numbers.isInitialized.not()) 0 else numbers.size

    override fun onBindViewHolder(holder: NumberViewHolder, position: Int) {
        val number = numbers.get(position)
        holder.bind(number)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NumberViewHolder {
        val viewDataBinding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.mnmi_numbers_status_layout,
            parent,
            false
        )
        // The cast assumes this layout generates MnmiNumStatusBinding. A different layout would
        // throw ClassCastException here.
        val numStatusBinding = viewDataBinding as MnmiNumStatusBinding
        return NumberViewHolder(numStatusBinding, numberAdapterListener)
    }

}
