package splash.duapp.duleaf.customviews.dutimelineview.attributes

/**
 * How a timeline row in the active state is drawn: sizes in pixels, colours as colour ints.
 */
data class ActiveTimeLineAttributes(
    val markerSizeInPx: Int,
    val markerColor: Int,
    val shadowRadius: Int,
    val shadowOffset: Int,
    val markerHaloRadius: Int,
    val markerHaloAlpha: Int,
    val lineWidthInPx: Int,
    val textSizeInPx: Int,
    val textTitleColor: Int,
    val textDescriptionColor: Int
)
