package permission

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity
import androidx.core.content.ContextCompat
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission

/**
 * Wraps the RECORD_AUDIO check, request and launcher registration so callers never handle
 * permission strings or result booleans directly.
 */
object PermissionHelper {

    /**
     * Invokes [permissionGranted] or [permissionNotGranted] depending on the permission [result]
     */
    private fun onPermissionResult(
        permissionGranted: () -> Unit,
        permissionNotGranted: () -> Unit,
        result: Boolean
    ) {
        if (result) permissionGranted() else permissionNotGranted()
    }

    /**
     * Checks if a certain [permission] is already granted or not
     */
    private fun isPermissionGranted(context: Context, permission: String): Boolean {
        // True only when the check returns PERMISSION_GRANTED; any other value counts as not
        // granted.
        return PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(
            context, permission
        )
    }

    /**
     * @return [Boolean] returns if app has [Manifest.permission.RECORD_AUDIO] or not
     */
    fun hasRecordAudioPermission(ctx: Context): Boolean =
        isPermissionGranted(ctx, Manifest.permission.RECORD_AUDIO)

    /**
     * Launches a given [permission] using a [permissionLauncher]
     */
    private fun launchPermission(
        permissionLauncher: ActivityResultLauncher<String>, permission: String
    ) {
        permissionLauncher.launch(permission)
    }

    /**
     * Launches a request for [Manifest.permission.RECORD_AUDIO] using [permissionLauncher]
     */
    fun requestRecordAudio(permissionLauncher: ActivityResultLauncher<String>) {
        launchPermission(permissionLauncher, Manifest.permission.RECORD_AUDIO)
    }


    /**
     * Registers a launcher that requests a permission and reports the result
     * to [permissionGranted] or [permissionNotGranted]
     */
    private fun registerPermissionLauncher(
        activity: FragmentActivity,
        permissionGranted: () -> Unit,
        permissionNotGranted: () -> Unit
    ): ActivityResultLauncher<String> {

        // AndroidX requires registerForActivityResult before the activity reaches STARTED, so call
        // this from onCreate or field initialisation, or it throws.
        return activity.registerForActivityResult(
            RequestPermission()
        ) { result ->
            onPermissionResult(permissionGranted, permissionNotGranted, result)
        }
    }

    /**
     * Keep the returned launcher and pass it to requestRecordAudio; the callbacks run once per
     * launch with the result.
     */
    fun createPermissionLauncher(
        act: FragmentActivity,
        permissionGranted: () -> Unit,
        permissionNotGranted: () -> Unit
    ): ActivityResultLauncher<String> =
        registerPermissionLauncher(act, permissionGranted, permissionNotGranted)
}
