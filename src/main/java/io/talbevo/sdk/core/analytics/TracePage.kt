/*
 * The pages a trace can come from: scan or read.
 */
package io.talbevo.sdk.core.analytics

enum class TracePage {
    SCAN,
    READ
}
