/*
 * Pairs a badge drawable with a flag saying whether it shows.
 */
package splash.duapp.lanmetec.customviews.singleaccountselectionview

import android.graphics.drawable.Drawable

data class BadgeDrawableStyle(
    val showBadge: Boolean,
    val badgeDrawable: Drawable
)
