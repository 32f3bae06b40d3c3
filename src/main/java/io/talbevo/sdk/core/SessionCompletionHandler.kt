/*
 * Finishes an enrollment in a fixed order. It starts a background check if enabled and submits a
 * lookup for any configured document types. It then closes the session, returns its data with
 * RESULT_OK, finishes the activity and records a success trace. An exception at any of these steps
 * is logged. The caller then gets a RESULT_CANCELED result carrying an UNEXPECTED_ERROR
 * SessionStatus.
 */
package io.talbevo.sdk.core

import android.app.Activity
import android.content.Intent
import device.AnalyticsTracker
import device.Logger
import io.talbevo.sdk.core.analytics.Trace
import io.talbevo.sdk.core.analytics.TraceCategory
import io.talbevo.sdk.core.analytics.TraceEvent
import io.talbevo.sdk.core.analytics.TraceStatus
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Runs the optional background check and lookup, closes the session and returns the result
 * to the caller; on failure returns an unexpected-error [SessionStatus] instead.
 */
class SessionCompletionHandler(
    private val backgroundCheckEnabled: Boolean,
    private val activity: EnrollmentActivity
) {

    suspend fun complete(scope: CoroutineScope) {
        try {
            if (backgroundCheckEnabled) {
                // This runs only when enabled, and sessionConfig.backgroundCheck must then be
                // non-null; otherwise the !! throws and the catch returns the error result.
                activity.backgroundCheckService.startBackgroundCheck(
                    activity.sessionConfig.sessionId,
                    activity.sessionConfig.backgroundCheck!!.backgroundCheckType,
                    activity.sessionConfig.backgroundCheck!!.monitoringEnabled
                )
            }

            activity.sessionConfig.lookup?.let {
                // Documents A and B give the buffer "&documentType=A&documentType=B", and dropping
                // the first "&" yields "?documentType=A&documentType=B"; with no documents,
                // docTypes stays empty.
                var docTypes = ""
                val buffer = StringBuffer()
                for (doc in it.documents) {
                    buffer.append("&").append("documentType=").append(doc.name)
                }
                if (buffer.isNotEmpty()) {
                    docTypes = "?" + buffer.substring(1);
                }

                activity.lookupService.submitLookup(
                    activity.sessionConfig.sessionId,
                    activity.sessionConfig.traceId,
                    docTypes
                )
            }
            // Closing comes after the check and lookup, so a failure in either skips closing and
            // goes to the error result.
            val data = activity.sessionRepository
                .closeSession(activity.sessionConfig.sessionId)
            val intent = Intent()
            intent.putExtra("data", data)
            activity.setResult(Activity.RESULT_OK, intent)
            activity.finish()

            // Create the shared tracker on first use
            if (AnalyticsTracker.instance == null) {
                val newTarget = AnalyticsTracker()
                newTarget.mode = AnalyticsTracker.Mode.DEFAULT
                AnalyticsTracker.instance = newTarget
            }
            // Tracking runs after setResult and finish, so an exception here still reaches the
            // catch, which sets a RESULT_CANCELED result and calls finish again.
            val target = AnalyticsTracker.instance
                ?: throw UninitializedPropertyAccessException("")
            target.track(
                Trace(
                    activity.sessionConfig.traceId,
                    TraceCategory.ENROLLMENT, TraceEvent.FINISH,
                    TraceStatus.SUCCESS
                )
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Logger.log(scope::class.java.name, e)
            val intent = Intent()
            val sessionStatus = SessionStatus(
                SessionStatusCode.UNEXPECTED_ERROR, activity.sessionTask
            )
            // The message is the fixed prefix followed by the exception text, for example "Error
            // closing session: timeout".
            sessionStatus.sessionStatusCode.setMessage("Error closing session: " + e.message)
            intent.putExtra("key_session_status", sessionStatus)
            activity.setResult(Activity.RESULT_CANCELED, intent)
            activity.finish()
        }
    }
}
