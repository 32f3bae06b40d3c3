/*
 * Handles a failed Emirates ID read: it clears the activity's state, hides the loading, success
 * and content views, and reports the exception. For an ApiException it also records a failed
 * enrollment trace on a shared TraceTarget, which is created on first use. Only for the two
 * document-validation error messages does it show the invalid-document dialog. Any other error
 * leaves all three views hidden with no dialog shown here.
 */
package io.talbevo.sdk.reader.uae.id.view

import android.view.View
import device.ErrorReporter
import device.R
import device.SessionPrefs
import device.TraceTarget
import io.talbevo.sdk.ErrorDialogInfo
import io.talbevo.sdk.core.analytics.Trace
import io.talbevo.sdk.core.analytics.TraceCategory
import io.talbevo.sdk.core.analytics.TraceEvent
import io.talbevo.sdk.core.analytics.TracePage
import io.talbevo.sdk.core.analytics.TraceStatus
import io.talbevo.sdk.core.analytics.TraceStatusCode
import io.talbevo.sdk.core.domain.model.DocumentType
import io.talbevo.sdk.core.exceptions.ApiException

internal class ErrorHandlerLambda(
    private val activity: EmiratesIdNfcActivity,
    private val exception: Exception
) {
    fun execute() {
        val errorDialogCode = EmiratesIdNfcActivity.errorDialogCode
        
        activity.resetState()
        
        // Hide loading, success and content views
        activity.viewBinding!!.loadingView.visibility = View.GONE
        activity.viewBinding!!.successView.visibility = View.GONE
        activity.viewBinding!!.contentView.visibility = View.GONE
        
        // Reporting happens for every exception type, before any trace or dialog.
        ErrorReporter.reportError(ErrorReporter(activity.applicationContext), activity, exception)

        if (exception is ApiException) {
            // Creates the shared tracer with the default source on first use, so later calls reuse
            // the same instance.
            if (TraceTarget.instance == null) {
                val traceTarget = TraceTarget()
                traceTarget.traceSource = TraceTarget.defaults.defaultSource
                TraceTarget.instance = traceTarget
            }
            // The session id falls back to an empty string when none is stored. Both validation
            // messages map to READ_DOCUMENT_VALIDATION_FAILED and anything else to
            // UNEXPECTED_ERROR. A blank errorReason is sent as null.
            TraceTarget.instance!!.record(
                Trace(
                    SessionPrefs.read(activity.sharedPreferences(), "key_session_id")
                        ?: "",
                    TraceCategory.ENROLLMENT,
                    TraceEvent.COMPLETE,
                    TraceStatus.FAILURE,
                    TracePage.READ,
                    when (exception.errorMessage) {
                        "READ_DOCUMENT_INVALID_SIGNATURE" -> TraceStatusCode.READ_DOCUMENT_VALIDATION_FAILED
                        "READ_DOCUMENT_VALIDATION_FAILED" -> TraceStatusCode.READ_DOCUMENT_VALIDATION_FAILED
                        else -> TraceStatusCode.UNEXPECTED_ERROR
                    },
                    exception.errorReason.ifBlank { null },
                    DocumentType.UAE_ID
                )
            )

            // Show error dialog
            if (exception.errorMessage == "READ_DOCUMENT_INVALID_SIGNATURE" || 
                exception.errorMessage == "READ_DOCUMENT_VALIDATION_FAILED") {
                activity.showDialog(
                    activity,
                    activity.getString(R.string.uq_error_status_reading_invalid_document),
                    activity.getString(R.string.uq_read_document_invalid_message),
                    ErrorDialogInfo.READING_INVALID_DOCUMENT
                )
            }
        }
    }
}
