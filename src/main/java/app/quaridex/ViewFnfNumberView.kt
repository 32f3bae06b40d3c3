/*
 * View contract that lets the view model report finished add-on loading.
 */
package app.quaridex

import app.base2.FragmentCallbacks

public interface ViewFnfNumberView : FragmentCallbacks {
    public abstract fun onAddOnsLoaded(): Unit
}
