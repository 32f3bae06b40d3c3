/*
 * Fragment counterpart of the activity requester: requestPermissions stores the config and
 * launches the AndroidX multiple-permissions prompt, and the callback splits results into allowed
 * and denied, notifies both, runs the rationale step and clears the lists.
 */
package permissions

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import app.permissions.PermissionConfig
import permissions2.PermissionManager

class FragmentPermissionRequester(requester : Fragment) :
    PermissionManager<Fragment>(requester) {

    /**
     * Registered at construction, so this object must be built during the fragment's
     * initialization, attach or create step, as AndroidX requires.
     */
    val permissionLauncher : ActivityResultLauncher<Array<String>> =
        requester.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { map: Map<String, Boolean> ->
            onPermissionResult(requester, map)
        }

    override fun requestPermissions(permissionRequest : PermissionConfig) {
        setPermissionData(permissionRequest)
        permissionLauncher.launch(getAllPermissions().toTypedArray())
    }

    private fun onPermissionResult(
        requester: Fragment,
        map: Map<String, Boolean>
    ) {
        for ((key, value) in map) {
            if(value) addAllowed(key)
            else addDenial(key)
        }

        notifyAllowed()
        notifyDenied()
        // requireContext throws IllegalStateException if the fragment is no longer attached when
        // the result arrives.
        showRationaleDialog(requester.requireContext())
        clearAllowed()
        clearDenials()
    }
}
