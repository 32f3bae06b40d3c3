/*
 * Bundles the badge, highlight, default avatar and text styles with the arc color into one
 * read-only value, which MultiAccountSelectionRecyclerView builds in setAccountsList and passes to
 * its adapter.
 */
package splash.duapp.lanmetec.customviews.multiaccountselectionview

import android.content.res.ColorStateList
import splash.duapp.lanmetec.customviews.singleaccountselectionview.AccountDetailsTextStyle
import splash.duapp.lanmetec.customviews.singleaccountselectionview.BadgeDrawableStyle
import splash.duapp.lanmetec.customviews.singleaccountselectionview.DefaultAvatarStyle
import splash.duapp.lanmetec.customviews.singleaccountselectionview.HighlighterDrawableStyle

/**
 * As a data class, its equality and copy cover all five fields.
 */
data class MultiAccountSelectionRecyclerViewItemStyle(
    val badgeDrawableStyle: BadgeDrawableStyle,
    val highlighterDrawableStyle: HighlighterDrawableStyle,
    val defaultAvatarStyle:DefaultAvatarStyle,
    val accountDetailsTextStyle:AccountDetailsTextStyle,
    val arcViewStrokeColor:ColorStateList
)
