package addons2

/**
 * Activities that contain [BririTraSuccessFragment] must implement
 * this interface to handle interaction events.
 */
interface SummaryListener {
    /**
     * Called when OK is tapped, after both analytics events are sent.
     */
    fun onConfirmed()
}
