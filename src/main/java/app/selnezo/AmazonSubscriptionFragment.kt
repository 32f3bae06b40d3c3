/*
 * Shows an Amazon subscription offer screen and hands every user action to a view model scoped to
 * the activity. The offer comes in through the fragment arguments and is read in onViewCreated,
 * and the fragment then sends InitState through sendState. Rendering is driven only by
 * stateLiveData: renderState fills in the header, instructions, title and button when InitState
 * arrives. It opens a web view for the subscribe result or for StartWebViewState, and shows an
 * error on failure. After a web view opens, BackToDashboardState is sent back to the same view
 * model.
 */
package app.selnezo

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.base2.BaseFragment2
import app.base2.BaseViewModel
import app.locale.LocaleHelper
import app.utils.show
import app.creditlimit.ui.ThingsToKnowAdapter
import lanmetec.duapp.datamodels.models.ErrorInfo
import lanmetec.duapp.datamodels.models.ottspecialoffers.OttSpecialOfferData
import lanmetec.duapp.splash.R
import app.databinding.ListingBinding as FragmentSubscriptionStreamingAmazonBinding
import lanmetec.duapp.splash.views.dashboard.ottspecialoffers.OttSpecialOffersState
import lanmetec.duapp.splash.views.dashboard.ottspecialoffers.OttSpecialOffersViewModel

class AmazonSubscriptionFragment : BaseFragment2() {
    lateinit var mViewModel: OttSpecialOffersViewModel
    lateinit var mViewBinding: FragmentSubscriptionStreamingAmazonBinding
    /**
     * Stays null until onViewCreated runs. Every use goes through a safe call, so a missing offer
     * leaves the title and instructions unset and makes the subscribe click do nothing.
     */
    var offerData: OttSpecialOfferData? = null

    companion object {
        @JvmStatic
        fun newInstance(
            bundle: OttSpecialOfferData
        ): AmazonSubscriptionFragment {
            val fragment = AmazonSubscriptionFragment()
            val args = Bundle()
            // This key must match the one read in onViewCreated, or offerData stays null.
            args.putParcelable("ott-bundle", bundle)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The view model is scoped to the activity, so other fragments of that activity can get the
     * same instance. Its observer is tied to this fragment's lifecycle.
     */
    override fun createViewModel(): BaseViewModel<*> {
        mViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory).get(OttSpecialOffersViewModel::class.java)
        mViewModel.setView(this)
        mViewModel.stateLiveData.observe(this) { state: OttSpecialOffersState? -> renderState(state!!) }
        return mViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_subscription_streaming_amazon
    }

    override fun getBindingVariableId(): Int {
        return 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        mViewBinding = getViewDataBinding() as FragmentSubscriptionStreamingAmazonBinding
        return mViewBinding.root
    }

    override fun onResume() {
        super.onResume()
        // Repeats the setView call made in createViewModel each time the fragment resumes, because
        // the view model instance is shared at activity scope.
        mViewModel.setView(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        offerData = arguments?.getParcelable("ott-bundle")
        // Sent only after offerData is assigned, because bindContent reads it once InitState comes
        // back to renderState.
        sendState(OttSpecialOffersState.AmazonSubscriptionFragmentState.InitState)
    }

    fun bindContent(){
        bindHeader()
        bindUsageInstructions()
        bindSubscribeButton()
        // Arabic locales get titleAr and all others get titleEn.
        mViewBinding.titleText.text = if (LocaleHelper.isArabic(requireContext())) offerData?.titleAr else offerData?.titleEn
    }

    fun renderState(state: OttSpecialOffersState) {
        when (state) {

            OttSpecialOffersState.AmazonSubscriptionFragmentState.InitState -> {
                bindContent()
            }

            is OttSpecialOffersState.AmazonSubscriptionFragmentState.SubscribeToAmazonResponseState -> {
                // Clears the loading state set in onSubscribeClicked, for success and failure
                // alike.
                mViewBinding.actionButton.setLoading(false)
                if(state.isSuccess) {
                    openWebView(
                        state.createAccountLink,
                        OttSpecialOfferData.StreamingService.AMAZON.value
                    )
                    // Waits 800 ms after the web view is launched, then asks the view model to go
                    // back to the dashboard.
                    Handler(Looper.getMainLooper()).postDelayed(
                        Runnable { returnToDashboardAfterSubscribe() },
                        800
                    )
                } else {
                    // A generic string resource is used when the response carries no message.
                    onResultIgnored(state.code, state.message?: requireActivity().getString(R.string.key729), state.api)
                }
            }

            is OttSpecialOffersState.AmazonSubscriptionFragmentState.StartWebViewState -> {
                openWebView(
                    state.url,
                    state.title
                )
                Handler(Looper.getMainLooper()).postDelayed(
                    Runnable { returnToDashboardAfterWebView() },
                    800
                )
            }

            else -> {}
        }
    }

    private fun returnToDashboardAfterSubscribe() {
        sendState(OttSpecialOffersState.BackToDashboardState)
    }

    private fun returnToDashboardAfterWebView() {
        sendState(OttSpecialOffersState.BackToDashboardState)
    }

    fun sendState(state: OttSpecialOffersState) {
        mViewModel.handleState(state)
    }

    fun bindHeader() {
        mViewBinding.emptyState.apply {
            tvTitle.run {
                show()
                setText(R.string.amazon_prime)
            }

            // The subtitle is shown only when the view model returns a contract number.
            mViewModel.getContractMsisdn()?.let { msisdn ->
                tvSubTitle.show()
                tvSubTitle.text = getString(R.string.order_summary_title_mobile, msisdn)
            }

            backButton.setOnClickListener { onBackClicked() }
        }
    }

    private fun onBackClicked() {
        requireActivity().onBackPressed()
    }

    override fun onResultIgnored(code: String?, message: String?, remoteApiName: String) {
        // Wraps the failed call's code, message and API name in an error-type ErrorInfo for
        // showError2.
        val errorInfo = ErrorInfo(ErrorInfo.TYPE_ERR)
        errorInfo.code = code
        errorInfo.message = message
        errorInfo.apiEndPoint = remoteApiName
        showError2(errorInfo)
    }

    fun bindSubscribeButton() {
        mViewBinding.actionButton.setOnClickListener { onSubscribeClicked() }
    }

    fun bindUsageInstructions() {
        // usageInstruction holds both languages as a pair: first for non-Arabic locales, second
        // for Arabic.
        val instructionList = if (!LocaleHelper.isArabic(requireContext())) {
            offerData?.ottInfo?.usageInstruction?.first
        } else {
            offerData?.ottInfo?.usageInstruction?.second
        }
        // With no list for the locale, the list view keeps its previous adapter.
        instructionList?.let {
            val adapter = ThingsToKnowAdapter(requireContext(), it, true)
            mViewBinding.itemList.adapter = adapter
        }
    }

    private fun onSubscribeClicked() {
        // The request is sent only when the offer, customerAccount and contractBundle are all
        // non-null; if any is missing, the click does nothing and no loading state appears. Inside
        // run, this is the offer itself.
        offerData?.run {
            mViewModel.customerAccount?.let {customerAccount ->
                mViewModel.contractBundle?.let { contractBundle ->
                    mViewBinding.actionButton.setLoading(true)
                    sendState(OttSpecialOffersState.AmazonSubscriptionFragmentState.SubscribeToAmazon(this, customerAccount, contractBundle))
                }
            }
        }
    }
}
