package disney

import app.util2.UiText

/**
 * error must be non-null whenever step is SHOW_ERROR, because the fragment
 * force-unwraps it.
 */
data class ActivateDisneyState(
    val step: SubscriptionStep,
    val error: UiText? = null,
    val errorCode: String? = null,
    val remoteApiName: String? = null,
    val postData: String? = null,

    )
