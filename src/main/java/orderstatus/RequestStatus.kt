package orderstatus

/**
 * The state of one step on a home service request's timeline; a hold is drawn like an incomplete
 * step.
 */
enum class RequestStatus {
    ACTIVE,
    COMPLETED,
    INCOMPLETE,
    SUCCESS,
    FAILURE,
    HOLD
}
