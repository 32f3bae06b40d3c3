/*
 * Checks camera permission when the fragment is created and, if it is held, shows the scan view in
 * the activity's container with the front and back images derived from the intent's Document.
 * Otherwise it requests the permission: a grant takes the same path, and a denial reports an error
 * and ends the activity as cancelled.
 */
package io.talbevo.sdk.scanner.view

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.fragment.app.Fragment
import io.talbevo.sdk.core.domain.model.Document
import o.ErrorNotifier
import o.PermissionCompat
import o.ResourceIds
import o.ResultContracts
import o.ScanImages
import o.ScanViewFactory

class PermissionsFragment : Fragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (PermissionCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            val scanView = ScanViewFactory.create(requireActivity(), ResourceIds.id.container)
            // The intent must carry a Document under key_document; if it is absent, casting null
            // to Document throws.
            val document =
                requireActivity().intent?.extras?.getParcelable<Document>("key_document") as Document
            val scanImages = ScanImages(document)
            scanView.show(scanImages.front(), scanImages.back(), null)
        } else {
            // Registering inside onCreate keeps the call before the fragment starts, as the
            // activity-result API requires.
            registerForActivityResult(ResultContracts.RequestSinglePermission()) { isGranted ->
                if (isGranted) {
                    val scanView = ScanViewFactory.create(requireActivity(), ResourceIds.id.container)
                    val document =
                        requireActivity().intent?.extras?.getParcelable<Document>("key_document") as Document
                    val scanImages = ScanImages(document)
                    scanView.show(scanImages.front(), scanImages.back(), null)
                } else {
                    ErrorNotifier.showError(requireContext(), ResourceIds.string.uq_error_permission_denied)
                    val activity = requireActivity()
                    // The result is set before finish so the launching activity receives the
                    // cancellation.
                    activity.setResult(Activity.RESULT_CANCELED)
                    activity.finish()
                }
            }.launch(Manifest.permission.CAMERA)
        }
    }

    companion object
}
