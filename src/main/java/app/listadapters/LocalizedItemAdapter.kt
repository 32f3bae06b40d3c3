/*
 * Lists CharityListItem rows in a RecyclerView. The viewType given to the constructor is a layout
 * resource id, and every position reports it, so all rows use one layout. setItems replaces the
 * list and redraws every row. Each row's binding also gets this adapter, whose getItemText returns
 * the item's name in the language of the context's locale.
 */
package app.listadapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.locale.LocaleHelper
import app.offers2.CharityListItem

class LocalizedItemAdapter : RecyclerView.Adapter<ItemBindingViewHolder> {
    private var items : ArrayList<CharityListItem> = arrayListOf()
    private var callback : OnItemClickListener
    private val viewType : Int
    private var context : Context

    constructor(viewType : Int, mCallBack : OnItemClickListener, mContext : Context){
        this.viewType=viewType
        callback=mCallBack
        context=mContext
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ItemBindingViewHolder, position: Int) {
        val callback=callback
        val item=items.get(position)
        holder.bind(position, callback, item,this@LocalizedItemAdapter)
    }

    override fun getItemViewType(position: Int): Int {
        return getViewType(position)
    }
    fun getViewType(position: Int): Int {
        return viewType
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemBindingViewHolder {

        val inflater=LayoutInflater.from(parent.context)
        // The viewType parameter is the value from getItemViewType, which is the constructor's
        // layout id.
        val binding : ViewDataBinding = DataBindingUtil.inflate(inflater, viewType, parent, false)
        return ItemBindingViewHolder(binding)
    }
    /**
     * The locale is checked on each call, so the result follows the context's current setting.
     */
    public fun getItemText(position: Int):String{
        var str:String?=""
        if(LocaleHelper.isArabic(context))
            str = items.get(position).charityNameAr

        else {
            str = items.get(position).charityNameEn
        }
        // A missing name in the chosen language gives an empty string, not the other language's
        // name.
        if(str==null){
            str=""
        }

        return str
    }


    public fun setItems(items : ArrayList<CharityListItem>){
        // The caller's list is kept by reference, so later changes to it show only after another
        // notify call.
        this.items = items
        notifyDataSetChanged()
    }
}
