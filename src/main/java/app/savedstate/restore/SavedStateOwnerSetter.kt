/*
 * Stores the owner as this view's tag under the androidx view-tree saved-state registry owner id.
 */
package app.savedstate.restore

import android.view.View
import androidx.savedstate.R
import androidx.savedstate.SavedStateRegistryOwner

@JvmName("set")
public fun View.setSavedStateOwner(owner: SavedStateRegistryOwner) {
    setTag(R.id.view_tree_saved_state_registry_owner, owner)
}
