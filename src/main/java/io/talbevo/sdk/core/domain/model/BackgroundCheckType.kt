/*
 * The kinds of background check; RDC is the single one.
 */
package io.talbevo.sdk.core.domain.model

enum class BackgroundCheckType {
    RDC
}
