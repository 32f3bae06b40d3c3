/*
 * Common contract for identifiers: each one exposes its key as a string value.
 */
package app.identifiers

interface ValueHolder {
    val value: String
}
