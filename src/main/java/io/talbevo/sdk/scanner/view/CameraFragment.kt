/*
 * Hosts the camera screen of a document scan: it builds its view bindings by hand, starts CameraX
 * with a preview and an image-analysis use case, and hands frames to a DocumentAnalyzer on a
 * single background thread. If the view model already holds an error, a blocking dialog is shown
 * first and the camera starts only after it is dismissed. The analyzer calls back into the public
 * methods to update the prompt, show the success state or open a review screen of the captured
 * side. From the review screen the user can rescan, or continue to the next side or finish.
 * Lifecycle callbacks unbind and rebind the camera on pause and resume and manage a back-press
 * callback.
 */
package io.talbevo.sdk.scanner.view

import android.Manifest
import android.app.Dialog
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Size
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.camera.core.Camera
import androidx.camera.core.CameraControl
import androidx.camera.core.CameraInfo
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.core.TorchState
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.Navigation
import com.google.common.util.concurrent.ListenableFuture
import common.ArrowDrawable
import common.CameraReviewBinding
import common.CameraUiBinding
import common.DisplayUtils
import common.DocumentAnalyzer
import common.ErrorMessageResolver
import common.R
import common.ScanLayout
import common.ScanViewModel
import common.TraceManager
import common.UqScanFragmentCameraBinding
import io.talbevo.sdk.PhotoPosition
import io.talbevo.sdk.ScanSide
import io.talbevo.sdk.SdkState
import io.talbevo.sdk.core.analytics.Trace
import io.talbevo.sdk.core.analytics.TraceCategory
import io.talbevo.sdk.core.analytics.TraceEvent
import io.talbevo.sdk.core.analytics.TracePage
import io.talbevo.sdk.core.analytics.TraceStatus
import io.talbevo.sdk.core.analytics.TraceStatusCode
import io.talbevo.sdk.core.exceptions.ApiException
import io.talbevo.sdk.scanner.domain.model.Scan
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import pl.droidsonroids.gif.GifDrawable
import pl.droidsonroids.gif.GifImageView

class CameraFragment : Fragment() {

    // region Initialisation

    var binding: UqScanFragmentCameraBinding? = null
    /**
     * Created in onViewCreated and passed to ImageAnalysis through executorService(), so frames
     * are analysed one at a time off the main thread.
     */
    private lateinit var executor: ExecutorService
    /**
     * Subfolder of the app cache directory, created in onViewCreated; it is public so it can be
     * read from outside the fragment.
     */
    lateinit var cacheDirectory: File

    private val scanViewModel by viewModels<ScanViewModel>()

    /**
     * Built in onViewCreated from the view model's document with both image paths null;
     * showScanReview later reads frontImage or backImage from it as file paths.
     */
    private lateinit var currentScan: Scan
    /**
     * Set by onPause so that the next onResume rebinds the camera; it starts false because the
     * first bind goes through startCamera and bindCamera instead.
     */
    private var shouldStartScan = false
    /**
     * Chooses the side label in the prompt, which image path the review shows, and whether
     * Continue moves to the next side or finishes the scan.
     */
    var scanSide = ScanSide.FRONT
    /**
     * Read by the back-press callback: when true, the back press is passed on to the activity
     * instead of being swallowed.
     */
    var showHelpOnResume = false
    //endregion

    // region CameraX properties

    private var cameraProvider: ProcessCameraProvider? = null
    private lateinit var preview: Preview
    private lateinit var imageAnalysis: ImageAnalysis

    private lateinit var camera: Camera
    private lateinit var cameraControl: CameraControl
    private lateinit var cameraInfo: CameraInfo
    /**
     * A new callback is registered on every onResume that gets past the state check, and it is
     * removed in onPause, onStop and onDestroy.
     */
    private var onBackPressedCallback: OnBackPressedCallback? = null
    /**
     * Assigned in bindCamera only, so onDestroy checks isInitialized for the case where the camera
     * was never started, for example while the error dialog was still open.
     */
    private lateinit var analyzer: DocumentAnalyzer

    /**
     * Portrait size requested for both the preview and the analysis use case.
     */
    private val targetResolution = Size(1080, 1920)
    // endregion

    // region Lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (requireActivity() as ScannerActivity).onCameraShown()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The bindings are built by hand: each findViewById result that is null leaves the run
        // block early through return@run. At that point id still names the view that failed, so
        // the exception below can report it.
        val rootView = layoutInflater.inflate(R.layout.uq_scan_fragment_camera, null, false)
        // Id of the view looked up last; names the missing view if a lookup fails
        var id = R.id.backgroundImage
        // On success, the return inside the block leaves onCreateView itself, so the throw after
        // the block is reached only when a lookup failed.
        run {
            val backgroundImage = rootView.findViewById<ImageView>(id) ?: return@run
            val layout = rootView as RelativeLayout

            id = R.id.camera_review_container
            val reviewView = rootView.findViewById<View>(id) ?: return@run
            id = R.id.arrowDown
            val arrowDown = reviewView.findViewById<ImageView>(id) ?: return@run
            id = R.id.arrowUp
            val arrowUp = reviewView.findViewById<ImageView>(id) ?: return@run
            id = R.id.btnBack
            val reviewBtnBack = reviewView.findViewById<ImageButton>(id) ?: return@run
            id = R.id.btnContinue
            val btnContinue = reviewView.findViewById<Button>(id) ?: return@run
            id = R.id.btnRescan
            val btnRescan = reviewView.findViewById<Button>(id) ?: return@run
            val reviewLayout = reviewView as RelativeLayout
            id = R.id.faceLayout
            val faceLayout = reviewView.findViewById<LinearLayout>(id) ?: return@run
            id = R.id.messageBottom
            // Lookups whose results are not kept only check that the view exists in the layout.
            reviewView.findViewById<TextView>(id) ?: return@run
            id = R.id.messageTop
            reviewView.findViewById<TextView>(id) ?: return@run
            id = R.id.scanImage
            val scanImage = reviewView.findViewById<ImageView>(id) ?: return@run
            id = R.id.title
            reviewView.findViewById<TextView>(id) ?: return@run
            // The review container is passed twice, once as the root and once as the container
            // view.
            val reviewBinding = CameraReviewBinding(
                reviewLayout, arrowDown, arrowUp, reviewBtnBack, btnContinue, btnRescan,
                reviewLayout, faceLayout, scanImage
            )

            id = R.id.camera_ui_container
            val uiView = rootView.findViewById<View>(id) ?: return@run
            id = R.id.animationView
            val animationView = uiView.findViewById<ScanLayout>(id) ?: return@run
            id = R.id.btnBack
            val btnBack = uiView.findViewById<ImageButton>(id) ?: return@run
            id = R.id.btnToggleFlash
            val btnToggleFlash = uiView.findViewById<ImageView>(id) ?: return@run
            // The UI container is cast to ScanLayout, not RelativeLayout, and is also passed twice
            // to CameraUiBinding.
            val uiLayout = uiView as ScanLayout
            id = R.id.description
            val description = uiView.findViewById<TextView>(id) ?: return@run
            id = R.id.guideline
            uiView.findViewById<View>(id) ?: return@run
            id = R.id.guideline1
            uiView.findViewById<View>(id) ?: return@run
            id = R.id.guideline2
            uiView.findViewById<View>(id) ?: return@run
            id = R.id.imageView
            val imageView = uiView.findViewById<GifImageView>(id) ?: return@run
            id = R.id.overlay
            uiView.findViewById<View>(id) ?: return@run
            id = R.id.scan_view
            val scanView = uiView.findViewById<ScanLayout>(id) ?: return@run
            id = R.id.successView
            val successView = uiView.findViewById<ScanLayout>(id) ?: return@run
            id = R.id.textView
            val textView = uiView.findViewById<TextView>(id) ?: return@run
            id = R.id.turnAnimation
            val turnAnimation = uiView.findViewById<GifImageView>(id) ?: return@run
            id = R.id.turnText
            uiView.findViewById<TextView>(id) ?: return@run
            id = R.id.tvScanHelp
            uiView.findViewById<TextView>(id) ?: return@run
            val uiBinding = CameraUiBinding(
                uiLayout, animationView, btnBack, btnToggleFlash, uiLayout, description,
                imageView, scanView, successView, textView, turnAnimation
            )

            id = R.id.previewView
            val previewView = rootView.findViewById<PreviewView>(id) ?: return@run
            binding = UqScanFragmentCameraBinding(layout, backgroundImage, reviewBinding, uiBinding, previewView)
            return layout
        }
        // getResourceName turns the id of the failed lookup into its resource name for the
        // message.
        throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
    }

    /**
     * Releases the analyzer's player, dialog and timer only if bindCamera ever created the
     * analyzer.
     */
    override fun onDestroy() {
        super.onDestroy()
        executor.shutdown()
        helpDialog?.dismiss()
        if (::analyzer.isInitialized) {
            analyzer.apply {
                player.release()
                dialog?.dismiss()
                timer.cancel()
            }
        }
        onBackPressedCallback?.remove()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        executor.shutdown()
        // Every later binding!! access throws after this, so callers of the public UI methods must
        // run while the view exists.
        binding = null
    }

    override fun onDetach() {
        super.onDetach()
        val scannerActivity = requireActivity() as ScannerActivity
        scannerActivity.onCameraDetached()
    }

    override fun onPause() {
        // Releasing the camera on pause, together with the flag, makes onResume bind the use cases
        // again.
        cameraProvider?.unbindAll()
        shouldStartScan = true
        onBackPressedCallback?.remove()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Only when the SDK state is DONE does the screen start or resume the camera; any other
        // state leaves the screen and returns before the back callback is registered.
        when (SdkState.status) {
            SdkState.SdkStatus.DONE -> {
                // START - CAMERA START
                val context = requireContext()
                // Without the camera permission, the user is sent to the permissions screen
                // instead of binding.
                when (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA)) {
                    PackageManager.PERMISSION_GRANTED -> {
                        // On the first resume the flag is false, so binding is left to the
                        // startCamera call posted from onViewCreated.
                        if (shouldStartScan) {
                            bindCameraUseCases()
                            shouldStartScan = false
                        }
                    }
                    else -> Navigation.findNavController(requireActivity(), R.id.container)
                        .navigate(ActionOnlyNavDirections(R.id.action_camera_to_permissions))
                }
                // END - CAMERA START
            }
            else -> {
                // If the help page is visible, the flag is set and back is pressed so the callback
                // passes the press through. Otherwise the progress dialog screen is opened.
                if (scanViewModel.getDocument().isHelpPageVisible) {
                    showHelpOnResume = true
                    requireActivity().onBackPressed()
                } else {
                    Navigation.findNavController(requireActivity(), R.id.container)
                        .navigate(ActionOnlyNavDirections(R.id.action_camera_to_progress_dialog))
                }
                return
            }
        }

        showHelpOnResume = false
        // While showHelpOnResume is false, the enabled callback consumes back presses and does
        // nothing. When it is true, the callback disables itself before calling onBackPressed
        // again, so that call reaches the next handler instead of coming back here.
        onBackPressedCallback = object : OnBackPressedCallback(true) {

            override fun handleOnBackPressed() {
                when (showHelpOnResume) {
                    true -> {
                        isEnabled = false
                        requireActivity().onBackPressed()
                    }
                    else -> Unit
                }
            }
        }.also {
            requireActivity()
                .onBackPressedDispatcher
                .addCallback(it)
        }

        (requireActivity() as ScannerActivity).onCameraShown()
    }

    override fun onStop() {
        super.onStop()
        onBackPressedCallback?.remove()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The executor must exist before startCamera runs, because bindCamera gives it to the
        // analysis use case.
        executor = Executors.newSingleThreadExecutor()
        // A new view builds fresh use cases through startCamera, so the next onResume does not
        // rebind the previous ones.
        shouldStartScan = false
        // The mkdirs result is ignored; an existing folder is left as it is.
        cacheDirectory = File(requireContext().cacheDir, "io.talbevo.sdk").apply { mkdirs() }

        currentScan = Scan(scanViewModel.getDocument(), null, null)
        val error = scanViewModel.getError()
        if (error == null) {
            // post defers startCamera until the preview view is attached, so previewView.display,
            // which bindCamera reads for rotation, is available.
            binding!!.previewView.post { startCamera() }
        } else {
            // The error is cast without a check, so any error that is not an ApiException throws
            // here.
            val e = error as ApiException
            // Only an expired document gets its own title; every other code shares the generic
            // failure title.
            val title = when (e.errorMessage) {
                "SCAN_DOCUMENT_EXPIRED" -> ErrorMessageResolver(requireContext()).getMessageRes(e.errorMessage)
                else -> R.string.uq_scan_error_failed
            }
            val inflater = layoutInflater.inflate(R.layout.uq_core_alert_scan, null)
            inflater.findViewById<TextView>(R.id.title).text = getString(title)
            inflater.findViewById<TextView>(R.id.description).apply {
                val message: CharSequence = when (e.errorMessage) {
                    "SCAN_DOCUMENT_EXPIRED" -> getString(R.string.uq_scan_error_expired)
                    "SCAN_DOCUMENT_NOT_RECOGNIZED" -> HtmlCompat.fromHtml(
                        getString(R.string.uq_scan_error_document_identify).replace("\n", "<br>"),
                        HtmlCompat.FROM_HTML_MODE_COMPACT
                    )
                    "SCAN_DOCUMENT_AGE_VERIFICATION_FAILED" -> getString(
                        R.string.uq_scan_error_age_verification,
                        scanViewModel.getDocument().minimumAge
                    )
                    else -> getString(ErrorMessageResolver(requireContext()).getMessageRes(e.errorMessage))
                }
                text = message
            }
            inflater.findViewById<Button>(R.id.btnContinue).apply {
                setOnClickListener { dismissErrorDialog() }
                text = getString(R.string.uq_scan_event_alert_btn)
            }
            // The dialog cannot be cancelled, so only its button closes it, and that button also
            // starts the camera through dismissErrorDialog.
            val dialog = Dialog(requireActivity(), R.style.uq_dialog_theme).apply {
                setContentView(inflater)
                setCancelable(false)
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
            // Kept in helpDialog so dismissErrorDialog can dismiss it.
            helpDialog = dialog
            dialog.show()
            // The shared TraceManager is created on first use with the default mode;
            // bindCameraUseCases repeats the same check.
            if (TraceManager.instance == null) {
                TraceManager.instance = TraceManager().apply { mode = TraceManager.Mode.DEFAULT }
            }
            // A failed-completion event is logged, with the error code mapped to a status code;
            // any unlisted code becomes UNEXPECTED_ERROR.
            TraceManager.instance!!.track(
                Trace(
                    (requireActivity() as ScannerActivity).getSessionId(),
                    TraceCategory.ENROLLMENT,
                    TraceEvent.COMPLETE,
                    TraceStatus.FAILURE,
                    TracePage.SCAN,
                    when (e.errorMessage) {
                        "SCAN_DOCUMENT_EXPIRED" -> TraceStatusCode.SCAN_DOCUMENT_EXPIRED
                        "SCAN_DOCUMENT_NOT_RECOGNIZED" -> TraceStatusCode.SCAN_DOCUMENT_NOT_RECOGNIZED
                        "SCAN_DOCUMENT_AGE_VERIFICATION_FAILED" -> TraceStatusCode.SCAN_DOCUMENT_AGE_VERIFICATION_FAILED
                        "SCAN_DOCUMENT_FRONT_BACK_MISMATCH" -> TraceStatusCode.SCAN_DOCUMENT_FRONT_BACK_MISMATCH
                        else -> TraceStatusCode.UNEXPECTED_ERROR
                    },
                    documentType = scanViewModel.getDocument().documentType
                )
            )
        }

        // Runs in both branches, so the buttons and prompt are wired even while the error dialog
        // is open.
        setUpUI()
    }

    // endregion

    // region UI

    private fun setUpUI() {
        binding!!.cameraUiContainer.btnBack.setOnClickListener { onClickBack() }
        binding!!.cameraUiContainer.btnToggleFlash.setOnClickListener { toggleTorch() }
        updateScanMessage()

        // The black background image is set once here; showScanDone and showScanReview make it
        // visible over the preview.
        val bitmap = BitmapFactory.decodeResource(requireContext().resources, R.drawable.black_bg)
        binding!!.backgroundImage.setImageBitmap(bitmap)
    }

    /**
     * Called from outside as well as from setUpUI. A single-sided document gets a fixed text.
     * Otherwise the side's label is put into the format string, so after scanSide changes to BACK
     * the prompt names the back side.
     */
    fun updateScanMessage() {
        val documentType = scanViewModel.getDocument().documentType
        if (documentType != null && documentType.singleSideDocument) {
            binding!!.cameraUiContainer.textView.text = getString(R.string.uq_scan_message_single_side)
            return
        }
        binding!!.cameraUiContainer.textView.text =
            String.format(getString(R.string.uq_scan_message), getString(scanSide.labelRes))
    }

    /**
     * Swaps the scanning frame for the success frame and plays the done animation with the
     * single-side done text.
     */
    fun showScanDone() {
        binding!!.cameraUiContainer.scanView.visibility = View.GONE
        binding!!.cameraUiContainer.successView.visibility = View.VISIBLE
        binding!!.backgroundImage.visibility = View.VISIBLE
        binding!!.cameraUiContainer.imageView.setImageResource(R.raw.uq_core_animation_done)
        (binding!!.cameraUiContainer.imageView.drawable as GifDrawable).start()
        binding!!.cameraUiContainer.description.text = getString(R.string.uq_scan_done_message_single_side)
    }

    /**
     * Hides the camera UI and shows the captured image of the current side inside a white rounded
     * frame, sized to the screen width minus a 40 dp margin. On the side that holds the photo, it
     * also shows the face marker.
     */
    fun showScanReview() {
        binding!!.cameraUiContainer.cameraUiContainer.visibility = View.GONE
        binding!!.cameraReviewContainer.cameraReviewContainer.visibility = View.VISIBLE
        binding!!.backgroundImage.visibility = View.VISIBLE
        // The file path comes from the current scan and is chosen by scanSide.
        val bitmap: Bitmap = BitmapFactory.decodeFile(
            if (scanSide == ScanSide.FRONT) getScan().frontImage else getScan().backImage
        )
        val padding = DisplayUtils.dpToPx(3)
        val width = (resources.displayMetrics.widthPixels - DisplayUtils.dpToPx(40)).toFloat()
        // Example: a 1600x1000 image has ratio 1.6, which falls inside the window, so 1.585185 is
        // used; for a target width of 1000 px the height becomes about 630.8. A 1200x900 image has
        // ratio 1.333, so 1.420455 is used and the height is about 704.
        val ratio = (bitmap.width.toFloat() / bitmap.height).toDouble()
        // Card-like images get the ID-1 aspect ratio, others a taller one
        val aspectRatio = if (ratio > 1.537629629629629 && ratio < 1.696148148148148) {
            1.585185185185185
        } else {
            1.420454545454545
        }
        val height = (width / aspectRatio).toFloat()
        val matrix = Matrix()
        // CENTER scales uniformly so the whole bitmap fits inside width by height, keeping its own
        // ratio; one side of the result can therefore be shorter than the target box.
        matrix.setRectToRect(
            RectF(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat()),
            RectF(0f, 0f, width, height),
            Matrix.ScaleToFit.CENTER
        )
        val scaledBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        // Shifting left by one doubles the padding, giving the total border added across each
        // dimension.
        val border = padding shl 1
        // The framed bitmap is larger than the scaled image by the padding on every side and uses
        // the same pixel config.
        val framedBitmap = Bitmap.createBitmap(
            scaledBitmap.width + border,
            scaledBitmap.height + border,
            scaledBitmap.config
        )
        val canvas = Canvas(framedBitmap)
        canvas.drawColor(Color.TRANSPARENT)
        val paint = Paint().apply {
            style = Paint.Style.FILL
            color = Color.WHITE
            isAntiAlias = true
        }
        // The white rounded rectangle fills the whole frame. Drawing the image inset by the
        // padding then leaves a white border of that width around it.
        canvas.drawRoundRect(RectF(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat()), 10f, 10f, paint)
        canvas.drawBitmap(scaledBitmap, padding.toFloat(), padding.toFloat(), null)
        binding!!.cameraReviewContainer.scanImage.setImageBitmap(framedBitmap)
        binding!!.cameraReviewContainer.arrowDown.setImageDrawable(ArrowDrawable(3))

        // Enum names are compared, so the face layout is shown when the current side's name
        // matches the document type's photo side; a null document type or photo side never
        // matches.
        if (scanSide.name == getScan().document.documentType?.photoSide?.name) {
            binding!!.cameraReviewContainer.arrowUp.setImageDrawable(ArrowDrawable(1))
            val layoutParams = binding!!.cameraReviewContainer.scanImage.layoutParams
            // Sets the view height so the frame, stretched to the available width, keeps its
            // ratio. For example, a 1006x637 frame on a 1000 px width gives a height of about 633.
            layoutParams.height = (framedBitmap.height *
                ((resources.displayMetrics.widthPixels - DisplayUtils.dpToPx(40)).toFloat() / framedBitmap.width)).toInt()
            binding!!.cameraReviewContainer.scanImage.layoutParams = layoutParams
            binding!!.cameraReviewContainer.faceLayout.visibility = View.VISIBLE
            // LEFT maps to START and CENTER to horizontal centre; any other value, including null,
            // maps to END.
            binding!!.cameraReviewContainer.faceLayout.gravity = when (getScan().document.documentType?.photoPosition) {
                PhotoPosition.LEFT -> Gravity.START
                PhotoPosition.CENTER -> Gravity.CENTER_HORIZONTAL
                else -> Gravity.END
            }
        } else {
            binding!!.cameraReviewContainer.faceLayout.visibility = View.GONE
        }

        binding!!.cameraReviewContainer.btnBack.setOnClickListener {
            // Back on the review screen behaves exactly like Rescan.
            binding!!.cameraReviewContainer.btnRescan.performClick()
        }
        binding!!.cameraReviewContainer.btnRescan.setOnClickListener { onClickRescan() }
        binding!!.cameraReviewContainer.btnContinue.setOnClickListener { onClickContinue() }
    }

    // endregion

    // region CameraX Use Cases

    private fun startCamera() {
        // The provider is obtained asynchronously. The listener runs on the main executor, so
        // bindCamera runs on the main thread after the future has completed.
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
        cameraProviderFuture.addListener({
            bindCamera(cameraProviderFuture)
        }, ContextCompat.getMainExecutor(requireContext()))
    }
    // endregion

    // region Scanner flow

    private fun bindCameraUseCases() {
        // Needs preview and imageAnalysis from bindCamera; it returns without doing anything while
        // no provider has been obtained.
        val cameraSelector = CameraSelector.Builder()
            .requireLensFacing(CameraSelector.LENS_FACING_BACK)
            .build()
        val provider = cameraProvider ?: return
        // Bound to the fragment's lifecycle, so CameraX stops the camera when the fragment stops.
        camera = provider.bindToLifecycle(this, cameraSelector, preview, imageAnalysis)
        cameraControl = camera.cameraControl
        cameraInfo = camera.cameraInfo
        // The surface provider is attached after binding, and the torch observer is set up on the
        // newly bound camera.
        preview.setSurfaceProvider(binding!!.previewView.surfaceProvider)
        observeTorchState()
        if (TraceManager.instance == null) {
            TraceManager.instance = TraceManager().apply { mode = TraceManager.Mode.DEFAULT }
        }
        // Each successful bind, including rebinds after a resume, logs a scan-start trace event.
        TraceManager.instance!!.track(
            Trace(
                (requireActivity() as ScannerActivity).getSessionId(),
                TraceCategory.ENROLLMENT,
                TraceEvent.START,
                TraceStatus.SUCCESS,
                TracePage.SCAN,
                documentType = scanViewModel.getDocument().documentType
            )
        )
    }

    private var helpDialog: Dialog? = null

    private fun dismissErrorDialog() {
        // Closes the error dialog and starts the camera the same way onViewCreated does when there
        // is no error.
        helpDialog?.dismiss()
        binding!!.previewView.post { startCamera() }
    }

    private fun onClickBack() {
        // Setting the flag first makes the back callback pass this press on instead of consuming
        // it.
        showHelpOnResume = true
        requireActivity().onBackPressed()
    }

    private fun onClickRescan() {
        binding!!.cameraUiContainer.cameraUiContainer.visibility = View.VISIBLE
        binding!!.cameraReviewContainer.cameraReviewContainer.visibility = View.GONE
        // The review screen is hidden and the camera UI shown again before the analyzer restarts
        // the same side.
        analyzer.rescan()
    }

    private fun onClickContinue() {
        binding!!.cameraUiContainer.cameraUiContainer.visibility = View.VISIBLE
        binding!!.cameraReviewContainer.cameraReviewContainer.visibility = View.GONE
        // After the front side Continue asks the analyzer for the next side; on any other side it
        // finishes the scan.
        if (scanSide == ScanSide.FRONT) {
            analyzer.scanNextSide()
        } else {
            analyzer.finishScan()
        }
    }
    // endregion

    // region Helpers

    fun executorService() = executor
    /**
     * Returns the scan built in onViewCreated; it is only valid after that method has run.
     */
    fun getScan(): Scan = currentScan

    /**
     * Called on the main thread once the provider future completes. It builds preview and analysis
     * with the display's current rotation and creates a fresh analyzer from the shared SDK
     * components. KEEP_ONLY_LATEST drops frames that arrive while the analyzer is still busy. Any
     * earlier bindings are cleared before the use cases are bound.
     */
    private fun bindCamera(cameraProviderFuture: ListenableFuture<ProcessCameraProvider>) {
        cameraProvider = cameraProviderFuture.get()
        preview = Preview.Builder()
            .setTargetResolution(targetResolution)
            .setTargetRotation(binding!!.previewView.display.rotation)
            .build()
        val analysis = ImageAnalysis.Builder()
            .setTargetResolution(targetResolution)
            .setTargetRotation(binding!!.previewView.display.rotation)
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
            .build()
        analyzer = DocumentAnalyzer(
            scanViewModel,
            this,
            SdkState.scanConfiguration,
            SdkState.documentDetector,
            SdkState.textRecognizer,
            SdkState.faceDetector,
            SdkState.barcodeReader,
            SdkState.imageQualityChecker
        )
        analysis.setAnalyzer(executorService(), analyzer)
        imageAnalysis = analysis
        cameraProvider?.let {
            it.unbindAll()
            bindCameraUseCases()
        }
    }

    private fun observeTorchState() {
        // The observer is tied to the view lifecycle, so it stops before binding is cleared in
        // onDestroyView; a null state shows the off icon.
        cameraInfo.torchState.observe(viewLifecycleOwner) {
            binding!!.cameraUiContainer.btnToggleFlash.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    if (it != null && it == TorchState.ON) {
                        R.drawable.uq_scan_ic_flashlight_on
                    } else {
                        R.drawable.uq_scan_ic_flashlight_off
                    }
                )
            )
        }
    }

    private fun toggleTorch() {
        // A null torch state counts as off, so the press turns the torch on.
        if (!::cameraInfo.isInitialized) return
        val state = cameraInfo.torchState.value
        if (state != null && state == TorchState.ON) {
            cameraControl.enableTorch(false)
        } else {
            cameraControl.enableTorch(true)
        }
    }
    // endregion
}
