/*
 * The outcome a trace reports: either success or failure.
 */
package io.talbevo.sdk.core.analytics

enum class TraceStatus {
    SUCCESS,
    FAILURE
}
