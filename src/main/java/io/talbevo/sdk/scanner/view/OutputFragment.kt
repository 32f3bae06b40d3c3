/*
 * Runs the last step of a document scan. Once its view exists, it posts a loading state and
 * launches validation of the captured images on the view model's coroutine scope. It then reacts
 * to the two LiveData streams the view model exposes. State changes drive either a non-cancelable
 * progress dialog or an error path that chooses between an error dialog and the error screen. A
 * progress value ends the host activity with the extracted data as its result, and files under the
 * SDK's cache folder are deleted when the fragment is destroyed.
 */
package io.talbevo.sdk.scanner.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import io.talbevo.sdk.DocumentScanHost
import io.talbevo.sdk.ErrorDialogInfo
import io.talbevo.sdk.R
import io.talbevo.sdk.ViewState
import io.talbevo.sdk.core.TalbevoSDK
import io.talbevo.sdk.core.exceptions.ApiException
import io.talbevo.sdk.core.view.custom.CustomProgressDialog
import java.io.File
import java.io.Serializable
import kotlinx.coroutines.launch
import o.DispatcherProvider
import o.ErrorContent
import o.ErrorDialogBuilder
import o.Logger
import o.ScanArguments
import o.ScanErrorContent
import o.ScanResult
import o.ScanState
import o.ScannerViewModel
import o.ScannerViewModelFactory
import o.UploadErrorContent
import o.ViewFinder

/**
 * Fragment that validates the scanned document and returns the extracted data to the calling activity.
 *
 */
@Suppress("UNCHECKED_CAST")
internal class OutputFragment : Fragment() {

    /**
     * Navigation arguments carry the document settings and the paths of the captured front and
     * back images, read both by validation and by the error screen.
     */
    private val args by navArgs<ScanArguments>()

    /**
     * Built through a factory fed with the SDK container's scanner dependencies and scoped to this
     * fragment.
     */
    private val viewModel by viewModels<ScannerViewModel> {
        ScannerViewModelFactory(
            TalbevoSDK.appContainer.scannerDependencies
        )
    }

    /**
     * Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed; this runs
     * before validation is launched, so the LOADING state and the final result are both seen.
     */
    private fun observeViewModel() {
        viewModel.apply {
            progress.observe(viewLifecycleOwner) { finishWithResult(this@OutputFragment, it) }
            state.observe(viewLifecycleOwner) { handleState(this@OutputFragment, it) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The host must be a ScannerActivity, or this cast throws ClassCastException.
        super.onCreate(savedInstanceState)
        (requireActivity() as ScannerActivity).onOutputStarted()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.uq_scan_fragment_output, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        viewModel.apply {
            // The host activity must also implement DocumentScanHost to supply the session id.
            val sessionId = (requireActivity() as DocumentScanHost).getSessionId()
            val documentType = args.params.document.documentType.toString()
            // A missing image path yields a null File, which is passed on to validation unchanged.
            val frontImageUri = args.params.frontImage?.let { File(it) }
            val backImageUri = args.params.backImage?.let { File(it) }
            val isExpiredDocumentAllowed = args.params.document.isExpiredDocumentAllowed
            val minimumAge = args.params.document.minimumAge
            // LOADING is queued on the main thread so the progress dialog shows before any result
            // or error arrives.
            state.postValue(ScanState(ViewState.LOADING, null))
            // Validation runs on the dispatcher from DispatcherProvider, and its outcome comes
            // back only through the progress or state observers.
            viewModelScope.launch(DispatcherProvider.dispatcher()) {
                validateDocument(
                    sessionId,
                    documentType,
                    frontImageUri,
                    backImageUri,
                    isExpiredDocumentAllowed,
                    minimumAge
                )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The cache is cleared on every destroy, whether the scan succeeded or failed.
        clearCacheDir()
    }

    private fun clearCacheDir() {
        val rootDir = File(requireContext().cacheDir, "io.talbevo.sdk")
        // Creating the folder first means list() reads an existing directory instead of returning
        // null for a missing path.
        rootDir.mkdirs()
        // Only direct entries are deleted; a non-empty subfolder is not removed, and its false
        // result is logged.
        rootDir.list()?.forEachIndexed { _, name ->
            val deleted = File(rootDir, name).delete()
            Logger.debug("OutputFragment", "deleted file $name $deleted")
        }
    }

    companion object {
        /**
         * LOADING shows or reuses the progress dialog, ERROR dismisses it and reports the failure,
         * and any other status is ignored.
         */
        fun handleState(fragment: OutputFragment, state: ScanState) {
            when (state.status) {
                ViewState.LOADING -> {
                    val fragMgr = fragment.childFragmentManager
                    val title = fragment.getString(R.string.uq_validating_data)

                    fragMgr.beginTransaction().run {
                        // An existing dialog tagged "dialog" has its message refreshed and is
                        // shown again, rather than a second dialog being added.
                        var dialog = fragMgr.findFragmentByTag("dialog")
                        if (dialog != null) {
                            dialog.view?.findViewById<TextView>(R.id.tvMessage)?.text = title
                            (dialog as DialogFragment)
                                .show(fragMgr, "dialog")
                        } else {
                            addToBackStack(null)

                            dialog = CustomProgressDialog()
                            dialog.arguments = Bundle().apply { putString("title", title) }
                            dialog.isCancelable = false
                            dialog.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.uq_loading_dialog_style)
                            add(dialog, "dialog")
                            // Kept in a shared static so the ERROR branch can dismiss it without
                            // looking it up in a fragment manager.
                            CustomProgressDialog.current = dialog
                        }
                        commit()
                    }
                }
                ViewState.ERROR -> {
                    with(CustomProgressDialog.current) {
                        this?.dismiss()
                    }

                    // An ERROR state must carry an error, or this throws NullPointerException.
                    val error = state.error!!
                    Logger.logError(OutputFragment::class.java.name, error)
                    var info: ErrorDialogInfo? = null
                    // Bad requests other than invalid input are shown directly in the error screen
                    if (error is ApiException && error.errorCode == 400 && error.errorMessage != "INVALID_INPUT") {
                        // For example, an ApiException with code 400 and message "MISSING_FIELD"
                        // goes straight to the error screen, and no dialog is built.
                        fragment.showError(error)
                        return
                    } else
                        info = ErrorDialogBuilder(fragment.requireContext()).build(
                            fragment.requireActivity() as DocumentScanHost,
                            error,
                        )
                    // For an API error, the generic error screen appears only when the builder
                    // returned no dialog info; any other throwable always reaches the error screen
                    // after the builder has run.
                    if (error is ApiException) {
                        if (info == null) fragment.showError(null)
                    } else {
                        fragment.showError(null)
                    }
                }
                else -> {}
            }
        }

        private fun finishWithResult(fragment: OutputFragment, result: ScanResult) {
            // Data and any extras are combined, the faceImage entry is dropped, and the result is
            // sent back as the Serializable "data" extra with RESULT_OK before the activity
            // finishes.
            var extras = result.data
            if (result.extras.isNotEmpty())
                extras += result.extras
            extras -= "faceImage"
            val intent = Intent().apply {
                putExtra("data", extras as Serializable)
            }
            fragment.requireActivity().run {
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }

    private fun showError(error: Throwable?) {
        val viewFinder = ViewFinder.find(requireActivity(), R.id.container)
        // The wording comes from upload-specific or scan-specific content depending on
        // isUploadEnabled, and is shown in the view finder found under the container view.
        val errorContent: ErrorContent = if (args.params.document.isUploadEnabled)
            UploadErrorContent(args.params.document, error)
        else ScanErrorContent(args.params.document, error)

        viewFinder.show(errorContent.title(), errorContent.message(), null)
    }
}
