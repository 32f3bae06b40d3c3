package splash.duapp.duleaf.customviews.util

import android.content.res.Resources

/**
 * Screen measures that need no context: the system display metrics.
 */
object Screen {
    fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).toInt()
}
