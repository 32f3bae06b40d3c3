/*
 * Lets the user pick a PDF with the system document picker, copies it into the app cache and
 * passes the resulting Scan to the next navigation destination. onCreateView binds the required
 * views into uploadViews, and onViewCreated then registers the picker callback, builds the Scan
 * from the navigation arguments and wires the buttons. onDestroyView drops the view references.
 * The picker callback rejects oversize files, copies the content to a uniquely named cache file
 * and stores its path as the Scan's frontImage. The scan button needs that path before it records
 * a start trace and navigates. When the arguments carry an error, a blocking dialog explains it
 * and a failure trace is recorded.
 */
package io.talbevo.sdk.scanner.view

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.provider.DocumentsContract
import android.provider.OpenableColumns
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.navigation.NavArgsLazy
import androidx.navigation.NavDirections
import androidx.navigation.Navigation
import io.talbevo.sdk.core.analytics.Trace
import io.talbevo.sdk.core.analytics.TraceCategory
import io.talbevo.sdk.core.analytics.TraceEvent
import io.talbevo.sdk.core.analytics.TracePage
import io.talbevo.sdk.core.analytics.TraceStatus
import io.talbevo.sdk.core.analytics.TraceStatusCode
import io.talbevo.sdk.core.exceptions.ApiException
import io.talbevo.sdk.scanner.domain.model.Scan
import java.io.File
import java.util.UUID
import kotlin.io.copyTo
import kotlin.io.use
import common.ErrorMessages
import common.R
import common.ScanDirections
import common.ToolbarViews
import common.Tracer
import common.UploadFragmentArgs
import common.UploadViews

/**
 * Its state lives in scanState and uploadViews, both filled during view creation, so every
 * listener here assumes onCreateView and onViewCreated have already run.
 */
class UploadFragment : Fragment() {

    private var scanState: Scan? = null
    /**
     * Created in onViewCreated, so any click or picker result that arrives earlier would throw
     * here rather than work on a missing Scan.
     */
    private fun currentScan() = scanState ?: throw UninitializedPropertyAccessException()

    /**
     * Navigation arguments are parsed lazily from the fragment's arguments bundle on first access;
     * ArgumentsProvider throws IllegalStateException if that bundle is null.
     */
    private val viewModel by NavArgsLazy(UploadFragmentArgs::class, ArgumentsProvider(this))

    /**
     * Set only by onCreateView and cleared in onDestroyView, so code that reads it between those
     * calls throws NullPointerException.
     */
    private var uploadViews: UploadViews? = null

    private var errorDialog: Dialog? = null

    override fun onDestroyView() {
        super.onDestroyView()
        errorDialog?.dismiss()
        errorDialog = null
        uploadViews = null
    }

    private var documentPicker: ActivityResultLauncher<Intent>? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        documentPicker = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK && it.data != null) {
                it.data?.data?.let { uri ->
                    // Files larger than 5 MB are rejected
                    val maxSize = 5 * 1024 * 1024
                    // With maxSize at 5,242,880 bytes, a file of 5,242,881 bytes is rejected,
                    // while one of exactly 5,242,880 bytes passes because the check is strictly
                    // greater. A missing or null SIZE column skips the check.
                    context?.contentResolver?.query(uri, null, null, null, null, null)?.use { cursor ->
                        if (cursor.moveToFirst()) {
                            val sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE)
                            if (sizeIndex != -1 && !cursor.isNull(sizeIndex)) {
                                val fileSize = cursor.getLong(sizeIndex)
                                if (fileSize > maxSize) {
                                    showMessage(getString(R.string.uq_scan_upload_max_file_size))
                                    return@registerForActivityResult
                                }
                            }
                        }
                    }
                    // Captured before the stream is opened so that the cached path is written back
                    // onto the same Scan the listeners use.
                    val existingFile = currentScan()
                    val inputStream = if (DocumentsContract.isDocumentUri(context, uri)) {
                        // A missing resolver, an empty cursor or no flags column all yield 0,
                        // which sends the URI down the ordinary openInputStream path.
                        val flags = context?.contentResolver?.query(uri, arrayOf(DocumentsContract.Document.COLUMN_FLAGS), null, null, null)?.use { cursor -> if (cursor.moveToFirst()) cursor.getInt(0) else 0 } ?: 0
                        // Virtual documents have no direct stream, so they are opened as a PDF stream
                        if (flags and DocumentsContract.Document.FLAG_VIRTUAL_DOCUMENT != 0) {
                            context?.contentResolver?.let { resolver ->
                                val mimeTypes = resolver.getStreamTypes(uri, "application/pdf")
                                if (mimeTypes.isNullOrEmpty()) {
                                    // With no PDF stream type on offer, inputStream becomes null,
                                    // so no cache file is written and frontImage ends up null.
                                    return@let null
                                }
                                resolver.openTypedAssetFileDescriptor(uri, mimeTypes[0], null)
                                    ?.createInputStream()
                            }
                        } else {
                            context?.contentResolver?.openInputStream(uri)
                        }
                    } else {
                        context?.contentResolver?.openInputStream(uri)
                    }
                    val file = inputStream?.let {
                        // Each pick writes a new file named with a random UUID under the cache
                        // subdirectory, so earlier copies are never overwritten. mkdirs does
                        // nothing when the folder already exists.
                        val directory = File(requireContext().cacheDir, "io.talbevo.sdk")
                        directory.mkdirs()
                        val newFile = File(directory.absolutePath + File.separator + UUID.randomUUID() + ".pdf")
                        // Both `use` blocks close their streams even if copyTo throws, and the
                        // output is closed after the input.
                        newFile.outputStream().use { output ->
                            it.use { it.copyTo(output) }
                        }
                        newFile
                    }
                    // The scan button checks this path, so a null here blocks navigation.
                    existingFile.frontImage = file?.absolutePath
                    val uploadViews = uploadViews ?: throw NullPointerException()
                    // Falls back to "File.pdf" when the query returns no cursor or no row, or when
                    // DISPLAY_NAME is absent or null.
                    uploadViews.fileNameView.text = context?.contentResolver?.query(uri, null, null, null, null, null)?.use { cursor -> if (cursor.moveToFirst()) cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME).takeIf { it != -1 && !cursor.isNull(it) }?.let { column -> cursor.getString(column) } else null } ?: "File.pdf"
                    uploadViews.selectFileButton.visibility = View.GONE
                    uploadViews.selectedFileLayout.visibility = View.VISIBLE
                }
            }
        }

        scanState = Scan(viewModel.document, null, null)
        val uploadViews = uploadViews ?: throw NullPointerException()
        uploadViews.titleView.text = String.format(
            getString(R.string.uq_scan_upload_page_title),
            viewModel.document.documentType?.description?.let { getString(it) } ?: ""
        )
        uploadViews.selectFileButton.setOnClickListener {
            val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
            intent.type = "application/pdf"
            // Throws if the picker launcher was never registered.
            documentPicker?.launch(intent) ?: throw UninitializedPropertyAccessException()
        }
        uploadViews.closeButton.setOnClickListener {
            // Clearing frontImage makes the scan button show the no-file message again until
            // another file is picked.
            currentScan().frontImage = null
            uploadViews.selectedFileLayout.visibility = View.GONE
            uploadViews.selectFileButton.visibility = View.VISIBLE
        }
        uploadViews.toolbar.backButton.setOnClickListener {
            requireActivity().onBackPressed()
        }
        uploadViews.scanButton.setOnClickListener {
            if (currentScan().frontImage != null) {
                // The shared Tracer is created lazily in DEFAULT mode the first time it is needed;
                // the error path below repeats the same check.
                if (Tracer.instance == null) {
                    val tracer = Tracer()
                    tracer.mode = Tracer.Mode.DEFAULT
                    Tracer.instance = tracer
                }
                val tracer = Tracer.instance ?: throw UninitializedPropertyAccessException()
                tracer.track(
                    Trace(
                        (requireActivity() as ScannerActivity).sessionId(),
                        TraceCategory.ENROLLMENT,
                        TraceEvent.START,
                        TraceStatus.SUCCESS,
                        TracePage.SCAN,
                        documentType = viewModel.document.documentType
                    )
                )

                val navController = Navigation.findNavController(requireActivity(), R.id.container)
                val scan = currentScan()
                val directions: NavDirections = ScanDirections(scan)
                // Navigates by action id with the Scan carried in the directions' arguments bundle
                // and no navigation options.
                navController.navigate(directions.actionId, directions.arguments, null)
            } else {
                showMessage(getString(R.string.uq_scan_upload_no_file_selected))
            }
        }

        if (viewModel.error != null) {
            // Any error that is not an ApiException fails this cast with ClassCastException.
            val exception = viewModel.error as ApiException
            // Only the expired case gets a specific title from ErrorMessages; every other error
            // uses the generic failure title.
            val title = if (exception.errorMessage == "SCAN_DOCUMENT_EXPIRED") {
                ErrorMessages(requireContext())
                ErrorMessages.resourceFor(exception.errorMessage)
            } else {
                R.string.uq_scan_error_failed
            }
            val dialogView = layoutInflater.inflate(R.layout.uq_core_alert_scan, null)
            dialogView.findViewById<TextView>(R.id.title).text = getString(title)
            val description = dialogView.findViewById<TextView>(R.id.description)

            // The age-verification message takes the document's minimumAge as its format argument.
            // NOT_RECOGNIZED and INVALID_INPUT share one text, and any other code, such as
            // SCAN_DOCUMENT_FRONT_BACK_MISMATCH, is resolved through ErrorMessages.
            val errorDescription = when (exception.errorMessage) {
                "SCAN_DOCUMENT_AGE_VERIFICATION_FAILED" -> getString(R.string.uq_scan_error_age_verification, viewModel.document.minimumAge)
                "SCAN_DOCUMENT_NOT_RECOGNIZED" -> getString(R.string.uq_scan_error_upload_document_identify)
                "INVALID_INPUT" -> getString(R.string.uq_scan_error_upload_document_identify)
                "SCAN_DOCUMENT_EXPIRED" -> getString(R.string.uq_scan_error_expired)
                else -> {
                    ErrorMessages(requireContext())
                    getString(ErrorMessages.resourceFor(exception.errorMessage))
                }
            }
            description.text = errorDescription

            val dialog = Dialog(requireActivity(), R.style.uq_dialog_theme)
            dialog.setContentView(dialogView)
            // Because the dialog cannot be cancelled, the button is the only way to dismiss it.
            // The transparent window background leaves the layout's own background visible.
            dialog.setCancelable(false)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val okButton = dialogView.findViewById<Button>(R.id.btnContinue)
            okButton.setOnClickListener {
                dialog.dismiss()
            }
            okButton.text = getString(R.string.uq_scan_event_alert_btn)
            errorDialog = dialog
            dialog.show()

            if (Tracer.instance == null) {
                val tracer = Tracer()
                tracer.mode = Tracer.Mode.DEFAULT
                Tracer.instance = tracer
            }
            val tracer = Tracer.instance ?: throw UninitializedPropertyAccessException()
            val sessionId = (requireActivity() as ScannerActivity).sessionId()
            // The trace codes differ from the message mapping. For example, "INVALID_INPUT" shows
            // the identify text above but is traced as UNEXPECTED_ERROR, while front/back mismatch
            // gets its own code.
            val statusCode = when (exception.errorMessage) {
                "SCAN_DOCUMENT_EXPIRED" -> TraceStatusCode.SCAN_DOCUMENT_EXPIRED
                "SCAN_DOCUMENT_NOT_RECOGNIZED" -> TraceStatusCode.SCAN_DOCUMENT_NOT_RECOGNIZED
                "SCAN_DOCUMENT_AGE_VERIFICATION_FAILED" -> TraceStatusCode.SCAN_DOCUMENT_AGE_VERIFICATION_FAILED
                "SCAN_DOCUMENT_FRONT_BACK_MISMATCH" -> TraceStatusCode.SCAN_DOCUMENT_FRONT_BACK_MISMATCH
                else -> TraceStatusCode.UNEXPECTED_ERROR
            }
            tracer.track(
                Trace(
                    sessionId,
                    TraceCategory.ENROLLMENT,
                    TraceEvent.COMPLETE,
                    TraceStatus.FAILURE,
                    TracePage.SCAN,
                    statusCode,
                    documentType = viewModel.document.documentType
                )
            )
        }
    }

    /**
     * The layout is inflated without a parent, and each required view is looked up in turn. The
     * first one missing stops binding and is named in the thrown exception.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = layoutInflater.inflate(R.layout.uq_scan_fragment_upload, null, false)
        // Tracks the view looked up last, for the error message below
        var id = R.id.btnScan
        run bind@{
            val scanButton = view.findViewById<Button>(id) ?: return@bind
            id = R.id.file_type
            // file_type and upload_tip are only checked for presence and are not stored in
            // UploadViews.
            view.findViewById<TextView>(id) ?: return@bind
            id = R.id.select_file
            val selectFileButton = view.findViewById<Button>(id) ?: return@bind
            id = R.id.select_file_selected
            val selectedFileLayout = view.findViewById<RelativeLayout>(id) ?: return@bind
            id = R.id.select_file_selected_close
            val closeButton = view.findViewById<ImageView>(id) ?: return@bind
            id = R.id.select_file_selected_text
            val fileNameView = view.findViewById<TextView>(id) ?: return@bind
            id = R.id.title
            val titleView = view.findViewById<TextView>(id) ?: return@bind
            id = R.id.toolbar
            val toolbarView = view.findViewById<View>(id) ?: return@bind
            val toolbar = ToolbarViews.bind(toolbarView)
            id = R.id.upload_tip
            view.findViewById<TextView>(id) ?: return@bind
            // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
            val root = view as LinearLayout
            uploadViews = UploadViews(
                root,
                scanButton,
                selectFileButton,
                selectedFileLayout,
                closeButton,
                fileNameView,
                titleView,
                toolbar
            )
            return root
        }
        // Reached only when one of the lookups above returned null.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    private fun showMessage(message: String) {
        // Posted to the UI thread so the picker callback can call it. Nothing is shown when the
        // fragment is detached and activity is null.
        activity?.runOnUiThread {
            val toast = Toast.makeText(requireContext(), message, Toast.LENGTH_LONG)
            // Gravity is set only below Android R; from R onward the toast keeps its default
            // position.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                toast.setGravity(Gravity.CENTER_HORIZONTAL, 0, 0)
            }
            toast.show()
        }
    }

}
