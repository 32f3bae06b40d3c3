/*
 * Pairs a highlight drawable with a flag saying whether it shows.
 */
package splash.duapp.lanmetec.customviews.singleaccountselectionview

import android.graphics.drawable.Drawable

data class HighlighterDrawableStyle(
    val showHighlight: Boolean,
    val highlightDrawable: Drawable
)
