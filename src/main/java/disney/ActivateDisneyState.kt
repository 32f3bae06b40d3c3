package disney

import app.util2.UiText

/**
 * errorMessage must be non-null whenever disneyEligibility is SHOW_ERROR, because the fragment
 * force-unwraps it.
 */
data class ActivateDisneyState(
    val disneyEligibility: SubscriptionStep,
    val errorMessage: UiText? = null,
    val errorCode: String? = null,
    val remoteApiName: String? = null,
    val postData: String? = null,

    )
