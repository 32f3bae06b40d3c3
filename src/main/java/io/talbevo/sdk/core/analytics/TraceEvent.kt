/*
 * The stages a trace marks: start, complete and finish.
 */
package io.talbevo.sdk.core.analytics

enum class TraceEvent {
    START,
    COMPLETE,
    FINISH
}
