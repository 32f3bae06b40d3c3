/*
 * Runs the home-services troubleshooting flow inside a WebView. setupWebView prepares the toolbar
 * and the WebView client, then opens a contract selection dialog. A selection goes to
 * TroubleshootViewModel.submitTroubleRequest, and a successful reply comes back through postUrl,
 * which POSTs form data into the WebView. Remote or page errors come back through onResultIgnored
 * and are shown as an ErrorInfo. The contract list moves from the constructor into the view model
 * in createViewModel. A loading container stays visible until a page finishes, or longer if
 * keepProgressVisible is true.
 */
package ui.troubleshoot

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.LayoutRes
import androidx.lifecycle.ViewModelProvider
import app.base2.BaseFragment2
import app.base2.BaseViewModel
import app.databinding.WebViewBinding5
import app.ui.contractselect.ContractSelectionDialogFragment
import app.ui.contractselect.ContractSelectionDialogFragment.ContractSelectionListener
import lanmetec.duapp.datamodels.models.ErrorInfo
import lanmetec.duapp.datamodels.models.customer.Contract
import lanmetec.duapp.splash.R

/**
 * The list is held only in the constructor, not in arguments, so a system-recreated instance, made
 * through the no-argument constructor, gets null.
 */
class TroubleshootFixedServicesFragment(private val contractList: ArrayList<Contract>?) : BaseFragment2(), WebPostView, ContractSelectionListener {
    constructor() : this(null)

    companion object FACTORY {
        @JvmStatic
        fun newInstance(contractList: ArrayList<Contract>): TroubleshootFixedServicesFragment =
            TroubleshootFixedServicesFragment(contractList)
    }

    lateinit var viewBinding: WebViewBinding5
    lateinit var mViewModel: TroubleshootViewModel
    /**
     * When true, onPageFinished leaves the loading container visible.
     */
    var keepProgressVisible = false

    @LayoutRes
    override fun getLayoutId(): Int = R.layout.troubleshoot_fixed_services_fragment

    override fun getBindingVariableId(): Int = 0

    private fun onBackClicked(view: View) {
        baseActivity?.onBackPressed()
    }

    override fun postUrl(url: String, postData: ByteArray) {

        // Both branches enable JavaScript; only https URLs also let scripts open windows on their
        // own. getBaseUrl returns https, so the view model's post takes the first branch.
        if (url.startsWith("https://")) {
            viewBinding.webView.settings.javaScriptEnabled = true
            viewBinding.webView.settings.javaScriptCanOpenWindowsAutomatically = true
        } else {
            viewBinding.webView.settings.javaScriptEnabled = true
        }

        // Queued on the WebView's message queue, so the load runs on the view's thread after the
        // settings above are applied.
        viewBinding.webView.post { viewBinding.webView.postUrl(url, postData) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding = getBinding() as WebViewBinding5
        viewBinding.lifecycleOwner = this
        viewBinding.executePendingBindings()
        // A recreated screen has no contracts; the activity puts a new one in its place.
        if (contractList == null) return

        setupWebView()
    }

    override fun createViewModel(): BaseViewModel<*> {
        // Scoped to this fragment's own store, so each fragment instance gets its own view model.
        mViewModel = ViewModelProvider(viewModelStore, viewModelFactory)[TroubleshootViewModel::class.java]
        mViewModel.setView(this)
        // TroubleshootViewModel.contractList is lateinit. It is set only for a non-null list, and
        // setupWebView, which reads it, runs only in that case.
        contractList?.let { mViewModel.contractList = it }
        return mViewModel
    }

    fun setupWebView() {
        viewBinding.includedActionBar.tvTitle.visibility = View.VISIBLE
        viewBinding.includedActionBar.actionButton.visibility = View.GONE
        viewBinding.includedActionBar.tvTitle.setText(R.string.troubleshoot_home_services)
        viewBinding.includedActionBar.backButton.setOnClickListener { onBackClicked(it) }

        // Acts as the loading indicator until onPageFinished hides it.
        viewBinding.container.visibility = View.VISIBLE

        viewBinding.webView.isVerticalScrollBarEnabled = true
        viewBinding.webView.webViewClient = object : WebViewClient() {

            override fun onPageFinished(view: WebView, url: String) {
                val activity = activity
                // Skips UI updates once the activity is gone or finishing.
                if (activity != null) {
                    if (!activity.isFinishing) {
                        if (!keepProgressVisible) viewBinding.container.visibility = View.GONE
                        resetProgress(null)
                    }
                }
            }

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                val activity = activity
                if (activity != null) {
                    if (activity.isFinishing) {
                        return
                    }
                }
            }

            // Reports the page error through the same path as remote errors, with the numeric code
            // as text and an empty endpoint.
            override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
                resetProgress(null)
                onResultIgnored(errorCode.toString(), description, "")
            }

            // Both overloads keep the default behaviour, so links load inside this WebView.
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                return super.shouldOverrideUrlLoading(view, request)
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                return super.shouldOverrideUrlLoading(view, url)
            }
        }

        // Clears cached content and back history, so the first posted page starts fresh.
        viewBinding.webView.clearCache(true)
        viewBinding.webView.clearHistory()

        // Hosted by the child fragment manager with this fragment as listener. The dialog's result
        // arrives in onContractSelected or onCancelled.
        val fragment = ContractSelectionDialogFragment.newInstance(this, mViewModel.contractList)
        val fragmentManager = childFragmentManager
        val fragmentTag = ContractSelectionDialogFragment.LOG_TAG
        fragment.show(fragmentManager, fragmentTag)
    }

    /**
     * info fills the API endpoint field. It holds the endpoint name for remote errors and an empty
     * string for WebView errors.
     */
    override fun onResultIgnored(code: String, message: String, info: String?) {
        super.onResultIgnored(code, message, info)
        val error = ErrorInfo(ErrorInfo.TYPE_ERR)
        error.setCode(code)
        error.setMessage(message)
        error.setApiEndPoint(info)

        showError2(error)
    }

    //ContractSelectionListener
    override fun onContractSelected(troubleWith: String) {
        runWhenPaused { baseActivity?.onBackPressed() }
        // Starts the request. On success, the view model calls postUrl on this fragment.
        mViewModel.submitTroubleRequest(troubleWith)
    }

    /**
     * Closing the dialog without a choice leaves the screen.
     */
    override fun onCancelled() {
        baseActivity?.onBackPressed()
    }
}
