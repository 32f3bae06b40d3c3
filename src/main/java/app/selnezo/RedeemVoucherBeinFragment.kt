/*
 * Shows a streaming-offer redeem screen with a header, a localized banner, title and action button
 * taken from the offer info, and a list of vouchers. newInstance packs the vouchers and info into
 * the arguments, and onViewCreated reads them back. It then hands InitState to the activity-scoped
 * view model, and the views are bound only when handleState receives that state from the observed
 * LiveData. Tapping the action button copies the first voucher's number to the clipboard and opens
 * the vendor site, so users can paste the code there.
 */
package app.selnezo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.checkbox.VoucherAdapter
import app.databinding.ScrollListBinding2
import app.base2.BaseFragment2
import app.base2.BaseViewModel as FragmentViewModel
import app.locale.LocaleHelper
import app.utils.copyToClipboard
import app.utils.hide
import app.utils.show
import com.bumptech.glide.Glide
import lanmetec.duapp.datamodels.models.ErrorInfo
import lanmetec.duapp.datamodels.models.ottspecialoffers.OttSpecialOfferData
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.views.dashboard.ottspecialoffers.OttSpecialOffersState
import lanmetec.duapp.splash.views.dashboard.ottspecialoffers.OttSpecialOffersState.VoucherFragmentState
import lanmetec.duapp.splash.views.dashboard.ottspecialoffers.OttSpecialOffersViewModel
import com.bumptech.glide.request.RequestOptions

class RedeemVoucherBeinFragment : BaseFragment2() {

    private lateinit var viewModel: OttSpecialOffersViewModel
    private lateinit var viewBinding: ScrollListBinding2
    private var vouchers: List<OttSpecialOfferData.Vouchers>? = null
    private var ottInfo: OttSpecialOfferData.OttInfo? = null

    private var voucherAdapter: VoucherAdapter? = null

    override fun getLayoutId() = R.layout.fragment_redeem_voucher_bein

    override fun getBindingVariableId() = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // The base class creates the binding in super.onCreateView, so this cast must follow that
        // call, and it throws if the layout produces another binding type.
        viewBinding = binding as ScrollListBinding2

        return viewBinding.root
    }

    override fun onResume() {
        super.onResume()
        // The view model belongs to the activity and can be shared, so re-registering on resume
        // makes this fragment its current view again.
        viewModel.setView(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The keys must match those written in newInstance. Without arguments both fields stay
        // null, which hides the list and button and skips the offer info binding.
        vouchers = arguments?.getParcelableArrayList<OttSpecialOfferData.Vouchers>("ott-bundle")
        ottInfo = arguments?.getParcelable("ott-info")

        // sendState uses the lateinit viewModel, so createViewModel must have run before this
        // point.
        sendState(VoucherFragmentState.InitState)
    }

    override fun createViewModel(): FragmentViewModel<*> {
        // Scoping to requireActivity() returns the same instance to every fragment of the activity
        // that asks for this class.
        viewModel = ViewModelProvider(requireActivity(), factory)[OttSpecialOffersViewModel::class.java]
        viewModel.setView(this)


        viewModel.getStateLiveData().observe(this, ::handleState)

        return viewModel
    }

    private fun bindHeader() = with(viewBinding.itemModel) {
        titleText.show()

        titleText.setText(R.string.streaming_offers)

        // The subtitle is shown only when a contract number exists; otherwise it keeps its layout
        // visibility.
        viewModel.getContractMsisdn()?.let {
            subtitleText.show()
            subtitleText.text = getString(R.string.order_summary_title_mobile, it)
        }

        backButton.setOnClickListener { requireActivity().onBackPressed() }
    }

    private fun setupViews() {
        bindHeader()
        bindOttInfo()
        bindVouchers()
    }

    private fun bindOttInfo() {
        val isArabic = LocaleHelper.isArabic(requireContext())
        // With null info, the banner, title, button label and click listener are all left unset.
        ottInfo?.let { info ->
            // Image URL based on language
            val imageUrl = if (isArabic) info.ottImageAr else info.ottImageEn

            Glide.with(requireContext())
                .load(imageUrl)
                .apply(RequestOptions.s0().X(R.drawable.ic_banner_default))
                .into(viewBinding.iconImage)

            // Title based on language
            val title = if (isArabic) info.usageTitleAr else info.usageTitleEn
            viewBinding.titleText.text = title ?: ""

            // Button text with vendor name
            val vendor = if (isArabic) info.ottVendorAr else info.ottVendorEn
            viewBinding.actionButton.text = getString(R.string.goto_bein_toredeem, vendor)

            // Click action: redeem voucher
            val url = if (isArabic) info.ottWebsiteUrlAr else info.ottWebsiteUrlEn
            // The URL is chosen once at bind time, and a null URL is passed on as an empty string.
            viewBinding.actionButton.setOnClickListener { redeemVoucher(url ?: "") }
        }
    }

    private fun bindVouchers() {
        // A null or empty list hides both the list and the action button, so redeemVoucher cannot
        // be reached from the button.
        if (vouchers != null && vouchers!!.isNotEmpty()) {
            viewBinding.secondaryList.show()
            // The adapter gets its own copy of the list rather than the fragment's reference.
            voucherAdapter = VoucherAdapter(vouchers = ArrayList(vouchers))
            viewBinding.secondaryList.layoutManager = LinearLayoutManager(requireContext())
            viewBinding.secondaryList.adapter = voucherAdapter

            viewBinding.actionButton.show()
        } else {
            viewBinding.secondaryList.hide()
            viewBinding.actionButton.hide()
        }
    }

    private fun redeemVoucher(webUrlToOpen: String) {
        // Only the first voucher is used; with three vouchers, vouchers[0].voucherNumber is copied
        // and the others are ignored.
        val voucherNumber = if (!vouchers.isNullOrEmpty()) {
            vouchers!![0].voucherNumber
        } else {
            // Nothing to redeem when the list is empty or null.
            return
        }

        // The number is copied before the browser opens, so it is ready to paste on the vendor
        // page.
        copyToClipboard(voucherNumber, requireContext())
        openUrlInBrowser(webUrlToOpen)
    }

    /**
     * Wraps the raw error code, message and API name into an error-type ErrorInfo for the shared
     * error display.
     */
    override fun onResultIgnored(errorCode: String?, errorMessage: String?, remoteApiName: String) {
        val errorInfo = ErrorInfo(ErrorInfo.TYPE_ERR).apply {
            this.code = errorCode
            this.message = errorMessage
            this.apiEndPoint = remoteApiName
        }

        showError2(errorInfo)
    }

    private fun sendState(state: OttSpecialOffersState) {
        viewModel.handleState(state)
    }

    /**
     * Only the init and web-view states act here; every other state of the shared view model is
     * ignored.
     */
    private fun handleState(state: OttSpecialOffersState) = when (state) {
        VoucherFragmentState.InitState -> {
            setupViews()
        }

        is VoucherFragmentState.StartWebViewState -> {
            openWebView(state.url, state.title)
        }

        else -> {}
    }

    companion object {
        @JvmStatic
        fun newInstance(
            vouchers: MutableList<OttSpecialOfferData.Vouchers>,
            ottInfo: OttSpecialOfferData.OttInfo?,
            voucherOfferCheckRequired: Boolean
        ): RedeemVoucherBeinFragment = RedeemVoucherBeinFragment().apply {
            // These keys are the ones read back in onViewCreated, and the vouchers are copied into
            // an ArrayList to suit the bundle API.
            arguments = Bundle().apply {
                putParcelableArrayList("ott-bundle", ArrayList(vouchers))
                putParcelable("ott-info", ottInfo)
                putBoolean("voucher-show", voucherOfferCheckRequired)
            }
        }
    }
}
