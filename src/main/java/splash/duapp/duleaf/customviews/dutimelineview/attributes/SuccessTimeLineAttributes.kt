package splash.duapp.duleaf.customviews.dutimelineview.attributes

/**
 * How a timeline row in the success state is drawn: sizes in pixels, colours as colour ints, the marker icon as
 * a drawable resource id.
 */
data class SuccessTimeLineAttributes(
    val markerSizeInPx: Int,
    val markerColor: Int,
    val markerIconImage: Int,
    val shadowRadius: Int,
    val shadowOffset: Int,
    val markerHaloRadius: Int,
    val markerHaloAlpha: Int,
    val lineWidthInPx: Int,
    val textSizeInPx: Int,
    val textTitleColor: Int,
    val textDescriptionColor: Int
)
