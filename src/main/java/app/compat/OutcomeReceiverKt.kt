/*
 * Wraps this continuation so that an OutcomeReceiver callback resumes it once.
 */
package app.compat

import android.os.OutcomeReceiver
import kotlin.coroutines.Continuation

fun <R, E : Throwable> Continuation<R>.asOutcomeReceiver(): OutcomeReceiver<R, E> =
    ContinuationOutcomeReceiver(this)
