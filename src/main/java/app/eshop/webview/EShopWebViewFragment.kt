/*
 * Hosts a WebView that loads a shop URL taken from the hosting activity's intent once the view
 * model has delivered the customer, and keeps the progress bar, title, toolbar buttons and back
 * handling in step with whatever page is showing. The WebView client checks each navigation with
 * the view model's isValid and hands rejected URLs to openUrlInBrowser. File uploads from the page
 * open a camera/gallery dialog; the fragment is the listener for that dialog, its cancellation and
 * the camera permission request. Those handlers share filePathCallback and the view model's image
 * Uri, passing a result or null to the page and then clearing both.
 */
package app.eshop.webview

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import app.base2.BaseFragment2
import app.callbacks.ActionCallback
import app.listeners.ListResultCallback
import app.locale.LocaleHelper
import app.offers2.EShopWhiteListUrlModelLocal
import app.permissions.PermissionConfig
import app.util2.AlertDialogs
import app.web.SecondaryWebClient
import lanmetec.duapp.datamodels.datautils.DuLogs
import lanmetec.duapp.datamodels.models.ErrorInfo
import lanmetec.duapp.datamodels.models.customer.Customer
import lanmetec.duapp.splash.R
import app.databinding.EShopWebViewBinding as FragmentEshopWebviewBinding
import lanmetec.duapp.splash.views.eshop.eshopweb.EShopWebViewActivity
import lanmetec.duapp.splash.views.eshop.eshopweb.fragment.EShopWebViewJavaInterface
import permissions2.PermissionManager

/**
 * The three listener interfaces route permission results and the photo options dialog's choice and
 * cancel events back into this fragment; onShowFileChooser passes this fragment twice to
 * showPhotoOptionsDialog.
 */
class EShopWebViewFragment : BaseFragment2(), ListResultCallback,
    DialogInterface.OnCancelListener, DialogInterface.OnClickListener {

    /**
     * Set by the customer observer just before configureWebView, so the JavaScript interface is
     * built with the customer from the latest emission.
     */
    private var customer2: Customer? = null

    private lateinit var eShopWebViewModel: ShopViewModel
    /**
     * Assigned in onViewCreated from the base class binding, so any method touching the WebView or
     * toolbar views needs onViewCreated to have run first.
     */
    private lateinit var viewBinding: FragmentEshopWebviewBinding
    /**
     * Disabled in navigateBackOrExit before delegating to the activity, so that back press is not
     * caught by this same callback again.
     */
    private lateinit var onBackPressedCallback: OnBackPressedCallback

    /**
     * Filled in onAttach by casting the host context; a host that does not implement
     * ActionCallback makes that cast throw.
     */
    private var callback: ActionCallback? = null

    // Stores the file path callback from WebView
    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    // Launcher for gallery image selection
    private val galleryLauncher =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            handleFileResult(uri)
        }

    // Launcher for camera capture
    private val cameraLauncher =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { success ->
            handleCameraChoice(success)
        }

    /**
     * removeAllCookies is given no completion callback; flush then asks the CookieManager to write
     * its current state to storage.
     */
    private fun clearCookies() {
        CookieManager.getInstance().removeAllCookies(null)
        CookieManager.getInstance().flush()
    }

    private fun destroyWebView() {
        viewBinding.eshopWebView.destroy()
    }

    /**
     * Marks CAMERA as mandatory and registers this fragment as the listener, so the outcome
     * arrives in onItemsUpdated, onItemsLoaded or onItemsFailed.
     */
    private fun buildCameraPermissionRequest(): PermissionConfig {
        return PermissionConfig.create(requireContext())
            .setMandatoryPermissionsList(Manifest.permission.CAMERA)
            .setPermissionManagerListener(this)
            .setPermissionRationaleTitle(getString(R.string.permissions_title))
            .setPermissionRationaleMessage(getString(R.string.camera_permission_rationale))
            .setPermissionRationalePositiveButtonText(getString(R.string.key280))
            .setPermissionRationaleNegativeButtonText(getString(R.string.key67)).build()
    }

    private fun createChromeClient(): WebChromeClient {
        return object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // For example, progress 45 shows the bar at 45; reaching 100 hides it until the
                // next page reports less than 100.
                if (newProgress < 100) {
                    viewBinding.progressBar.visibility = View.VISIBLE
                    viewBinding.progressBar.progress = newProgress
                } else {
                    viewBinding.progressBar.visibility = View.GONE
                }
            }

            override fun onShowFileChooser(
                webView: WebView?,
                callback: ValueCallback<Array<Uri>>?,
                params: FileChooserParams?
            ): Boolean {
                // Kept until the dialog, camera, gallery or permission path delivers a result or
                // null; returning true tells the WebView the app will answer it later, and
                // FileChooserParams are not read.
                filePathCallback = callback

                AlertDialogs.showPhotoOptionsDialog(
                    context,
                    getString(R.string.upload_emirates_id),
                    this@EShopWebViewFragment,
                    this@EShopWebViewFragment
                )

                return true
            }
        }
    }

    /**
     * Falls back to an empty string instead of null when the intent carries no URL extra.
     */
    private fun getInitialUrl(): String {
        return requireActivity().intent.getStringExtra("CONSUMER_E_SHOP_URL") ?: ""
    }

    private fun createBackCallback(): OnBackPressedCallback {
        return object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Checked in order: pages flagged by isMastercardUrl or isAutopayUrl ask for
                // confirmation, the order confirmation page reports completion to the host, and
                // any other page steps back through history or exits.
                if (eShopWebViewModel.isMastercardUrl(viewBinding.eshopWebView.url) || eShopWebViewModel.isAutopayUrl(
                        viewBinding.eshopWebView.url
                    )
                ) {
                    showCancelDialogAction()
                } else if (eShopWebViewModel.isOrderConfirmationUrl(viewBinding.eshopWebView.url)) {
                    callback?.onCompleted()
                } else {
                    navigateBackOrExit()
                }
            }
        }
    }

    /**
     * Called by the base class and again from the WebView client and title helpers;
     * ViewModelProvider returns the same stored instance for this viewModelStore, and setView is
     * repeated on each call.
     */
    override fun createViewModel(): ShopViewModel {
        eShopWebViewModel = ViewModelProvider(viewModelStore, viewModelFactory)[ShopViewModel::class.java]
        eShopWebViewModel.setView(this)
        return eShopWebViewModel
    }

    companion object {
        /**
         * Takes no arguments because the start URL is read from the activity intent, not from
         * fragment arguments.
         */
        fun newInstance(): EShopWebViewFragment {
            return EShopWebViewFragment()
        }
    }

    private fun createWebViewClient(): SecondaryWebClient {
        return object : SecondaryWebClient() {
            /**
             * Uses the WebView's own current url rather than the url parameter to refresh
             * analytics, title, close text visibility and toolbar.
             */
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                updatePageTitleForUrl(view?.url)
                setToolbarTitleForUrl(view?.url)
                updateErrorVisibilityForUrl(view?.url)
                updateToolbarForUrl(view?.url)
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                // Load errors only close the screen when the view model reports no connection;
                // other errors leave the page as it is.
                if (eShopWebViewModel.isNotConnected()) {
                    closeFragment(request?.url.toString())
                }
            }

            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // Allowed URLs get the page scale applied and fall through to the base client;
                // rejected ones are opened outside, and returning true stops this WebView from
                // loading them.
                return if (createViewModel().isValid(url)) {
                    applyPageScaleForUrl(view, url)
                    super.shouldOverrideUrlLoading(view, url)
                } else {
                    openUrlInBrowser(url)
                    true
                }
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // A null request turns into the string "null" here before isValid sees it; unlike
                // the older overload, this path does not call applyPageScaleForUrl.
                return if (createViewModel().isValid(request?.url.toString())) {
                    super.shouldOverrideUrlLoading(view, request)
                } else {
                    openUrlInBrowser(request?.url.toString())
                    true
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_eshop_webview
    }
    override fun getBindingVariableId(): Int {
        return 0
    }

    /**
     * Reached with a list named for denied permissions; the pending upload is answered with null
     * so the page sees a cancelled chooser.
     */
    override fun onItemsUpdated(deniedPermissionsList: List<String>) {
        filePathCallback?.onReceiveValue(null)
        filePathCallback = null
        eShopWebViewModel.clearEmiratesIdUri()
    }

    override fun onItemsLoaded(grantedOptionalPermissionsList: List<String>) {
    }

    /**
     * Goes back in WebView history when possible; otherwise it switches this callback off and lets
     * the activity handle the back press.
     */
    private fun navigateBackOrExit() {
        if (canGoBackInWebView()) {
            viewBinding.eshopWebView.goBack()
        } else {
            onBackPressedCallback.isEnabled = false
            (requireActivity() as EShopWebViewActivity).onBackPressed()
        }
    }

    /**
     * Builds an error with the maintenance title and the server's code, message and endpoint, with
     * the feedback button hidden, and shows it through showError2.
     */
    override fun onResultIgnored(code: String?, message: String?, apiEndPoint: String?) {
        val errorMessage = ErrorInfo(ErrorInfo.TYPE_ERR)
        errorMessage.code = code
        errorMessage.title = getString(R.string.e_shop_maintenance_title)
        errorMessage.message = message
        errorMessage.apiEndPoint = apiEndPoint
        errorMessage.isHideFeedBackButton = true
        errorMessage.action = getString(R.string.key332)
        showError2(errorMessage)
    }

    private fun updateErrorVisibilityForUrl(url: String?) {
        // Hides the close text on flagged pages and on order confirmation, and shows it on every
        // other URL.
        if (eShopWebViewModel.isMastercardUrl(url) || eShopWebViewModel.isOrderConfirmationUrl(url) || eShopWebViewModel.isAutopayUrl(
                url
            )
        ) {
            viewBinding.eshopWebViewCloseText.visibility = View.GONE
        } else {
            viewBinding.eshopWebViewCloseText.visibility = View.VISIBLE
        }
    }

    private fun requestCamera() {
        // With CAMERA already granted the capture starts at once with a Uri from the view model;
        // otherwise the permission request goes through the base watcher.
        if (PermissionManager.checkPermissions(requireContext(), Manifest.permission.CAMERA)) {
            cameraLauncher.launch(eShopWebViewModel.createEmiratesIdUri(context))
        } else {
            watcher.requestPermissions(buildCameraPermissionRequest())
        }
    }

    private fun handleCameraChoice(
        success: Boolean
    ) {
        // On success, handleFileResult receives the Uri from createEmiratesIdUri; on failure the
        // page gets null. Either way, the callback and stored Uri are cleared afterwards.
        if (success) {
            handleFileResult(eShopWebViewModel.createEmiratesIdUri(context))
        } else {
            filePathCallback?.onReceiveValue(null)
        }
        filePathCallback = null
        eShopWebViewModel.clearEmiratesIdUri()
    }

    private fun updateToolbarForUrl(url: String?) {
        // The order confirmation page swaps the up button for the cancel text; on other pages the
        // up button follows canGoBack and the cancel text's visibility is left unchanged.
        if (eShopWebViewModel.isOrderConfirmationUrl(url)) {
            viewBinding.eshopWebViewUpButton.visibility = View.GONE
            viewBinding.eshopWebViewCancelText.visibility = View.VISIBLE
        } else {
            if (viewBinding.eshopWebView.canGoBack()) {
                viewBinding.eshopWebViewUpButton.visibility = View.VISIBLE
            } else {
                viewBinding.eshopWebViewUpButton.visibility = View.GONE
            }
        }
    }

    private fun showCancelDialogAction() {
        // Logs the tap, then OK logs and finishes the whole activity, while Cancel logs and only
        // dismisses the dialog.
        submitRequest("Shop webview toolbar button", "Cancel button click", "Cancel")
        AlertDialogs.showTwoButtonDialog(requireActivity(),
            "",
            getString(R.string.are_you_sure_confirmation_dialog_text),
            { dialog, buttonType ->
                submitRequest("Shop webview cancel popup", "Ok button click", "OK")
                dialog.dismiss()
                requireActivity().finish()
            },
            { dialog, buttonType ->
                submitRequest("Shop webview cancel popup", "Cancel button click", "Cancel button")
                dialog.dismiss()
            }
        )
    }

    private fun closeFragment(url: String?) {
        // Acts only while the fragment is visible; the url argument is not used.
        if (isVisible) {
            onRefresh()
            activity?.finish()
        }
    }

    private fun handleFileResult(uri: Uri?) {
        // A null Uri, which the picker gives when nothing is chosen, is passed on as null so the
        // page's chooser completes.
        if (uri != null) {
            filePathCallback?.onReceiveValue(arrayOf(uri))
        } else {
            filePathCallback?.onReceiveValue(null)
        }

        filePathCallback = null
        eShopWebViewModel.clearEmiratesIdUri()
    }

    private fun applyPageScaleForUrl(view: WebView?, url: String?) {
        // Pages flagged by isMastercardUrl lose their padding and get the scale percent from the
        // view model; any other URL uses 0, which makes WebView fall back to its default scaling.
        if (eShopWebViewModel.isMastercardUrl(url)) {
            view?.setPadding(0, 0, 0, 0)
            view?.setInitialScale(eShopWebViewModel.getScreenWidthPercent())
        } else {
            view?.setInitialScale(0)
        }
    }

    /**
     * Runs on every customer emission, so each one clears cache, history and cookies and reloads
     * the start URL.
     */
    private fun configureWebView(initialUrl: String) {
        viewBinding.eshopWebView.apply {
            setWebViewClient(createWebViewClient())
            webChromeClient = createChromeClient()
            clearCache(true)
            clearHistory()
            settings.javaScriptEnabled = true
            settings.javaScriptCanOpenWindowsAutomatically = true
            isVerticalScrollBarEnabled = true
            settings.domStorageEnabled = true
            settings.allowContentAccess = true
            settings.allowFileAccess = false
            // Exposes the interface to page scripts under the name duApp, built with the view
            // model and the customer as they are at this point.
            addJavascriptInterface(EShopWebViewJavaInterface(eShopWebViewModel, customer2), "duApp")
            setLayerType(View.LAYER_TYPE_HARDWARE, null)
            clearCookies()
            loadUrl(initialUrl)
        }
    }

    private fun setToolbarTitleForUrl(url: String?) {
        // The title is the view model's localized name for the URL in the app's saved language.
        viewBinding.eshopWebViewTitle.text = createViewModel().findLocalizedName(
            url, LocaleHelper.loadLanguage(requireContext())
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement ActionCallback; close text and order confirmation
        // report completion through it.
        this.callback = context as ActionCallback
    }

    /**
     * Dismissing the photo dialog without choosing answers the pending upload with null and clears
     * the stored Uri.
     */
    override fun onCancel(dialog: DialogInterface?) {
        filePathCallback?.onReceiveValue(null)
        filePathCallback = null
        eShopWebViewModel.clearEmiratesIdUri()
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.eshop_web_view_up_button -> navigateBackOrExit()
            R.id.eshop_web_view_cancel_text -> showCancelDialogAction()
            // The close text reports completion to the host and then still runs the base click
            // handling.
            R.id.eshop_web_view_close_text -> {
                callback?.onCompleted()
                super.onClick(view)
            }
            else -> super.onClick(view)
        }
    }

    override fun onDetach() {
        super.onDetach()
        // The WebView is destroyed when the fragment detaches from its activity, not when its view
        // is destroyed.
        destroyWebView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners and the back callback are set up before observing, so a page that loads early
        // already has working toolbar buttons and back handling.
        viewBinding = binding as FragmentEshopWebviewBinding

        setupClickListeners()
        setupBackPressed()
        scheduleExitAction()

        eShopWebViewModel.customer.observe(viewLifecycleOwner) { customer ->
            resetProgress(null)
            setCustomer2(customer)
            configureWebView(getInitialUrl())
        }
        // loadCustomer drives the observer above, which sets customer2 before configureWebView so
        // the JavaScript interface gets it.
        eShopWebViewModel.loadCustomer()
        eShopWebViewModel.loadPlans()

        // Registered after loadPlans, but LiveData hands a new observer the latest value, so a
        // result that arrived earlier is still delivered.
        eShopWebViewModel.plans.observe(viewLifecycleOwner) { models ->
            updateWhiteListedUrls(models)
        }
    }

    private fun setupBackPressed() {
        onBackPressedCallback = createBackCallback()
        // Bound to viewLifecycleOwner, so the callback is removed together with the fragment's
        // view.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, onBackPressedCallback
        )
    }

    private fun canGoBackInWebView(): Boolean {
        return viewBinding.eshopWebView.canGoBack()
    }

    private fun setupClickListeners() {
        viewBinding.eshopWebViewCloseText.setOnClickListener(this)
        viewBinding.eshopWebViewUpButton.setOnClickListener(this)
        viewBinding.eshopWebViewCancelText.setOnClickListener(this)
    }

    override fun onItemsFailed(grantedPermissionsList: List<String>) {
        // Starts camera capture with a fresh Uri from the view model, the same launch as the
        // granted branch of requestCamera.
        cameraLauncher.launch(eShopWebViewModel.createEmiratesIdUri(context))
    }

    private fun setCustomer2(customer: Customer?) {
        this.customer2 = customer
    }

    private fun scheduleExitAction() {
        // When the base runWhenReady fires its block, pending view model requests are cancelled,
        // and the activity's back press runs only if the fragment is still added.
        runWhenReady {
            eShopWebViewModel.cancelAllRequests()
            if (isAdded) {
                (requireActivity() as EShopWebViewActivity).onBackPressed()
            }
        }
    }

    private fun updatePageTitleForUrl(url: String?) {
        // Logs the screen view as a fixed prefix followed by the same localized name used for the
        // toolbar title.
        logScreenView(
            "du App Shop - ${
                createViewModel().findLocalizedName(
                    url, LocaleHelper.loadLanguage(
                        requireContext()
                    )
                )
            }"
        )
    }

    private fun updateWhiteListedUrls(models: MutableList<EShopWhiteListUrlModelLocal?>?) {
        // Only writes each entry's English title to the verbose log; a null entry logs null, and
        // the WebView is not changed.
        if (!models.isNullOrEmpty()) {
            models?.size?.let { size ->
                for(i in 0 until size) {
                    DuLogs.v("EShopWebViewFragment", models[i]?.titleEnglish)
                }
            }
        }
    }

    // Item positions in the photo options dialog: camera first, then gallery
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (which) {
            0 -> requestCamera()
            1 -> {
                // The gallery picker asks only for JPEG images; its Uri, or null, arrives in
                // handleFileResult.
                galleryLauncher.launch("image/jpeg")
            }
        }
    }
}
