/*
 * Requests runtime permissions from an activity through the AndroidX multiple-permissions contract
 * and reports the outcome through the inherited PermissionManager. requestPermissions stores the
 * config before launching the prompt; the callback then sorts grants from denials, notifies both,
 * runs the rationale step and clears the lists for the next request.
 */
package permissions

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import app.permissions.PermissionConfig
import permissions2.PermissionManager

class ActivityPermissionRequester(requester : AppCompatActivity) :
    PermissionManager<AppCompatActivity>(requester) {

    /**
     * Registered in the constructor, so this object must be created before the activity reaches
     * STARTED, since AndroidX rejects later registration.
     */
    val permissionLauncher: ActivityResultLauncher<Array<String>> =
        requester.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { map: Map<String, Boolean> ->
            onPermissionResult(requester, map)
        }

    override fun requestPermissions(permissionRequest: PermissionConfig) {
        setPermissionData(permissionRequest)
        permissionLauncher.launch(getAllPermissions().toTypedArray())
    }

    private fun onPermissionResult(
        requester: AppCompatActivity,
        map: Map<String, Boolean>
    ) {
        for ((key, value) in map) {
            if(value) addAllowed(key)
            else addDenial(key)
        }

        notifyAllowed()
        notifyDenied()
        showRationaleDialog(requester)
        clearAllowed()
        clearDenials()
    }
}
