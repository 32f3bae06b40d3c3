/*
 * Groups the default avatar drawable with a Float stroke value and a ColorStateList stroke color.
 */
package splash.duapp.lanmetec.customviews.singleaccountselectionview

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable

data class DefaultAvatarStyle(
    val drawable: Drawable,
    val strokeWith: Float,
    val strokeColor: ColorStateList
)
