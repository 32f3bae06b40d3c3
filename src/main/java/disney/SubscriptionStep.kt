package disney

/**
 * Where the Disney+ activation stands: nothing loaded yet, the offer ready to view and activate,
 * or an error to show.
 */
enum class SubscriptionStep {
    INIT_STATE,
    VIEW_AND_ACTIVATE_DISNEY,
    SHOW_ERROR
}
