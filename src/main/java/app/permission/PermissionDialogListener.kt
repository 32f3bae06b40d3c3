/*
 * Shows a rationale dialog whose theme, title, message and button labels come from a
 * PermissionConfig, and handles that dialog's clicks itself. Both buttons register this object as
 * their listener, so onClick receives every button press. A positive press goes to the config's
 * rationale listener or, when none is set, opens this app's system settings page. A negative press
 * only notifies that listener, if there is one.
 */
package app.permission

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import app.permissions.PermissionConfig

// Permission Dialog Listener
class PermissionDialogListener(private val context: Context, private val permissionRequest: PermissionConfig) :
    DialogInterface.OnClickListener {

    // Function to show the AlertDialog
    fun showRationaleDialog() {
            // Because the dialog is not cancelable, back presses and outside taps do not close it,
            // so it closes only through a button.
            AlertDialog.Builder(
                context,
                permissionRequest.permissionRationaleDialogStyle
            )
                .setCancelable(false)
                .setMessage(permissionRequest.permissionRationaleMessage)
                .setTitle(permissionRequest.permissionRationaleTitle)
                .setPositiveButton(
                    permissionRequest.permissionRationalePositiveButtonText,
                    this@PermissionDialogListener
                )
                .setNegativeButton(
                    permissionRequest.permissionRationaleNegativeButtonText,
                    this@PermissionDialogListener
                )
                .show()
    }

    // Function to open the app's settings
    fun openAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // The "package" scheme with this app's package name makes the details screen open for this
        // app rather than for another one.
        val uri = Uri.fromParts("package", context.packageName, null)
        intent.data = uri
        context.startActivity(intent)
    }

    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (which) {
            DialogInterface.BUTTON_POSITIVE -> {
                // The dialog is dismissed before any follow-up action runs, so it does not stay on
                // screen behind the listener's action or the settings page.
                dialog?.dismiss()
                val listener = permissionRequest.permissionRationaleListener
                if (listener != null) {
                    listener.onPositiveClick()
                } else {
                    openAppSettings()
                }
            }

            DialogInterface.BUTTON_NEGATIVE -> {
                dialog?.dismiss()
                val listener = permissionRequest.permissionRationaleListener
                listener?.onNegativeClick()
            }
        }
    }
}
