package app.savedstate.restore

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.savedstate.Recreator
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistryOwner

public class SavedStateController private constructor(private val owner: SavedStateRegistryOwner) {

    private val registry = SavedStateRegistry()

    private var restored: Boolean = false

    public val savedStateRegistry: SavedStateRegistry get() = registry

    /**
     * Call this method during [androidx.lifecycle.LifecycleOwner] initialization
     * (before it leaves [Lifecycle.State.INITIALIZED] state. Calling it when owner
     * [Lifecycle.State.INITIALIZED] state is already passed causes the exception to be thrown.
     */
    public fun performAttach() {
        // Only allowed while the owner is still INITIALIZED; otherwise check throws
        // IllegalStateException.
        check(owner.lifecycle.currentState == Lifecycle.State.INITIALIZED) {
            "Restarter must be created only during owner's initialization stage"
        }
        owner.lifecycle.addObserver(Recreator(owner))
        registry.performAttach(owner.lifecycle)
        // Marks attach as done so performRestore does not attach a second time.
        restored = true
    }

    /**
     * Restores the registry contents from [savedState], calling [performAttach] first if it has not run yet.
     * Throws if the owner is already at least [Lifecycle.State.STARTED].
     *
     * @param savedState The bundle to restore the state from.
     */
    public fun performRestore(savedState: Bundle?) {
        // Attaches lazily when the owner skipped performAttach, which also applies the INITIALIZED
        // check.
        if (!restored)
            performAttach()

        // Restoring once the owner is STARTED or later is rejected; a null savedState goes
        // straight to the registry.
        check(!owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            "performRestore cannot be called when owner is ${owner.lifecycle.currentState}"
        }
        registry.performRestore(savedState)
    }

    /**
     * Saves the registry contents into [outBundle].
     *
     * @param outBundle The bundle to save your state to.
     */
    public fun performSave(outBundle: Bundle) {
        registry.performSave(outBundle)
    }

    public companion object {
        /**
         * Lets Java callers write SavedStateController.create(owner) without going through
         * Companion.
         */
        @JvmStatic
        public fun create(owner: SavedStateRegistryOwner): SavedStateController = SavedStateController(owner)
    }
}
