package device

import android.widget.RelativeLayout
import android.widget.TextView
import pl.droidsonroids.gif.GifImageView

// The views of an animated scanner help page (uq_core_fragment_help_info_animation).
class HelpInfoAnimationBinding(
    val root: RelativeLayout,
    val animation: GifImageView,
    val pageNumber: TextView,
    val title: TextView
)
