/*
 * Shows a horizontal row of accounts, one of which can be marked as selected, with its look set
 * from XML attributes. Each constructor installs a horizontal LinearLayoutManager, reads the
 * attributes into fields, and then builds a SingleRecyclerViewItemStyle and an adapter that starts
 * with an empty list. Accounts arrive later through setAccountsList. The four text style setters
 * rebuild only the text part of the style and make the adapter redraw every row. The attributes
 * must be read before initAdapter runs, because it reads lateinit fields that only
 * obtainStyleAttributes sets.
 */
package splash.duapp.lanmetec.customviews.singleaccountselectionview

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import lanmetec.duapp.splash.R

class SingleAccountSelectionRecyclerView : RecyclerView{

    /**
     * The badge and highlight values are copied into the item style only once, in initAdapter, so
     * assigning these public properties after construction does not reach the adapter.
     */
    lateinit var badgeDrawable:Drawable
    var shouldShowBadge:Boolean = true
    lateinit var highlightCircleDrawable:Drawable
    var shouldShowHighlightCircle:Boolean = true
    private lateinit var defaultAvatarImageDrawable: Drawable
    /**
     * This is the outline width for the avatar of unselected rows, and 2f matches the default used
     * below when the attribute is absent.
     */
    private var defaultAvatarStrokeWith: Float = 2f
    private lateinit var defaultAvatarStrokeColor: ColorStateList


    private fun obtainStyleAttributes(attrs: AttributeSet?) {

        // With defStyleAttr and defStyleRes both 0, values come only from the given attributes and
        // the theme; with a null set, every read below falls back to its default or to the named
        // resource.
        context.theme.obtainStyledAttributes(attrs, R.styleable.SingleAccountSelectionRecyclerView, 0, 0).apply {
            try {
                shouldShowBadge = getBoolean(R.styleable.SingleAccountSelectionRecyclerView_sasrv_shouldShowBadge,true)
                // A drawable given in XML wins; otherwise the bundled resource is loaded, and the
                // !! turns a missing resource into an exception during construction.
                badgeDrawable = getDrawable(R.styleable.SingleAccountSelectionRecyclerView_sasrv_badgeDrawable) ?: ContextCompat.getDrawable(context, R.drawable.ic_account_selection_mark)!!
                shouldShowHighlightCircle = getBoolean(R.styleable.SingleAccountSelectionRecyclerView_sasrv_shouldShowHighlightCircle,true)
                highlightCircleDrawable = getDrawable(R.styleable.SingleAccountSelectionRecyclerView_sasrv_circularHighlightDrawable) ?: ContextCompat.getDrawable(context, R.drawable.ring_shaped_selector)!!

                // Default account image
                defaultAvatarImageDrawable = getDrawable(R.styleable.SingleAccountSelectionRecyclerView_sasrv_defaultAvatarDrawable) ?: ContextCompat.getDrawable(context, R.drawable.ic_avatar21)!!
                defaultAvatarStrokeWith = getFloat(R.styleable.SingleAccountSelectionRecyclerView_sasrv_defaultAvatarStrokeWith, 2f)
                defaultAvatarStrokeColor = getColorStateList(R.styleable.SingleAccountSelectionRecyclerView_sasrv_defaultAvatarStrokeColor) ?: ContextCompat.getColorStateList(context, R.color.default_account_ring_stroke)!!


            } finally {
                // Recycling in finally returns the TypedArray even when a read throws, such as a
                // failing fallback load.
                recycle()
            }
        }
    }

    /**
     * For individual item style
     * */

    private lateinit var singleAccountSelectionAdapter: SingleAccountSelectionAdapter
    private lateinit var singleRecyclerViewItemStyle: SingleRecyclerViewItemStyle


    /**
     * These four style ids are copied into AccountDetailsTextStyle when initAdapter runs in the
     * constructor, and again by each setter, which hands the adapter the new style.
     */
    private var selectedTitleTextStyle:Int = R.style.DuSingleSelectedAccountTitleStyle

    private var selectedSubtitleTextStyle:Int = R.style.DuSingleSelectedAccountSubtitleStyle

    private var unselectedTitleTextStyle:Int = R.style.DuSingleUnselectedAccountTitleStyle

    private var unselectedSubtitleTextStyle:Int = R.style.DuSingleUnselectedAccountSubtitleStyle

    constructor(context: Context) : super(context){
        // Without XML attributes, the theme and resource fallbacks supply the item looks.
        layoutManager = LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false)
        obtainStyleAttributes(null)
        initAdapter()
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context,attributeSet){
        layoutManager = LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false)
        obtainStyleAttributes(attributeSet)
        initAdapter()
    }

    private fun initAdapter(){
        singleRecyclerViewItemStyle = SingleRecyclerViewItemStyle(
            BadgeDrawableStyle(showBadge = shouldShowBadge, badgeDrawable = badgeDrawable),
            HighlighterDrawableStyle(showHighlight = shouldShowHighlightCircle, highlightDrawable = highlightCircleDrawable),
            DefaultAvatarStyle(drawable = defaultAvatarImageDrawable, strokeWith = defaultAvatarStrokeWith, strokeColor = defaultAvatarStrokeColor),
            AccountDetailsTextStyle(selectedTitleTextStyle = selectedTitleTextStyle
                , selectedSubtitleTextStyle = selectedSubtitleTextStyle
                , unselectedTitleTextStyle = unselectedTitleTextStyle
                , unselectedSubtitleTextStyle = unselectedSubtitleTextStyle))
        // The adapter starts with an empty list, so the view shows no rows until setAccountsList
        // is called.
        singleAccountSelectionAdapter = SingleAccountSelectionAdapter(context, arrayListOf<AccountInfo>(), singleRecyclerViewItemStyle)
        setAdapter(singleAccountSelectionAdapter)
    }

    /**
     * Only the list container is copied, so later adds or removes on the caller's list do not
     * reach the adapter, while the AccountInfo objects themselves are shared.
     */
    fun setAccountsList(accountsList: List<AccountInfo>) {
        // Submit a copy so the adapter receives a new list instance
        singleAccountSelectionAdapter.submitList(ArrayList(accountsList))
    }


    /**
     * Each setter stores its style id and rebuilds the text style at once, so setting all four in
     * a row rebuilds and redraws four times.
     */
    fun setSelectedSubtitleTextStyle(style:Int){
        selectedSubtitleTextStyle = style
        updateTextStyle()
    }

    fun setSelectedTitleTextStyle(style:Int){
        selectedTitleTextStyle = style
        updateTextStyle()
    }

    fun setUnselectedSubtitleTextStyle(style:Int){
        unselectedSubtitleTextStyle = style
        updateTextStyle()
    }

    fun setUnselectedTitleTextStyle(style:Int){
        unselectedTitleTextStyle = style
        updateTextStyle()
    }

    private fun updateTextStyle() {
        // copy keeps the badge, highlight and avatar styles as they were built in initAdapter and
        // replaces only the text part.
        singleRecyclerViewItemStyle = singleRecyclerViewItemStyle.copy(accountDetailsTextStyle = AccountDetailsTextStyle(selectedTitleTextStyle
            , selectedSubtitleTextStyle, unselectedTitleTextStyle, unselectedSubtitleTextStyle))
        // The adapter holds the style it was built with, so it gets the new one and redraws its rows.
        singleAccountSelectionAdapter.singleRecyclerViewItemStyle = singleRecyclerViewItemStyle
        // A full refresh is used because the title and subtitle appearance of every visible row
        // may change.
        singleAccountSelectionAdapter.notifyDataSetChanged()
    }

    /**
     * Returns the concrete adapter type so callers can reach its methods without a cast.
     */
    override fun getAdapter(): SingleAccountSelectionAdapter {
        return singleAccountSelectionAdapter
    }




}
