/*
 * Contract for anything that can be asked to refresh itself.
 */
package app.confirmation

public abstract interface Refreshable {
    public abstract fun refresh(): kotlin.Unit
}
