/*
 * Lists AmountsAvailableItem rows in a RecyclerView. The selection state is the isSelected flag on
 * each item. The constructor's viewType is a layout resource id, used for every row, as in
 * LocalizedItemAdapter. selectItem clears every selected item in the list, marks the given one and
 * redraws all rows. Each row's binding gets this adapter and the listener.
 */
package app.listadapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.offers2.AmountsAvailableItem

class SelectableItemAdapter : RecyclerView.Adapter<SelectableItemViewHolder> {
    private var items : ArrayList<AmountsAvailableItem> = arrayListOf()
    private var callback : OnItemSelectListener
    private val viewType : Int
    private var context : Context?

    constructor(viewType : Int, mCallBack : OnItemSelectListener, mContext : Context){
        this.viewType=viewType
        callback=mCallBack
        context=mContext
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: SelectableItemViewHolder, position: Int) {
        val callback=callback
        val item=items.get(position)
        holder.bind(position, callback, item,this@SelectableItemAdapter)
    }

    override fun getItemViewType(position: Int): Int {
        return getViewType(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectableItemViewHolder {
        val inflater=LayoutInflater.from(parent.context)
        // The viewType here is the constructor's layout id, returned by getItemViewType.
        val binding : ViewDataBinding = DataBindingUtil.inflate(inflater, viewType, parent, false)
        return SelectableItemViewHolder(binding)
    }

    fun getItemViewTypeForPosition(position: Int): Int {

        // true== selected
        // false== Not selected
        if(items.get(position).isSelected){
            return 0
        }
        else{
            return 4
        }


    }
    public fun getViewType(position: Int):Int{
        return this.viewType
    }

    public fun setItems(items : ArrayList<AmountsAvailableItem>){
        this.items = items
        notifyDataSetChanged()
    }
    public fun selectItem(item:AmountsAvailableItem){
        //set all items to selected==false
        var items1=items.filter{ clinic -> clinic.isSelected==true }
        for(item in items1){
            item.isSelected=false
        }
        // The given item is set after the others are cleared, so it ends selected even if it was
        // already selected.
        item.isSelected=true
        // A full redraw is used because both the old and new selected rows change.
        notifyDataSetChanged()
    }



}
