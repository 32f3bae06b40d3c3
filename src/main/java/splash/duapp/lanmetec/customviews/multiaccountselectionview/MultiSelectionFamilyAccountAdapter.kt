/*
 * Splits a flat list of selectable accounts into rows of at most three and feeds them to a
 * RecyclerView. Rows of three or one use the three-slot layout, and rows of two use the two-slot
 * layout. Row holders flip isSelected on the shared account objects and then call
 * onAccountSelectionChanged. That call keeps the selected list here in step and notifies the outer
 * listener. Holders read the selection limit and the current count through this adapter.
 */
package splash.duapp.lanmetec.customviews.multiaccountselectionview

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import splash.duapp.lanmetec.customviews.databinding.ItemThreeMemberLayoutBinding
import splash.duapp.lanmetec.customviews.databinding.ItemTwoMemberLayoutBinding

class MultiSelectionFamilyAccountAdapter(
    private val context: Context,
    private val multiSelectionAccountInfoList: List<MultiSelectionAccountInfo>,
    private val multiRecyclerViewItemStyle: MultiAccountSelectionRecyclerViewItemStyle,
    private val maxSelection: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), MultiAccountSelectionListener {
    /**
     * Seeded at construction with accounts already marked selected; afterwards it changes only
     * through onAccountSelectionChanged.
     */
    private var selectedAccountInfoList = mutableListOf<MultiSelectionAccountInfo>()
    /**
     * chunked(3) keeps the original account objects, so a holder flipping isSelected changes the
     * input list's object too. Seven accounts give rows of sizes 3, 3 and 1; five give 3 and 2.
     */
    private lateinit var subLists: List<List<MultiSelectionAccountInfo>>
    /**
     * Set to 0 in init; it must differ from TWO_ITEM_TYPE, because onCreateViewHolder tells
     * layouts apart only by comparing with it.
     */
    var THREE_ITEM_TYPE: Int
        private set
    val TWO_ITEM_TYPE = 1
    private var mSelectionListener: MultipleSelectionListener? = null
    /**
     * Each row captures this at bind time, so a later change reaches a row only after it is
     * rebound.
     */
    private var maxSelectionExceedListener: MultiSelectionExceedListener? = null

    private fun createSubList(multiSelectionAccountInfoList: List<MultiSelectionAccountInfo>) {
        subLists = multiSelectionAccountInfoList.chunked(3)
    }

    private fun setupSelectedAccountInfoList() {
        selectedAccountInfoList.addAll(multiSelectionAccountInfoList.filter { it.isSelected })
    }

    /**
     * Counts rows, not accounts; an empty input list gives zero rows.
     */
    override fun getItemCount(): Int = subLists.size

    // Rows holding one member also use the three-member layout
    override fun getItemViewType(position: Int): Int {
        return if (subLists[position].size == 3 || subLists[position].size == 1) THREE_ITEM_TYPE else TWO_ITEM_TYPE
    }

    val maxSelectionAllowedCount: Int
        get() = maxSelection

    override val selectedAccountCount: Int
        get() = selectedAccountInfo.size

    /**
     * Returns a copy, so callers cannot change the adapter's list through it.
     */
    override val selectedAccountInfo: List<MultiSelectionAccountInfo>
        get() = selectedAccountInfoList.toList()

    /**
     * The holder has already flipped the flag, so true means add and false means remove the first
     * equal entry. The outer listener is called in both cases.
     */
    override fun onAccountSelectionChanged(multiSelectionAccountInfo: MultiSelectionAccountInfo) {
        if (multiSelectionAccountInfo.isSelected) {
            selectedAccountInfoList.add(multiSelectionAccountInfo)
        } else {
            selectedAccountInfoList.remove(multiSelectionAccountInfo)
        }
        mSelectionListener?.onSelectionChange()
    }

    /**
     * Uses the same size test as getItemViewType, so each cast matches the holder that
     * onCreateViewHolder made for that row. The adapter is passed twice: once for the limit and
     * count checks, once as the selection callback.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (subLists[position].size == 3 || subLists[position].size == 1) {
            val threeMemberSelectionViewHolder = (holder as ThreeMemberSelectionViewHolder)
            threeMemberSelectionViewHolder.bind(
                context,
                subLists[position],
                multiRecyclerViewItemStyle,
                maxSelectionExceedListener,
                this,
                this
            )
        } else {
            val twoMemberSelectionViewHolder = (holder as TwoMemberSelectionViewHolder)
            twoMemberSelectionViewHolder.bind(
                context,
                subLists[position],
                multiRecyclerViewItemStyle,
                maxSelectionExceedListener,
                this,
                this
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == THREE_ITEM_TYPE) {
            val itemThreeMemberLayoutBinding =
                ItemThreeMemberLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ThreeMemberSelectionViewHolder(itemThreeMemberLayoutBinding)
        } else {
            val twoMemberLayoutBinding =
                ItemTwoMemberLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            TwoMemberSelectionViewHolder(twoMemberLayoutBinding)
        }
    }

    fun setMaxSelectionExceedListener(maxSelectionExceedListener: MultiSelectionExceedListener) {
        this.maxSelectionExceedListener = maxSelectionExceedListener
    }

    fun setMultipleSelectionListener(selectionListener: MultipleSelectionListener) {
        this.mSelectionListener = selectionListener
    }

    /**
     * Runs after the field initializers above, so selectedAccountInfoList already exists when it
     * is filled.
     */
    init {
        THREE_ITEM_TYPE = 0
        createSubList(multiSelectionAccountInfoList);
        setupSelectedAccountInfoList()
    }
}
