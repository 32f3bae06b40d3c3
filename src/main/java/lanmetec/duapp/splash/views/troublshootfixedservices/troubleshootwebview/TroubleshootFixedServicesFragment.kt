/*
 * Shows a troubleshooting web page for home services inside a WebView. The view model is created
 * in getViewModel, kept in tracker, and given this fragment as its navigator. onViewCreated then
 * copies the contract list from the arguments into it and either opens a contract picker or asks
 * it to load the page at once. The view model calls back through the TroubleshootActions methods,
 * chiefly postUrl, which sends data to the WebView. The nested client ends the loading state when
 * a page finishes and reports load errors. tracker is lateinit and is set only in getViewModel, so
 * that call must happen before onViewCreated reads it.
 */
package lanmetec.duapp.splash.views.troublshootfixedservices.troubleshootwebview

import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.lifecycle.ViewModelProvider
import device.BaseWebViewClient
import device.TroubleshootActions
import device.TroubleshootFixedServicesBinding
import device.TroubleshootViewModel
import lanmetec.duapp.datamodels.models.ErrorInfo
import lanmetec.duapp.datamodels.models.customer.Contract
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.views.base.BaseFragment
import lanmetec.duapp.splash.views.troublshootfixedservices.troublewith.TroubleFixedServicesBottomSheetFragment

class TroubleshootFixedServicesFragment : BaseFragment<TroubleshootFixedServicesBinding, TroubleshootViewModel>() , TroubleshootActions,
    TroubleFixedServicesBottomSheetFragment.Listener{

    var pageLoaded: Boolean = false
    lateinit var tracker: TroubleshootViewModel
    lateinit var binding: TroubleshootFixedServicesBinding

    companion object {

        @JvmStatic
        fun newInstance(contracts: ArrayList<Contract>) =
            TroubleshootFixedServicesFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList("arg_contract_list", contracts)
                }
            }
    }

    override fun getLayoutId(): Int {
        return R.layout.troubleshoot_fixed_services_fragment
    }

    override fun getBindingVariable(): Int {
        return 0
    }

    override fun getViewModel(): TroubleshootViewModel {
        // The provider is scoped to this fragment's viewModelStore, so the view model lives as
        // long as the fragment.
        tracker = ViewModelProvider(viewModelStore, viewModelFactory).get(TroubleshootViewModel::class.java)
        tracker.apply { setNavigator(this@TroubleshootFixedServicesFragment) }
        return tracker
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = getViewDataBinding() as TroubleshootFixedServicesBinding
        binding.lifecycleOwner = this
        binding.executePendingBindings()
        // A missing argument becomes an empty list, which takes the direct-load branch below.
        tracker.contracts = arguments?.getParcelableArrayList("arg_contract_list")?: ArrayList()

        binding.content.positiveButton.visibility = View.VISIBLE
        binding.content.secondaryButton.visibility = View.GONE
        binding.content.positiveButton.setText(R.string.troubleshoot_home_services)
        binding.content.actionButton.setOnClickListener { mActivity?.onBackPressed() }

        binding.progressBar.visibility = View.VISIBLE
        binding.webView.isVerticalScrollBarEnabled = true
        binding.webView.webViewClient =
            TroubleshootWebViewClient(this)
        // Cache and history are cleared before anything loads, so no earlier page is reused or
        // kept in the WebView's history.
        binding.webView.clearCache(true)
        binding.webView.clearHistory()
        // With several contracts the user picks one first; otherwise the home services page loads directly.
        if (tracker.contracts.isNotEmpty() && tracker.contracts.size>1){
            val fragment = TroubleFixedServicesBottomSheetFragment.newInstance(this@TroubleshootFixedServicesFragment, tracker.contracts)
            fragment.show(
                childFragmentManager,
                TroubleFixedServicesBottomSheetFragment.tag()
            )
        }else{
            tracker.loadUrl("HW")
        }
    }



    /**
     * Routes WebView callbacks back into the owning fragment's loading and error handling.
     */
    class TroubleshootWebViewClient(private val fragment: TroubleshootFixedServicesFragment) :
        BaseWebViewClient() {

        override fun onReceivedError(
            view: WebView,
            errorCode: Int,
            description: String,
            failingUrl: String
        ) {
            // Loading is hidden before the error is shown; the error carries the numeric code as
            // text and an empty endpoint.
            fragment.hideLoading(null)
            fragment.showError(errorCode.toString(),description,"")
        }

        override fun onPageFinished(view: WebView, url: String) {
            // The callback is skipped when the fragment has no activity or the activity is
            // finishing, so views aren't touched during teardown.
            fragment.activity?.takeIf { !it.isFinishing }?.let {
                fragment.binding.progressBar.visibility = View.GONE
                fragment.hideLoading(null)
            }
        }

        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            return super.shouldOverrideUrlLoading(view, request)
        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            return super.shouldOverrideUrlLoading(view, url)
        }
    }

    override fun loadUrl(ddf: String) {
        // The loading state's cancel action leaves the screen, and the chosen key is then passed
        // on to the view model.
        showLoading { mActivity?.onBackPressed() }
        tracker.loadUrl(ddf = ddf)
    }

    override fun onBack() {
        mActivity?.onBackPressed()
    }

    override fun postUrl(url: String, postData: ByteArray) {
        // Only https URLs may open windows automatically, while JavaScript is turned on for any
        // URL.
        if (url.startsWith("https://")) binding.webView.settings.javaScriptCanOpenWindowsAutomatically = true
        binding.webView.settings.javaScriptEnabled = true
        // Posting to the view's queue runs postUrl on the UI thread after pending work.
        binding.webView.post{ binding.webView.postUrl(url, postData) }
    }

    override fun showError(code: String, message: String, apiEndPoint: String?) {
        // The code and message are wrapped in an ErrorInfo and passed to the inherited
        // single-argument showError.
        val errorInfo = ErrorInfo(1).apply {
            this.code = code
            this.message = message
            this.apiEndPoint = apiEndPoint
        }
        showError(errorInfo)
    }
}
