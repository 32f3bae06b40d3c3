package splash.duapp.lanmetec.customviews.multiaccountselectionview

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import lanmetec.duapp.splash.R
import splash.duapp.lanmetec.customviews.singleaccountselectionview.AccountDetailsTextStyle
import splash.duapp.lanmetec.customviews.singleaccountselectionview.BadgeDrawableStyle
import splash.duapp.lanmetec.customviews.singleaccountselectionview.DefaultAvatarStyle
import splash.duapp.lanmetec.customviews.singleaccountselectionview.HighlighterDrawableStyle

/**
 * The MultiAccountSelectionRecyclerView class is a custom RecyclerView that allows for multiple account selection
 * with customizable styling and behavior.
 *
 * Usage:
 * 1. Add the MultiAccountSelectionRecyclerView to your layout file.
 * 2. In the activity or fragment, call the `setAccountsList()` function to provide a list of accounts to be displayed.
 * 3. Customize the styling and behavior of the recycler view using the provided custom attributes in the XML layout.
 */
class MultiAccountSelectionRecyclerView : RecyclerView {

    // The color of the arc stroke drawn for each account item.
    private lateinit var arcViewStrokeColor: ColorStateList

    /**
     * Sets the color of the arc stroke.
     * @param arcViewStrokeColor The color to set for the arc stroke.
     */
    fun setArcColor(arcViewStrokeColor: ColorStateList) {
        this.arcViewStrokeColor = arcViewStrokeColor
    }

    /**
     * Returns the current color of the arc stroke.
     * @return The color of the arc stroke.
     */
    fun getArcColor() = arcViewStrokeColor


    /**
     * Defaults to true here and in XML, so the badge shows unless it is turned off.
     */
    private var shouldShowBadge: Boolean = true
    fun setShouldShowBadge(shouldShowBadge: Boolean) {
        this.shouldShowBadge = shouldShowBadge
    }
    fun getShouldShowBadge() = shouldShowBadge
    private lateinit var badgeDrawable: Drawable

    /**
     * Sets the drawable to be used as a badge.
     * @param badgeDrawable The drawable to use as the badge.
     */
    fun setBadgeDrawable(badgeDrawable: Drawable) {
        this.badgeDrawable = badgeDrawable
    }

    /**
     * Returns the current drawable used as a badge.
     * @return The current drawable used as a badge.
     */
    fun getBadgeDrawable() = badgeDrawable

    private var shouldShowHighlightCircle: Boolean = true
    fun setShouldShowHighlightCircle(shouldShowHighlightCircle: Boolean) {
        this.shouldShowHighlightCircle = shouldShowHighlightCircle
    }
    fun getShouldShowHighlightCircle() = shouldShowHighlightCircle
    private lateinit var highlightCircleDrawable: Drawable

    /**
     * Sets the drawable to be used as a highlight circle.
     * @param highlightDrawable The drawable to use as the highlight circle.
     */
    fun setHighlightCircleDrawable(highlightDrawable: Drawable) {
        highlightCircleDrawable = highlightDrawable
    }

    /**
     * Returns the current drawable used as a highlight circle.
     * @return The current drawable used as a highlight circle.
     */
    fun getHighlightCircleDrawable() = highlightCircleDrawable

    private lateinit var defaultAvatarImageDrawable: Drawable
    private var defaultAvatarStrokeWith: Float = 2f
    private lateinit var defaultAvatarStrokeColor: ColorStateList

    private lateinit var multiAccountSelectionAdapter: MultiSelectionFamilyAccountAdapter
    private lateinit var multiRecyclerViewItemStyle: MultiAccountSelectionRecyclerViewItemStyle

    /**
     * The maxSelectionAllowed variable represents the maximum number of items that can be selected. It is an integer
     * value and is initialized to -1.
     *
     * The value is passed to the adapter, which enforces the maximum selection limit.
     */
    private var maxSelectionAllowed = -1
    /**
     * This only affects adapters built by a later setAccountsList call; the current adapter keeps
     * its old limit.
     */
    fun setMaxSelection(maxSelectionAllowed: Int) {
        this.maxSelectionAllowed = maxSelectionAllowed
    }
    fun getMaxSelection() = maxSelectionAllowed

    /**
     * These text style ids have no XML attribute and are changed only through the setters.
     */
    private var selectedTitleTextStyle = R.style.DuSingleSelectedAccountTitleStyle
    fun setSelectedTitleTextStyle(selectedTitleTextStyle: Int) {
        this.selectedTitleTextStyle = selectedTitleTextStyle
    }

    private var selectedSubtitleTextStyle = R.style.DuSingleSelectedAccountSubtitleStyle
    fun setSelectedSubtitleTextStyle(selectedSubtitleTextStyle: Int) {
        this.selectedSubtitleTextStyle = selectedSubtitleTextStyle
    }

    private var unselectedTitleTextStyle = R.style.DuSingleUnselectedAccountTitleStyle
    fun setUnselectedTitleTextStyle(unselectedTitleTextStyle: Int) {
        this.unselectedTitleTextStyle = unselectedTitleTextStyle
    }

    private var unselectedSubtitleTextStyle = R.style.DuSingleUnselectedAccountSubtitleStyle
    fun setUnselectedSubtitleTextStyle(unselectedSubtitleTextStyle: Int) {
        this.unselectedSubtitleTextStyle = unselectedSubtitleTextStyle
    }


    /**
     * Without XML attributes, the theme and resource fallbacks supply the styles.
     */
    constructor(context: Context) : super(context) {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        obtainStyleAttributes(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        obtainStyleAttributes(attrs)
    }

    /**
     * Obtains the custom styling attributes for the recycler view from the XML layout.
     * @param attrs The AttributeSet containing the custom styling attributes.
     */
    private fun obtainStyleAttributes(attrs: AttributeSet?) {
        // With null attrs only the theme and the resource fallbacks below supply values.
            val typedArray: TypedArray = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.MultiAccountSelectionRecyclerView,
                0, 0
            )

            // Recycling in finally returns the TypedArray even if a fallback lookup below throws.
            try {
                // Each style attribute falls back to a bundled resource, and the !! throws if that
                // resource also resolves to null.
                arcViewStrokeColor = (typedArray.getColorStateList(R.styleable.MultiAccountSelectionRecyclerView_masrv_arc_color)
                    ?: ContextCompat.getColorStateList(context, R.color.default_account_ring_stroke))!!

                shouldShowBadge = typedArray.getBoolean(R.styleable.MultiAccountSelectionRecyclerView_masrv_shouldShowBadge, true)
                badgeDrawable = (typedArray.getDrawable(R.styleable.MultiAccountSelectionRecyclerView_masrv_badgeDrawable)
                    ?: ContextCompat.getDrawable(context, R.drawable.ic_account_selection_mark))!!

                shouldShowHighlightCircle = typedArray.getBoolean(R.styleable.MultiAccountSelectionRecyclerView_masrv_shouldShowHighlightCircle, true)
                highlightCircleDrawable = (typedArray.getDrawable(R.styleable.MultiAccountSelectionRecyclerView_masrv_circularHighlightDrawable)
                    ?: ContextCompat.getDrawable(context, R.drawable.ring_shaped_selector))!!

                defaultAvatarImageDrawable = (typedArray.getDrawable(R.styleable.MultiAccountSelectionRecyclerView_masrv_defaultAvatarDrawable)
                    ?: ContextCompat.getDrawable(context, R.drawable.ic_avatar21))!!

                // The default of 2 matches the field's initial value, so an absent attribute
                // changes nothing.
                defaultAvatarStrokeWith = typedArray.getFloat(R.styleable.MultiAccountSelectionRecyclerView_masrv_defaultAvatarStrokeWith, 2f)

                defaultAvatarStrokeColor = (typedArray.getColorStateList(R.styleable.MultiAccountSelectionRecyclerView_masrv_defaultAvatarStrokeColor)
                    ?: ContextCompat.getColorStateList(context, R.color.default_account_ring_stroke))!!

                // The default of -1 matches the field's initial value and is handed to the adapter
                // unchanged.
                maxSelectionAllowed = typedArray.getInteger(R.styleable.MultiAccountSelectionRecyclerView_masrv_max_selection,-1)
            }finally {
                typedArray.recycle()
            }
    }

    /**
     * Sets the list of accounts to be displayed in the recycler view.
     * @param accountsList The list of accounts to display.
     */
    fun setAccountsList(accountsList: List<MultiSelectionAccountInfo>) {

        // The style values are copied at this point, so later setter calls need another
        // setAccountsList call to take effect.
        val badgeDrawableStyle = BadgeDrawableStyle(shouldShowBadge,badgeDrawable)
        val highlightCircleStyle = HighlighterDrawableStyle(shouldShowHighlightCircle,highlightCircleDrawable)
        val defaultAvatarStyle = DefaultAvatarStyle(defaultAvatarImageDrawable,defaultAvatarStrokeWith,defaultAvatarStrokeColor)
        val accountDetailsTextStyle = AccountDetailsTextStyle(selectedTitleTextStyle,selectedSubtitleTextStyle,unselectedTitleTextStyle,unselectedSubtitleTextStyle)

        multiRecyclerViewItemStyle = MultiAccountSelectionRecyclerViewItemStyle(badgeDrawableStyle,highlightCircleStyle,defaultAvatarStyle,accountDetailsTextStyle,arcViewStrokeColor)

        // Each call replaces the adapter with a new one built from the given list.
        multiAccountSelectionAdapter = MultiSelectionFamilyAccountAdapter(context, accountsList,multiRecyclerViewItemStyle,maxSelectionAllowed)
        setAdapter(multiAccountSelectionAdapter)
    }

    /**
     * Returns the adapter for the recycler view.
     * @return The adapter for the recycler view.
     */
    override fun getAdapter(): MultiSelectionFamilyAccountAdapter? {
        // Before setAccountsList the field is unset, so null is returned.
        return if (::multiAccountSelectionAdapter.isInitialized) multiAccountSelectionAdapter else null
    }
}
