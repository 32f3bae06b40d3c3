/*
 * Wraps the AndroidX activity-result permission flow for microphone recording. A caller checks the
 * current grant, registers a launcher that routes the user's answer to one of two callbacks, and
 * later launches that launcher with the record-audio permission. Registration and launch are split
 * because the launcher must exist before the request is made, and the permission string is only
 * supplied at launch.
 */
package com.dorvevia.bot.permission

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager.PERMISSION_GRANTED
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

object BotPermissionUtils {
    private const val recordPermission = Manifest.permission.RECORD_AUDIO

    private fun isPermissionGranted(ctx: Context, permission: String): Boolean =
        ContextCompat.checkSelfPermission(ctx, permission) == PERMISSION_GRANTED

    private fun registerPermission(
        act: FragmentActivity,
        permissionGranted: () -> Unit,
        permissionNotGranted: () -> Unit = {},
    ): ActivityResultLauncher<String> =
        act.registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                permissionGranted()
            } else {
                permissionNotGranted()
            }
        }

    private fun launchPermission(
        permissionLauncher: ActivityResultLauncher<String>,
        permission: String,
    ) {
        permissionLauncher.launch(permission)
    }


    fun isRecordPermissionGranted(ctx: Context) = isPermissionGranted(ctx, recordPermission)

    /**
     * Must run before the activity reaches STARTED, usually in onCreate, because AndroidX throws
     * IllegalStateException for late registration; the returned launcher carries no permission of
     * its own.
     */
    fun registerRecordPermission(
        act: FragmentActivity,
        permissionGranted: () -> Unit,
        permissionNotGranted: () -> Unit = {},
    ): ActivityResultLauncher<String> =
        registerPermission(act, permissionGranted, permissionNotGranted)

    /**
     * Pass only a launcher from registerRecordPermission, so the user's answer reaches the
     * callbacks given there.
     */
    fun launchRecordPermission(permissionLauncher: ActivityResultLauncher<String>) {
        launchPermission(permissionLauncher, recordPermission)
    }
}
