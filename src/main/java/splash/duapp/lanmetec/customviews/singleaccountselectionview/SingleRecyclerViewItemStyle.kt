package splash.duapp.lanmetec.customviews.singleaccountselectionview

/**
 * [SingleRecyclerViewItemStyle] groups all the {@code SingleItemRecyclerView} styles into a single
 * class
 */
data class SingleRecyclerViewItemStyle(
    val badgeDrawableStyle: BadgeDrawableStyle,
    val highlighterDrawableStyle: HighlighterDrawableStyle,
    val defaultAvatarStyle: DefaultAvatarStyle,
    val accountDetailsTextStyle: AccountDetailsTextStyle
)
