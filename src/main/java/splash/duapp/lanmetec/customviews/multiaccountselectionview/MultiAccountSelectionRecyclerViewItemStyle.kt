package splash.duapp.lanmetec.customviews.multiaccountselectionview

import android.content.res.ColorStateList

/**
 * Holds the styles resolved by the view when setAccountsList runs, and is passed to the adapter.
 */
data class MultiAccountSelectionRecyclerViewItemStyle(
    val badgeDrawableStyle: BadgeDrawableStyle,
    val highlighterDrawableStyle: HighlighterDrawableStyle,
    val defaultAvatarStyle:DefaultAvatarStyle,
    val accountDetailsTextStyle:AccountDetailsTextStyle,
    val arcViewStrokeColor:ColorStateList
)
