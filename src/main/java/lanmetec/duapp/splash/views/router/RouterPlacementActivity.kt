/*
 * Runs a speed-test flow in one activity by swapping fragments. It starts on TelbeRenFragment,
 * moves to SpeedCheckFragment when a previous test is reported, and moves to
 * SpeedCheckInfoFragment once location permissions are held. Permission requests go through
 * PermissionConfig with this activity as listener, and pendingRequestCode marks that a speed-test
 * request was issued. Each permission callback re-checks the grant, either advancing or showing a
 * dialog that can open the app's system settings. Retrying restarts the dashboard in a fresh task.
 */
package lanmetec.duapp.splash.views.router

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import databinding.ActivityRouterPlacementBinding
import lanmetec.duapp.datamodels.models.speedcheck.PreviousSpeedTestEntry
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.views.base.BaseActivity
import lanmetec.duapp.splash.views.checknetwork.CheckNetworkActivity
import lanmetec.duapp.splash.views.dashboard.DashActivity
import app.listeners.ListResultCallback
import permissions2.PermissionManager
import app.permissions.PermissionConfig
import app.telberen.TelbeRenFragment
import speedcheck.SpeedCheckInfoFragment
import speedcheck3.SpeedCheckFragment
import speedtest.PreviousSpeedTestListener
import speedtest.RouterPlacementViewModel
import app.util2.AlertDialogs

class RouterPlacementActivity : BaseActivity() ,PreviousSpeedTestListener,
    ListResultCallback {

    private lateinit var viewModel: RouterPlacementViewModel
    private lateinit var binding: ActivityRouterPlacementBinding
    /**
     * -1 means no request has been made; requestSpeedCheckPermissions sets it to 101, and
     * checkSpeedTestPermissions acts only on that value.
     */
    private var pendingRequestCode = -1


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Initialize binding
        binding = DataBindingUtil.setContentView(this, R.layout.activity_router_placement)

        // Initialize ViewModel
        val factory = viewModelFactory
        viewModel = ViewModelProvider(this, factory)[RouterPlacementViewModel::class.java]

        // Show initial fragment
        showInitialFragment()
    }

    override fun onRetry() {
        val intent = Intent(this, DashActivity::class.java)
        // CLEAR_TASK together with NEW_TASK discards every activity in the current task, including
        // this one, so DashActivity becomes the only screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
    }

    private fun showInitialFragment() {
        val fragment = TelbeRenFragment.newInstance(null)
        // Passes false, where every later transition in this activity passes true.
        replaceFragment(fragment, false)
    }

    override fun onPreviousTestLoaded(isPreviousSpeedTestResult: Boolean, entry: PreviousSpeedTestEntry?) {
        val bundle = Bundle().apply {
            putBoolean("ISPREVIOUSSPEEDTESTRESULT", isPreviousSpeedTestResult)
            // entry may be null and is then stored as a null Parcelable under its key.
            putParcelable("SPEEDTESTENTRY", entry)
        }
        val fragment = SpeedCheckFragment.newInstance(bundle)
        replaceFragment(fragment, true)
    }


    private fun checkSpeedTestPermissions() {
        // Handle permissions for speed test; 101 marks a pending speed test permission request
        if (pendingRequestCode == 101) {
            // The callback lists are ignored and the grant is checked directly; when granted, this
            // re-enters requestSpeedCheckPermissions, which now takes its granted branch and shows
            // the info fragment.
            if (PermissionManager.checkPermissions(this, *CheckNetworkActivity.LOCATION_PERMISSIONS)) {
                requestSpeedCheckPermissions()
            } else {
                showPermissionRationale(getString(R.string.net_check_permission_explanation))
            }
        }
    }

    private fun showPermissionRationale(message: String) {
        AlertDialogs.showConfirmDialog(
            this, getString(R.string.permissions_title), message,
            { dialog, _ -> onPermissionSettingsClicked(dialog) },
            { dialog, _ -> onPermissionDialogDismissed(dialog) }
        )
    }

    override fun requestSpeedCheckPermissions(){
        if (PermissionManager.checkPermissions(this, *CheckNetworkActivity.LOCATION_PERMISSIONS)) {
            // Permissions already granted, show speed check info
            val fragment = SpeedCheckInfoFragment.newInstance(null)
            replaceFragment(fragment, true)
        } else {
            // Request permissions
            pendingRequestCode = 101
            val config = buildPermissionRequest(CheckNetworkActivity.LOCATION_PERMISSIONS)
            // A null config means no request is sent, while pendingRequestCode stays at 101.
            if (config != null) {
                configStore.requestPermissions(config)
            }
        }
    }

    override fun onItemsLoaded(grantedOptionalPermissionsList: List<String>) {
    }

    override fun onItemsUpdated(deniedPermissionsList: List<String>) {
        // Handle denied permissions
        checkSpeedTestPermissions()
    }

    override fun onItemsFailed(grantedPermissionsList: List<String>) {
        // Handle granted permissions
        checkSpeedTestPermissions()
    }

    private fun buildPermissionRequest(permissions: Array<String>): PermissionConfig? {
        // The library's own rationale dialog is turned off because showPermissionRationale
        // supplies one.
        return PermissionConfig.create(this)
            .setMandatoryPermissionsList(*permissions)
            .setPermissionManagerListener(this)
            .setShouldShowRationaleDialog(false)
            .build()
    }

    private fun onPermissionSettingsClicked(dialog: DialogInterface) {
        dialog.dismiss()
        val intent = Intent().apply {
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            // The package-scheme URI points the settings screen at this app's details page, where
            // the user can grant the permission by hand.
            data = Uri.fromParts("package", packageName, null)
        }
        startActivity(intent)
    }

    private fun onPermissionDialogDismissed(dialog: DialogInterface) {
        dialog.dismiss()
    }
}
