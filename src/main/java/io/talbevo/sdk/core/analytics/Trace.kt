/*
 * Holds one analytics trace for a session: category, event and status are required, while page,
 * status code, message and document type may be null.
 */
package io.talbevo.sdk.core.analytics

import io.talbevo.sdk.core.domain.model.DocumentType
import java.util.Date

/**
 * The timestamp defaults to the construction time, and copy() keeps the original timestamp unless
 * a new one is passed.
 */
data class Trace(
    val sessionId: String,
    val category: TraceCategory,
    val event: TraceEvent,
    val status: TraceStatus,
    val page: TracePage? = null,
    val statusCode: TraceStatusCode? = null,
    val statusMessage: String? = null,
    val documentType: DocumentType? = null,
    val timestamp: Date = Date(),
)
