/*
 * Categories a trace may belong to; enrollment is the single one.
 */
package io.talbevo.sdk.core.analytics

enum class TraceCategory {
    ENROLLMENT
}
