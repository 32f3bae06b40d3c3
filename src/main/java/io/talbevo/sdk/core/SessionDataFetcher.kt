/*
 * Loads session data into the given SessionStatus and always ends the activity, handing that
 * status back as a RESULT_CANCELED result under "key_session_status".
 */
package io.talbevo.sdk.core

import android.app.Activity
import android.content.Intent
import device.Logger
import kotlinx.coroutines.CoroutineScope

/**
 * Fetches the session data into the [SessionStatus], then returns the status to the caller
 * and finishes the activity.
 *
 * @param sessionStatus Object to be updated after fetching data
 * @param activity Activity reference
 */
class SessionDataFetcher(
    private val sessionStatus: SessionStatus,
    private val activity: EnrollmentActivity
) {

    suspend fun fetch(scope: CoroutineScope) {
        try {
            sessionStatus.data = activity.sessionRepository
                .fetchSessionData(activity.sessionConfig.sessionId)
        } catch (e: Exception) {
            // A failed fetch is only logged, so the caller still gets the status, with its data
            // left as it was.
            Logger.log(scope::class.java.name, e)
        }

        val intent = Intent().apply {
            putExtra("key_session_status", sessionStatus)
        }
        // The result is set before finish so the caller receives it.
        activity.setResult(Activity.RESULT_CANCELED, intent)

        activity.finish()
    }
}
