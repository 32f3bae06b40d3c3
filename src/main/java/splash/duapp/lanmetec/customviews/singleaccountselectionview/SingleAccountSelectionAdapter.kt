/*
 * Binds a list of AccountInfo rows to RecyclerView holders and tracks one selected index, where -1
 * means none. For each position, onBindViewHolder passes the holder its item, whether that
 * position equals the selected index, the shared item style and the current listener. submitList,
 * setSelectedPosition and setAccountSelectionListener rebind all rows. removeItem shifts the
 * selection so it stays on the same row. The selectable flag changes without any rebind.
 */
package splash.duapp.lanmetec.customviews.singleaccountselectionview

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import java.util.ArrayList

import splash.duapp.lanmetec.customviews.databinding.ItemAccountSelectionBinding

/**
 * The given list is kept and changed in place by submitList and removeItem, so the caller's
 * reference sees those changes.
 */
class SingleAccountSelectionAdapter(
    private val context: Context,
    private val accountInfoList: ArrayList<AccountInfo>,
    internal var singleRecyclerViewItemStyle: SingleRecyclerViewItemStyle
) : RecyclerView.Adapter<SingleAccountSelectionViewHolder>() {

    private var singleAccountSelectionListener: SingleAccountSelectionListener? = null
    /**
     * setSelectedPosition stores any index unchecked; a row shows as selected only when its bound
     * position equals this value.
     */
    private var selectedAccountIndex = -1
    private var mIsSelectable: Boolean = true

    enum class ViewType {
        MEMBER,
        ADD_MEMBER,
    }

    override fun getItemCount(): Int {
        return accountInfoList.size
    }

    override fun onBindViewHolder(holder: SingleAccountSelectionViewHolder, position: Int) {
        // isSelected is worked out only at bind time, so a row's look changes only when it is
        // rebound.
        holder.bind(
            context = context,
            singleAccountSelectionAdapter = this,
            position = position,
            accountInfo = accountInfoList[position],
            isSelected = position == selectedAccountIndex,
            singleRecyclerViewItemStyle = singleRecyclerViewItemStyle,
            listener = singleAccountSelectionListener
        )
    }

    @SuppressLint("NotifyDataSetChanged")
    fun submitList(dataList: ArrayList<AccountInfo>) {
        accountInfoList.clear()
        // addAll copies the element references, so later changes to dataList itself don't reach
        // the adapter.
        accountInfoList.addAll(dataList)
        this.notifyDataSetChanged()
    }

    fun getSelectionPosition(): Int {
        return selectedAccountIndex
    }

    fun setSelectedPosition(index: Int) {
        this.selectedAccountIndex = index
        // Every row is rebound, since the row that was selected before isn't tracked and must be
        // redrawn as unselected.
        this.notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setAccountSelectionListener(singleAccountSelectionListener: SingleAccountSelectionListener) {
        this.singleAccountSelectionListener = singleAccountSelectionListener
        // Rebinds so holders already on screen get the new listener, because it is only handed
        // over in bind.
        this.notifyDataSetChanged()
    }

    internal fun setMIsSelectable(isSelectable: Boolean){
        this.mIsSelectable = isSelectable
    }

    internal fun getMIsSelectable(): Boolean{
        return mIsSelectable
    }

    fun isSelectable(isSelectable: Boolean){
        this.mIsSelectable = isSelectable
    }

    /**
     * removeAt throws for a position outside the list. Example with selection 3: removing 1 gives
     * 2, removing 3 gives -1, and removing 5 leaves 3.
     */
    fun removeItem(position: Int) {
        accountInfoList.removeAt(position)
        // The selection moves up with its row, and goes when its own row goes.
        if (position < selectedAccountIndex) selectedAccountIndex-- else if (position == selectedAccountIndex) selectedAccountIndex = -1
        // Example: after removing index 2 from six rows, the size is 5, so the range call rebinds
        // positions 2 to 4.
        notifyItemRemoved(position)
        // The rows after it are rebound, so their clicks report their new positions.
        notifyItemRangeChanged(position, accountInfoList.size - position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SingleAccountSelectionViewHolder {
        // viewType is ignored, so every row inflates the same binding; false leaves attaching it
        // to the parent to RecyclerView.
        return SingleAccountSelectionViewHolder(
            ItemAccountSelectionBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        )
    }
}
