/*
 * Session outcome codes; an unexpected error is the single one.
 */
package io.talbevo.sdk.core

enum class SessionStatusCode {
    UNEXPECTED_ERROR
}
