/*
 * Shows the summary screen for one streaming service offer: the toolbar with the chosen contract's
 * number, the price and benefits, usage instructions, package or voucher lists and a channel grid.
 * newInstance stores the contract list and the service model as arguments. onViewCreated passes
 * them to DuTvSummaryViewModel, routes its viewState into handleState, sends Init and loads the
 * current customer. handleState builds the screen on Init and then asks for channels; later states
 * fill the channel grid, show errors or open a credentials sheet. Subscribe, redeem and
 * unsubscribe actions all end in a ManageOtt event that manageOtt sends back to the view model.
 */
package lanmetec.duapp.splash.views.ottservice.summary

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import device.BaseViewModel
import app.ott.adapter.ChannelGroupAdapter
import device.CommonUtils
import device.DuTvSummaryViewModel
import device.DuTvUiMapper
import device.DuTvViewState
import device.FragmentDuTvSummaryBinding
import device.LocaleHelper
import device.LocalizedTextUtils
import device.StreamingPackageAdapter
import device.UsageInstructionAdapter
import device.VoucherAdapter
import lanmetec.duapp.datamodels.models.ErrorInfo
import lanmetec.duapp.datamodels.models.customer.CustomerAccount
import lanmetec.duapp.datamodels.models.dutvott.adapter.DTEmailPasswordEnterSheetModel
import lanmetec.duapp.datamodels.models.dutvott.enums.DTManageOttAction
import lanmetec.duapp.datamodels.models.dutvott.enums.DTServiceType
import lanmetec.duapp.datamodels.models.dutvott.enums.DTStreamingService
import lanmetec.duapp.datamodels.models.dutvott.enums.DTSubscriptionStatus
import lanmetec.duapp.datamodels.models.dutvott.uimodel.DTServiceUIModel
import lanmetec.duapp.datamodels.models.ottspecialoffers.ContractSubType
import lanmetec.duapp.datamodels.models.ottspecialoffers.OttContractInfo
import lanmetec.duapp.datamodels.models.tv.TvChannels
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.views.base.BaseFragment
import lanmetec.duapp.splash.views.dashboard.viewholders.prisavel.SingleActionGenericBottomSDialog
import lanmetec.duapp.splash.views.ottservice.dialogs.DTEmailPasswordEnterSheet
import lanmetec.duapp.splash.views.ottservice.dialogs.channels.ShowChannelListSheet
import lanmetec.duapp.splash.views.ottservice.dialogs.confirm.InfoActionScreenBottomSheet
import kotlin.jvm.JvmStatic
import androidx.lifecycle.ViewModelProvider
import o.onSurfaceNotInUse

/**
 * Screen for one service offer; the view model holds the contracts, the service model and the
 * customer, and the fragment only renders states and forwards user actions as events.
 */
class DuTvSummaryFragment : BaseFragment() {

    /**
     * Set in onViewCreated from the base class's viewDataBinding; every later use throws
     * UninitializedPropertyAccessException if it is still null.
     */
    var summaryBinding: FragmentDuTvSummaryBinding? = null
    /**
     * Assigned only in getViewModel; onViewCreated, handleState and the companion helpers all
     * throw if it is still null.
     */
    private var summaryViewModel: DuTvSummaryViewModel? = null
    /**
     * Computed once on first use from LocaleHelper's language, compared to "ar" ignoring case, so
     * "AR" also counts; every label, URL and list lookup uses it to pick the Ar or En variant.
     */
    private val isArabic: Boolean by lazy { "ar".equals(LocaleHelper.getLanguage(mContext), ignoreCase = true) }
    override fun getViewModel(): BaseViewModel? {
        // Gets the DuTvSummaryViewModel instance from ViewModelProvider's get
        // using the injected viewModelFactory, scoped to the activity rather than the fragment.
        summaryViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(DuTvSummaryViewModel::class.java)
        // Registers this fragment as the navigator so that view model callbacks such as
        // onLoadCustomerAccount reach it; throws if the lookup returned null.
        return summaryViewModel.also { (it ?: throw UninitializedPropertyAccessException()).setNavigator(this) }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Needs summaryViewModel to be set already by getViewModel, otherwise the block below
        // throws.
        super.onViewCreated(view, savedInstanceState)
        summaryBinding = viewDataBinding as FragmentDuTvSummaryBinding
        (summaryViewModel ?: throw UninitializedPropertyAccessException()).also {
            // The arguments come from newInstance; if the fragment was created without them, both
            // fields become null and handleState falls back to the no-contract subtitle and skips
            // the service section.
            it.contractList = arguments?.getParcelableArrayList<OttContractInfo>(BUNDLE_CONTRACT_LIST)
            it.serviceModel = arguments?.getParcelable(BUNDLE_OTT_SERVICE_MODEL)
        }.also {
            // The observer is registered before Init is sent, so the Init state can reach
            // handleState.
            it.viewState.value.observe(viewLifecycleOwner, onSurfaceNotInUse(::handleState))
        }.onEvent(DuTvViewState.Event.Init)
        // This loading indicator covers the customer lookup; onLoadCustomerAccount hides it once
        // the account arrives.
        showColoredLoading()
        (summaryViewModel ?: throw UninitializedPropertyAccessException()).loadCurrentCustomer()
    }

    /**
     * Renders one state from the view model; Init builds the static screen and triggers the
     * channel load, and the other branches handle results and requests that arrive afterwards.
     */
    private fun handleState(viewState: DuTvViewState) {
        summaryBinding.also {
            when (viewState) {
                DuTvViewState.Event.Init -> summaryViewModel.also {
                    val binding = (summaryBinding ?: throw UninitializedPropertyAccessException()).also { binding ->
                        binding.toolbar.backButton
                            .setOnClickListener { goBack(this) }
                        binding.toolbar.title
                            .text = getString(R.string.streaming_offers)
                        binding.toolbar.title.visibility = View.VISIBLE
                    }
                    // For fixed contracts the first LANDLINE entry is preferred. For example, with
                    // [Fixed BROADBAND, Fixed LANDLINE 04xxxxxxx] the second entry is chosen and
                    // the subtitle shows the landline number. A fixed list without a LANDLINE
                    // entry gives null, which falls to the else branch with a null msisdn.
                    val defaultOfferContract = if ((it
                            ?: throw UninitializedPropertyAccessException()).contractList?.getOrNull(0)?.contractType == "Fixed") {
                        it.contractList?.firstOrNull { contractInfo -> contractInfo.contractSubType == ContractSubType.LANDLINE }
                    } else {
                        it.contractList?.getOrNull(0)
                    }
                    // BROADBAND hides the subtitle, LANDLINE uses the landline format, and
                    // anything else, including a null contract, uses the mobile order-summary
                    // format.
                    when (defaultOfferContract?.contractSubType) {
                        ContractSubType.BROADBAND -> {
                            binding.toolbar.subtitle.visibility = View.GONE
                        }
                        ContractSubType.LANDLINE -> {
                            binding.toolbar.subtitle.text =
                                getString(R.string.landline_s, defaultOfferContract.msisdn)
                            binding.toolbar.subtitle.visibility = View.VISIBLE
                        }
                        else -> {
                            binding.toolbar.subtitle.text =
                                getString(R.string.order_summary_title_mobile, defaultOfferContract?.msisdn)
                            binding.toolbar.subtitle.visibility = View.VISIBLE
                        }
                    }
                    // Everything below needs a service model; with none, only the toolbar is set
                    // before channels are requested.
                    it.serviceModel?.also {
                        binding.serviceHeader.serviceTitle.text = if (isArabic) it.titleAr else it.titleEn
                        // Paid services show the price in the per-month format, with a null price
                        // shown as an empty string. Free ones show the free label and hide the
                        // renewal row, its divider and the footer price note.
                        if (it.isPaid) {
                            binding.serviceHeader.servicePrice.text =
                                mContext.getString(R.string.aed_per_month, it.price ?: "")
                            binding.serviceHeader.renewalText.text =
                                getString(R.string.auto_renew_monthly)
                            binding.subscribeFooter.footerPrice.text =
                                mContext.getString(R.string.aed_per_month, it.price ?: "")
                        } else {
                            binding.serviceHeader.servicePrice.text = getString(R.string.free)
                            binding.serviceHeader.renewalText.visibility =
                                View.GONE
                            binding.serviceHeader.renewalDivider.visibility = View.GONE
                            binding.subscribeFooter.footerPrice.text = getString(R.string.free)
                            binding.subscribeFooter.footerPriceNote.visibility = View.GONE
                        }
                        // The benefits map is reduced to the list for the current language and
                        // shown as one line per benefit.
                        binding.benefitsText.text = LocalizedTextUtils.getLocalizedList(it.benefitsMap, isArabic).joinToString(separator = "\n")
                        // For an activated voucher the instructions become INVISIBLE, not GONE, so
                        // their space stays in the layout. Otherwise they show only when the OTT
                        // info has a non-empty instruction list.
                        if (it.isVoucher && it.subscriptionStatus == DTSubscriptionStatus.ACTIVATED) {
                            binding.usageInstructions.root.visibility = View.INVISIBLE
                        } else if (it.ottInfo?.usageInstruction?.isNullOrEmpty() == false) {
                            (summaryBinding ?: throw UninitializedPropertyAccessException()).usageInstructions.also { inner ->
                                inner.root.visibility = View.VISIBLE
                                // The adapter is given the instruction list for the current
                                // language.
                                inner.instructionsList.adapter =
                                    UsageInstructionAdapter(requireContext(), true).also { adapter ->
                                        adapter.setItems(LocalizedTextUtils.getLocalizedList(it.ottInfo?.usageInstruction, isArabic))
                                    }
                            }
                        } else {
                            (summaryBinding ?: throw UninitializedPropertyAccessException()).usageInstructions.root.visibility = View.GONE
                        }
                        // Free DU_TV_STREAMING services show their packages instead of the
                        // subscription-status controls used by every other case.
                        if (it.serviceType == DTServiceType.DU_TV_STREAMING && !it.isPaid) {
                            (summaryBinding ?: throw UninitializedPropertyAccessException()).also { b ->
                                b.packagesList.visibility =
                                    if (it.packageInfo.isNotEmpty()) View.VISIBLE else View.GONE
                                // A new adapter is filled and notified before it is attached; the
                                // list is shown only when packageInfo is not empty.
                                val adapter = StreamingPackageAdapter(requireContext())
                                adapter.items.clear()
                                adapter.items.addAll(DuTvUiMapper.toPackageItems(it.packageInfo, requireContext()))
                                adapter.notifyDataSetChanged()
                                (summaryBinding ?: throw UninitializedPropertyAccessException()).packagesList.adapter =
                                    adapter
                                // all() is true for an empty list, so with no packages the footer
                                // depends only on whether duOttFreePackCap equals zero.
                                val allCompleted = it.packageInfo.all { data -> data.status == DTSubscriptionStatus.COMPLETED }
                                (summaryBinding ?: throw UninitializedPropertyAccessException()).also { b2 ->
                                    b2.packagesTitle.visibility = if (it.packageInfo.isNotEmpty()) View.VISIBLE else View.GONE
                                    // Footer only shows once every package is completed and the free pack cap is reached
                                    b2.subscribeFooter.root.visibility =
                                        if (allCompleted && (it.duOttFreePackCap == it.packageInfo.count { cw -> cw.status == DTSubscriptionStatus.COMPLETED })
                                        ) View.VISIBLE else View.GONE
                                }
                                (summaryBinding ?: throw UninitializedPropertyAccessException()).also { b3 ->
                                    b3.manageSubscription.root.visibility = View.GONE
                                }
                                (summaryBinding ?: throw UninitializedPropertyAccessException()).subscribeFooter.subscribeButton.setOnClickListener {
                                    // "it" here is the service model, so subscribing sends a
                                    // ManageOtt SUBSCRIBE event for this service.
                                    _ -> manageOtt(DTManageOttAction.SUBSCRIBE, it)
                                }
                            }
                        } else {
                            (summaryBinding ?: throw UninitializedPropertyAccessException()).also { b ->
                                when (it.subscriptionStatus) {
                                    DTSubscriptionStatus.ACTIVATED -> {
                                        b.subscribeFooter.root.visibility = View.GONE
                                        b.actionDivider.visibility = View.GONE
                                        b.manageSubscription.root.visibility = View.VISIBLE
                                        // Only paid services can be unsubscribed; the button opens
                                        // the deactivation confirmation sheet and does not act at
                                        // once.
                                        b.manageSubscription.unsubscribeButton.visibility =
                                            if (it.isPaid) View.VISIBLE else View.GONE
                                        b.manageSubscription.unsubscribeButton.setOnClickListener { _ -> showContactSheet(this@DuTvSummaryFragment, it) }
                                    }
                                    DTSubscriptionStatus.COMPLETED -> {
                                        b.subscribeFooter.root.visibility = View.VISIBLE
                                        b.actionDivider.visibility = View.VISIBLE
                                        b.manageSubscription.root.visibility = View.GONE
                                        // Subscribing from COMPLETED goes through
                                        // confirmRedeemVoucher, which adds a confirmation dialog
                                        // for vouchers.
                                        b.subscribeFooter.subscribeButton.setOnClickListener { _ ->
                                            confirmRedeemVoucher(
                                                this@DuTvSummaryFragment,
                                                it
                                            )
                                        }
                                    }
                                    DTSubscriptionStatus.SUBSCRIPTION_IN_PROGRESS -> {
                                        b.subscribeFooter.root.visibility = View.GONE
                                        b.actionDivider.visibility = View.GONE
                                        b.manageSubscription.root.visibility = View.GONE
                                    }
                                    else -> {
                                        b.subscribeFooter.root.visibility = View.GONE
                                        b.actionDivider.visibility = View.GONE
                                        b.manageSubscription.root.visibility = View.GONE
                                    }
                                }
                                // Vouchers are listed only for voucher services that have
                                // subscribed vouchers and are not COMPLETED.
                                if (it.isVoucher && !it.subscribedVouchers.isNullOrEmpty() && it.subscriptionStatus != DTSubscriptionStatus.COMPLETED) {
                                    val subscribedVoucher = it.subscribedVouchers
                                    // Tapping a voucher copies its number to the clipboard and
                                    // then shows the go-to-vendor button, labelled with the vendor
                                    // name in the current language.
                                    VoucherAdapter(requireContext()) { voucherRedeemanble ->
                                        CommonUtils.copyToClipboard(voucherRedeemanble.voucherNumber, requireContext())
                                        val vendorName = if (isArabic) it.ottInfo?.oTTVendorAr else it.ottInfo?.oTTVendorEn
                                        (summaryBinding ?: throw UninitializedPropertyAccessException()).also { b1 ->
                                            b1.manageSubscription.goToVendorButton.visibility = View.VISIBLE
                                            b1.manageSubscription.goToVendorButton.text =
                                                getString(R.string.go_to_s, vendorName)
                                            b1.actionDivider.visibility = View.VISIBLE
                                            // The vendor button opens the website URL for the
                                            // current language from the service's OTT info.
                                            b1.manageSubscription.goToVendorButton.setOnClickListener { _ ->
                                                openUrl(this@DuTvSummaryFragment, it)
                                            }
                                        }
                                    }.also {
                                        (summaryBinding ?: throw UninitializedPropertyAccessException()).vouchersList.adapter = it
                                        (summaryBinding ?: throw UninitializedPropertyAccessException()).vouchersList.visibility = View.VISIBLE
                                        (summaryBinding ?: throw UninitializedPropertyAccessException()).vouchersTitle.visibility = View.VISIBLE
                                        // The adapter's list is cleared and refilled from the
                                        // subscribed vouchers, then fully refreshed.
                                        it.vouchers.clear()
                                        it.vouchers.addAll(subscribedVoucher)
                                        it.notifyDataSetChanged()
                                    }
                                }
                            }
                        }
                    }
                    // This loading indicator stays until ChannelsLoaded or Error hides it.
                    showLoading()
                    (summaryViewModel ?: throw UninitializedPropertyAccessException()).onEvent(
                        DuTvViewState.Event.LoadChannels(isArabic)
                    )
                }
                is DuTvViewState.Event.ChannelsLoaded -> {
                    // Each result state hides the loading indicator first, so a failed channel
                    // load does not leave it spinning.
                    hideLoading { }
                    (summaryBinding ?: throw UninitializedPropertyAccessException()).also { binding ->
                        binding.channels.root.visibility =
                            if (viewState.channels.isEmpty()) View.GONE else View.VISIBLE
                        binding.channels.channelsCount.text =
                            "${viewState.channelCount} ${getString(R.string.channels)}"
                        // The section is hidden for an empty map, and the count shown is the
                        // total channel count, since these lines replace the visibility
                        // and text set just above.
                        val content = viewState.channels
                        binding.channels.root.visibility = if (content.isEmpty()) View.GONE else View.VISIBLE
                        binding.channels.channelsCount.text =
                            "${viewState.channelCount} ${getString(R.string.channels)}"
                        // The channel groups are laid out in two columns; tapping a group passes a
                        // channel map to channelsCallback.
                        ChannelGroupAdapter(requireContext(), channelsCallback, content).also {
                            binding.channels.channelsList.layoutManager = GridLayoutManager(requireContext(), 2)
                            binding.channels.channelsList.adapter = it
                        }
                    }
                }
                is DuTvViewState.Event.Error -> {
                    hideLoading { }
                    // Passes the error fields to the showError override at the end of this class.
                    showError(viewState.error.code, viewState.error.message, viewState.error.apiEndPoint)
                }
                is DuTvViewState.Event.VouchersLoaded -> {
                    hideLoading { }
                    val voucherList = viewState.vouchers
                }
                is DuTvViewState.Event.CredentialsRequired -> {
                    // Only BEIN, OSN and BEIN_CONNECT have a credentials sheet; for any other
                    // service the model stays null and nothing is shown.
                    var sheetModel: DTEmailPasswordEnterSheetModel? = null
                    when (viewState.content.streamingService) {
                        DTStreamingService.BEIN -> sheetModel = DuTvUiMapper.createBeinSheetModel(requireContext(), viewState.content)
                        DTStreamingService.OSN -> sheetModel = DuTvUiMapper.createOsnSheetModel(requireContext(), viewState.content)
                        DTStreamingService.BEIN_CONNECT -> sheetModel = DuTvUiMapper.createBeinConnectSheetModel(requireContext(), viewState.content)
                        else -> {
                        }
                    }
                    // When the sheet's response has onSuccessAction "otp_verification", no
                    // SubmitCredentials event is sent; otherwise the sheet model's model is
                    // submitted to the view model.
                    sheetModel?.let {
                        DTEmailPasswordEnterSheet.newInstance(it).also { sheet ->
                            sheet.onSubmit = { activateOTTResponse ->
                                if (activateOTTResponse.onSuccessAction != "otp_verification")
                                    (summaryViewModel ?: throw UninitializedPropertyAccessException()).onEvent(DuTvViewState.Event.SubmitCredentials(it.model))
                            }
                            // The sheet is a child of this fragment, so it uses
                            // childFragmentManager and its own tag.
                            sheet.show(childFragmentManager, sheet.tag)
                        }
                    }
                }
                else -> {
                }
            }
        }
    }

    /**
     * Opens a channel list sheet for the map passed in by the channel adapter.
     */
    private val channelsCallback: (Map<String, ArrayList<TvChannels>>) -> Unit = {
        ShowChannelListSheet.newInstance(it).also { instance -> instance.show(childFragmentManager, instance.tag) }
    }

    /**
     * Called back through the navigator after loadCurrentCustomer; it hides the loading indicator
     * shown in onViewCreated and stores the account on the view model.
     */
    override fun onLoadCustomerAccount(customer: CustomerAccount) {
        hideLoading(null)
        (summaryViewModel ?: throw UninitializedPropertyAccessException()).also {
            it.customerAccount = customer
        }
    }

    /**
     * All subscribe, redeem and deactivate actions pass through here as a ManageOtt event; the
     * view model decides what to do with it.
     */
    private fun manageOtt(manageOttAction: DTManageOttAction, dtSeriveModel: DTServiceUIModel) {
        (summaryViewModel ?: throw UninitializedPropertyAccessException()).onEvent(
            DuTvViewState.Event.ManageOtt(manageOttAction, dtSeriveModel)
        )
    }

    /**
     * The helpers below take the fragment as a parameter so that they can reach its private
     * members, such as isArabic and summaryViewModel, from listeners.
     */
    companion object {
        /**
         * These keys must match the ones read in onViewCreated; renaming one leaves that argument
         * null.
         */
        private const val BUNDLE_CONTRACT_LIST = "BUNDLE_CONTRACT_LIST"
        private const val BUNDLE_OTT_SERVICE_MODEL = "BUNDLE_OTT_SERVICE_MODEL"

        /**
         * Builds the fragment with its arguments; use this rather than the constructor, or
         * onViewCreated finds no contracts or service.
         */
        @JvmStatic
        fun newInstance(contractList: ArrayList<OttContractInfo>, dtServiceUIModel: DTServiceUIModel) =
            DuTvSummaryFragment().apply {
                this.arguments = Bundle().apply {
                    putParcelableArrayList(BUNDLE_CONTRACT_LIST, contractList)
                    putParcelable(BUNDLE_OTT_SERVICE_MODEL, dtServiceUIModel)
                }
            }

        /**
         * Picks the Arabic or English vendor website from the service's OTT info; if the OTT info
         * is null, null is passed to showUrl.
         */
        fun openUrl(fragment: DuTvSummaryFragment, model: DTServiceUIModel) {
            fragment.showUrl(if (fragment.isArabic) model.ottInfo?.oTTWebsiteUrlAr else model.ottInfo?.oTTWebsiteUrlEn)
        }

        /**
         * Leaves the screen through the activity's back handling, as the toolbar back button does.
         */
        fun goBack(fragment: DuTvSummaryFragment) {
            fragment.requireActivity().onBackPressed()
        }

        /**
         * Vouchers need a confirmation dialog before redeeming; non-voucher services subscribe
         * immediately.
         */
        fun confirmRedeemVoucher(fragment: DuTvSummaryFragment, model: DTServiceUIModel) {
            if (model.isVoucher) {
                val manageOttAction = DTManageOttAction.SUBSCRIBE
                // The listener object is itself a SingleActionGenericBottomSDialog; only its
                // listener methods are used, and onActionClick sends SUBSCRIBE while cancel does
                // nothing.
                val callback = object : SingleActionGenericBottomSDialog(), SingleActionGenericBottomSDialog.OnActionListener {
                    override fun onActionClick() {
                        fragment.manageOtt(manageOttAction, model)
                    }

                    override fun onCancel() {/*Ignore*/
                    }
                }
                // The dialog's texts come from the fragment's resources, and it is shown through
                // childFragmentManager with no tag.
                SingleActionGenericBottomSDialog.newInstance(
                    callback,
                    fragment.getString(R.string.about_to_redeem_voucher),
                    fragment.getString(R.string.voucer_redeem_description),
                    fragment.getString(R.string.key2)
                ).show(fragment.childFragmentManager, null)
            } else {
                fragment.manageOtt(DTManageOttAction.SUBSCRIBE, model)
            }
        }

        /**
         * Shows the deactivation info for the service. Confirm dismisses the sheet and sends a
         * DEACTIVATE ManageOtt event; cancel only dismisses it.
         */
        fun showContactSheet(fragment: DuTvSummaryFragment, dtServiceModel: DTServiceUIModel) {
            InfoActionScreenBottomSheet.newInstance(DuTvUiMapper.createDeactivationInfo(dtServiceModel, fragment.requireContext())).also {
                it.show(fragment.childFragmentManager, CommonUtils.tagOf(it))
                it.onConfirm = {
                    it.dismiss(); (fragment.summaryViewModel ?: throw UninitializedPropertyAccessException()).onEvent(
                    DuTvViewState.Event.ManageOtt(
                        DTManageOttAction.DEACTIVATE, dtServiceModel
                    )
                )
                }
                it.onCancel = {
                    it.dismiss()
                }
            }
        }
    }

    /**
     * Returns 0 as the data-binding variable id, so the base class gets no binding variable id to
     * set on the layout.
     */
    override fun getBindingVariable(): Int = 0

    override fun getLayoutId(): Int = R.layout.fragment_du_tv_summary
    /**
     * Wraps the code, message and endpoint in an ErrorInfo and hands it to the base class's
     * showError overload that takes an ErrorInfo.
     */
    override fun showError(code: String?, message: String?, apiEndPoint: String) {
        ErrorInfo(1).also {
            it.code = code
            it.message = message
            it.apiEndPoint = apiEndPoint
        }.also {
            showError(it)
        }
    }
}
