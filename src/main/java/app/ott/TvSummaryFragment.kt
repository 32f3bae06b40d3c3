/*
 * Shows the summary screen for one TV or OTT add-on service and routes the user's actions to a
 * presenter that is shared across the activity. newInstance puts the contracts and the service
 * model into the arguments. onViewCreated passes them to the presenter, starts observing its state
 * LiveData and sends Idle. The Idle branch binds the static content and asks the presenter to
 * parse TV packages, which later come back as ShowTvPackagesList. Buttons send
 * OnActionButtonClicked through dispatchManageAction, and the presenter's replies (vouchers,
 * integration sheet, errors) return through the same observer.
 */
package app.ott

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.base2.BaseFragment2
import app.locale.LocaleHelper
import app.ott.adapter.ChannelGroupAdapter
import app.ott.adapter.NameValueAdapter
import app.ott.adapter.VoucherAdapter
import app.ott.mapper.OttUiMapper
import app.ott.mapper.toDtoVouchers
import app.ui.emailpassword.EmailPasswordSheet
import app.util.mapToList
import app.util.ViewUtils
import app.utils.copyToClipboard
import app.utils.getTruncatedSimpleName
import app.utils.hide
import app.utils.makeInvisible
import app.prisavel.BottomSheetActionDialog
import lanmetec.duapp.datamodels.models.ErrorInfo
import lanmetec.duapp.datamodels.models.customer.CustomerAccount
import lanmetec.duapp.datamodels.models.dutvott.DTOTTVouchers
import lanmetec.duapp.datamodels.models.dutvott.adapter.DTEmailPasswordEnterSheetModel
import lanmetec.duapp.datamodels.models.dutvott.enums.DTManageOttAction
import lanmetec.duapp.datamodels.models.dutvott.enums.DTServiceType
import lanmetec.duapp.datamodels.models.dutvott.enums.DTStreamingService
import lanmetec.duapp.datamodels.models.dutvott.enums.DTSubscriptionStatus
import lanmetec.duapp.datamodels.models.dutvott.uimodel.DTServiceUIModel
import lanmetec.duapp.datamodels.models.dutvott.uimodel.DuStreamingUIContent
import lanmetec.duapp.datamodels.models.ottspecialoffers.ContractSubType
import lanmetec.duapp.datamodels.models.ottspecialoffers.OttContractInfo
import lanmetec.duapp.datamodels.models.tv.TvChannels
import lanmetec.duapp.splash.R
import app.databinding.DetailsBinding as FragmentDuTvSummaryBinding
import lanmetec.duapp.splash.views.ottservice.ServiceState2
import lanmetec.duapp.splash.views.ottservice.dialogs.confirm.InfoActionScreenBottomSheet
import planlist.PlanListAdapter
import tv.channels.ui.ChannelNamesSheet

class TvSummaryFragment : BaseFragment2() {
    /**
     * Assigned in createViewModel; because it is lateinit, any read before that throws.
     */
    lateinit var mViewModel: OttServicePresenter
    /**
     * Assigned in onViewCreated from getBinding(), so every view helper here must run only after
     * that point.
     */
    lateinit var viewBinding: FragmentDuTvSummaryBinding
    /**
     * Evaluated once on first access and then reused to pick the Ar or En fields everywhere, so a
     * locale change while this instance lives is not picked up.
     */
    val isArabic by lazy { LocaleHelper.isArabic(appContext) }

    /**
     * Given to every ChannelGroupAdapter built in bindChannels; it opens a ChannelNamesSheet on
     * the grouped map it receives, with null as the second argument.
     */
    private val onChannelsLoaded: (Map<String, ArrayList<TvChannels>>) -> Unit = { groupedChannels ->
        val sheet = ChannelNamesSheet.newInstance(groupedChannels, null)
        sheet.show(childFragmentManager, sheet.tag)
    }

    companion object {
        /**
         * Argument keys written by newInstance and read back in onViewCreated; both sides must use
         * the same constants.
         */
        const val KEY_BUNDLE_CONTRACT = "BUNDLE_CONTRACT_LIST"
        const val KEY_BUNDLE_MODEL = "BUNDLE_OTT_SERVICE_MODEL"

        /**
         * Either argument may be null; it is stored as-is and handed to setContracts or
         * setServiceModel without a check.
         */
        @JvmStatic
        fun newInstance(
            contracts: ArrayList<OttContractInfo>?,
            serviceModel: DTServiceUIModel?,
        ) = TvSummaryFragment().apply {
            arguments = Bundle().apply {
                putParcelableArrayList(KEY_BUNDLE_CONTRACT, contracts)
                putParcelable(KEY_BUNDLE_MODEL, serviceModel)
            }
        }
    }

    /**
     * Shows the footer, price shadow and negative button, then attaches a new VoucherAdapter that
     * replaces any earlier one on the list.
     */
    private fun showVoucherList(
        model: DTServiceUIModel,
        vouchers: List<DTOTTVouchers>,
    ) {
        ViewUtils.setVisible(viewBinding.footerBinding.root)
        ViewUtils.setVisible(viewBinding.viewShadowPrice)
        ViewUtils.setVisible(viewBinding.footerBinding.negativeButton)
        // Each click copies that voucher's number and then calls bindPrimaryAction, so the "go to"
        // button first appears only after a voucher has been copied.
        val adapter = VoucherAdapter(requireContext()) { clickedVoucher ->
            clickedVoucher.voucherNumber.copyToClipboard(requireContext())

            bindPrimaryAction(model)
        }

        viewBinding.rvVoucherList.adapter = adapter
        ViewUtils.setVisible(viewBinding.rvVoucherList)
        ViewUtils.setVisible(viewBinding.tvVoucherDetails)

        adapter.setVouchers(vouchers)
    }


    /**
     * Turns the raw code, message and endpoint into a TYPE_ERR ErrorInfo for showError2; ShowError
     * states from the observer arrive here.
     */
    override fun onResultIgnored(
        errorCode: String?,
        errorMessage: String?,
        remoteApiName: String,
    ) {
        val errorInfo = ErrorInfo(ErrorInfo.TYPE_ERR).apply {
            code = errorCode
            message = errorMessage
            apiEndPoint = remoteApiName
        }
        showError2(errorInfo)
    }

    /**
     * Opened from the negative footer button when the status is ACTIVATED; the sheet's content
     * comes from OttUiMapper.buildUnsubscribeInfo.
     */
    private fun showInfoSheet(model: DTServiceUIModel) {
        val unsubscribeInfo = OttUiMapper.buildUnsubscribeInfo(
            model,
            requireContext(),
        )
        val sheet = InfoActionScreenBottomSheet.newInstance(unsubscribeInfo)


        sheet.show(childFragmentManager, sheet.getTruncatedSimpleName())
        // The first action dismisses the sheet and sends DEACTIVATE for this model; the second
        // only dismisses.
        sheet.setActions(
            {
                sheet.dismiss()
                dispatchManageAction(DTManageOttAction.DEACTIVATE, model)
            },
            {
                sheet.dismiss()
            },
        )
    }



    /**
     * A null or empty map sets card four to GONE; otherwise each entry, converted by mapToList in
     * the current language, becomes a row of a PlanListAdapter.
     */
    private fun showUsageInstructions(usageHashMap: HashMap<String, String>?) {
        if (usageHashMap.isNullOrEmpty()) {
            viewBinding.cardFour.root.visibility = View.GONE
        } else {


            viewBinding.cardFour.root.visibility = View.VISIBLE
            val adapter = PlanListAdapter(requireContext(), true)
            val instructionLists = usageHashMap.mapToList(isArabic)
            adapter.setPlans(instructionLists)
            viewBinding.cardFour.list.adapter = adapter
        }
    }

    private fun showEmailPasswordSheet(emailPasswordEnterSheetModel: DTEmailPasswordEnterSheetModel) {
        val sheet = EmailPasswordSheet.newInstance(emailPasswordEnterSheetModel)
        sheet.setResultListener {
            // Every result except one whose onSuccessAction is "otp_verification" is forwarded as
            // ManageOttAPICall with the result's model; that one case sends nothing from here.
            if (it.onSuccessAction != "otp_verification") {
                mViewModel.handleState(
                    ServiceState2.Event.ManageOttAPICall(
                        it.model
                    )
                )
            }
        }
        sheet.show(childFragmentManager, sheet.tag)
    }

    /**
     * Decides the visibility of the subscribe card (cardTwo), the price shadow and the footer from
     * the status. DTSubscriptionStatus values not handled by name fall to the else branch, which
     * hides all three.
     */
    private fun updateStatusViews(
        status: DTSubscriptionStatus,
        model: DTServiceUIModel,
    ) {

        when (status) {
            DTSubscriptionStatus.ACTIVATED -> {
                viewBinding.cardTwo.root.hide()
                viewBinding.viewShadowPrice.hide()
                ViewUtils.setVisible(viewBinding.footerBinding.root)
                // In ACTIVATED, the negative (unsubscribe) button appears only for paid services,
                // so free services cannot be deactivated from here.
                if (model.isPaid) {
                    viewBinding.footerBinding.negativeButton.visibility = View.VISIBLE
                } else {
                    viewBinding.footerBinding.negativeButton.visibility = View.GONE
                }
                // The listener is attached even when the button is GONE; it has no effect until
                // the button is shown.
                viewBinding.footerBinding.negativeButton.setOnClickListener {
                    showInfoSheet(model)
                }
            }

            DTSubscriptionStatus.COMPLETED -> {
                ViewUtils.setVisible(viewBinding.cardTwo.root)
                ViewUtils.setVisible(viewBinding.viewShadowPrice)
                viewBinding.footerBinding.root.hide()
                viewBinding.cardTwo.button.setOnClickListener {
                    // Voucher services must pass the redeem confirmation before SUBSCRIBE is sent;
                    // other services send it at once.
                    if (model.isVoucher) {
                        confirmVoucherRedeem(model, DTManageOttAction.SUBSCRIBE)
                    } else {
                        dispatchManageAction(DTManageOttAction.SUBSCRIBE, model)
                    }
                }
            }

            // Behaves the same as the else branch; it is listed separately but shows nothing.
            DTSubscriptionStatus.SUBSCRIPTION_IN_PROGRESS -> {
                viewBinding.cardTwo.root.hide()
                viewBinding.viewShadowPrice.hide()
                viewBinding.footerBinding.root.hide()
            }

            else -> {
                viewBinding.cardTwo.root.hide()
                viewBinding.viewShadowPrice.hide()
                viewBinding.footerBinding.root.hide()
            }
        }
    }



    private fun bindPrimaryAction(model: DTServiceUIModel) {
        // Vendor name in the current language; it can be null and is passed to the format string
        // as-is.
        val name = if (isArabic) model.ottInfo?.OTTVendorAr else model.ottInfo?.OTTVendorEn

        ViewUtils.setVisible(viewBinding.footerBinding.positiveButton)
        viewBinding.footerBinding.positiveButton.text = getString(R.string.go_to_s, name)
        viewBinding.footerBinding.positiveButton.setOnClickListener {
            // The URL is chosen when the button is clicked, not when it is bound, and may be null.
            val url = if (isArabic) model.ottInfo?.OTTWebsiteUrlAr else model.ottInfo?.OTTWebsiteUrlEn
            openUrlInBrowser(url)
        }
    }

    override fun createViewModel(): OttServicePresenter {

        // Scoped to the activity, so other fragments of the same activity share this presenter;
        // setView then attaches this fragment to it.
        mViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory)[OttServicePresenter::class.java]
        mViewModel.setView(this)
        return mViewModel
    }

    override fun getBindingVariableId(): Int = 0

    override fun getLayoutId(): Int = R.layout.fragment_du_tv_summary

    /**
     * Used instead of updateStatusViews for free DU_TV_STREAMING services.
     */
    private fun bindOttPackages(model: DTServiceUIModel) {

        // Hidden when there are no packages, but the adapter below is still built and attached.
        viewBinding.rvOttList.visibility = if (model.packageInfo.isEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }
        val mapper = OttUiMapper
        val adapter = NameValueAdapter(requireContext())
        adapter.submitItems(mapper.buildNameValueItems(model.packageInfo, requireContext()))
        viewBinding.rvOttList.adapter = adapter
        // allCompleted starts as true, so an empty packageInfo keeps it true; the count below is
        // then 0 and the card shows only if duOttFreePackCap is 0. Example: three packages, all
        // COMPLETED, with a cap of 3 shows the card, while a cap of 4 hides it.
        var allCompleted = true;
        var allNonPaid = true
        for (item: DuStreamingUIContent in model.packageInfo) {
            if (item.status != DTSubscriptionStatus.COMPLETED) allCompleted = false
            if (!item.isPaid) allNonPaid = false
        }
        viewBinding.tvPartOfYourPackages.visibility = if (model.packageInfo.isEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }
        // Subscribe card only when every package is completed and the free pack cap is used up
        viewBinding.cardTwo.root.visibility = if (allCompleted && model.duOttFreePackCap == model.packageInfo.count { it.status == DTSubscriptionStatus.COMPLETED }) View.VISIBLE else View.GONE
        // In this path the footer is always hidden, and the subscribe button sends SUBSCRIBE
        // directly, without the voucher confirmation that updateStatusViews uses.
        viewBinding.footerBinding.root.hide()
        viewBinding.cardTwo.button.setOnClickListener {
            dispatchManageAction(DTManageOttAction.SUBSCRIBE, model)
        }

    }



    private fun confirmVoucherRedeem(
        model: DTServiceUIModel,
        action: DTManageOttAction,
    ) {
        // An anonymous object that is both a BottomSheetActionDialog and its listener; only its
        // primary action does something, and dismissing does nothing.
        val bottomSheetListener = object : BottomSheetActionDialog(), BottomSheetActionDialog.BottomSheetListener {
            override fun onPrimaryAction() {
                dispatchManageAction(action, model)
            }

            override fun onDismiss() {}
        }
        // Created with the redeem title, description and button strings and shown with a null tag.
        BottomSheetActionDialog.create(
            listener = bottomSheetListener,
            getString(R.string.about_to_redeem_voucher),
            getString(R.string.voucer_redeem_description),
            getString(R.string.key2)
        ).show(childFragmentManager, null)
    }

    /**
     * The only path by which this fragment's action buttons reach the presenter.
     */
    private fun dispatchManageAction(
        action: DTManageOttAction,
        model: DTServiceUIModel,
    ) {
        mViewModel.handleState(ServiceState2.Event.OnActionButtonClicked(action, model))
    }

    private fun observeViewModel() {
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed, and each new
        // Idle rebinds the whole summary.
        mViewModel.getStateLiveData().observe(viewLifecycleOwner) { state ->
            if (state == ServiceState2.Event.Idle) {
                bindSummaryContent()
                hideLoading(null)
                // Passes the language so the parsed packages match the text shown; the reply
                // arrives as ShowTvPackagesList.
                mViewModel.handleState(ServiceState2.Event.ParseTvPackagesState(isArabic))
            } else if (state is ServiceState2.Event.ShowTvPackagesList) {
                resetProgress {}
                viewBinding.cardThree.root.visibility =
                    if (state.channelModel.isNotEmpty()) View.VISIBLE else View.GONE
                // Shows the presenter's channelsCount followed by the localized word, e.g. "12
                // Channels"; this count is not taken from the map's size.
                viewBinding.cardThree.titleText.text =
                    "${state.channelsCount} ${getString(R.string.channels)}"
                // bindChannels recomputes card three's visibility from the same map, so the line
                // above is overwritten with the same result.
                bindChannels(state.channelModel)
            } else if (state is ServiceState2.Event.ShowError) {
                resetProgress {}
                onResultIgnored(
                    state.error.code,
                    state.error.message,
                    state.error.apiEndPoint,
                )
            } else if (state is ServiceState2.Event.ShowVoucherList) {
                resetProgress {}
                // If voucherList is null or its conversion returns null, nothing is shown and the
                // current views stay as they are.
                state.voucherList?.toDtoVouchers()?.let { vouchers ->
                    showVoucherList(state.model, vouchers)
                }
            } else if (state is ServiceState2.Event.OpenIntegrationActionSheet) {
                // Only BEIN, OSN and BEIN_CONNECT build a sheet model, each through a different
                // mapper; for any other service it stays null and no sheet opens.
                var sheetModel: DTEmailPasswordEnterSheetModel? = null
                if (state.dtServiceUIModel.streamingService == DTStreamingService.BEIN) {
                    sheetModel = OttUiMapper.buildEmailPasswordSheet(requireContext(), state.dtServiceUIModel)
                } else if (state.dtServiceUIModel.streamingService == DTStreamingService.OSN) {
                    sheetModel = OttUiMapper.buildEmailPasswordSheetForExtension(requireContext(), state.dtServiceUIModel)
                } else if (state.dtServiceUIModel.streamingService == DTStreamingService.BEIN_CONNECT) {
                    sheetModel = OttUiMapper.buildEmailPasswordSheetNoToggle(requireContext(), state.dtServiceUIModel)
                }
                sheetModel?.let { showEmailPasswordSheet(it) }
            }
        }
    }

    /**
     * The arguments are given to the presenter before observing and before Idle is sent, so the
     * Idle branch's bindSummaryContent reads the service model that was just set.
     */
    override fun onViewCreated(
        viewContext: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(viewContext, savedInstanceState)

        this.viewBinding = getBinding() as FragmentDuTvSummaryBinding
        mViewModel.setContracts(arguments?.getParcelableArrayList(KEY_BUNDLE_CONTRACT))
        mViewModel.setServiceModel(arguments?.getParcelable(KEY_BUNDLE_MODEL))
        observeViewModel()
        // Sent after the observer is attached so that its Idle branch can bind the screen.
        mViewModel.handleState(ServiceState2.Event.Idle)
        runWhenReadyClearingSession()

        mViewModel.fetchAccounts()
    }


    /**
     * The header subtitle depends on the active contract. BROADBAND hides it, LANDLINE formats the
     * msisdn, and any other case, including a null contract, uses the mobile format with a
     * possibly null msisdn.
     */
    private fun bindSummaryContent() {
        viewBinding.apply {
            cardOne.backButton.setOnClickListener {
                requireActivity().onBackPressed()
            }
            cardOne.tvTitle.text = getString(R.string.manage_add_on)
            cardOne.tvTitle.visibility = View.VISIBLE
            val activeContract = mViewModel.getActiveContract()
            if (activeContract?.contractSubType == ContractSubType.BROADBAND) {
                cardOne.tvSubTitle.visibility = View.GONE
            } else if (activeContract?.contractSubType == ContractSubType.LANDLINE) {
                cardOne.tvSubTitle.text = getString(R.string.landline_s, activeContract.msisdn)
                cardOne.tvSubTitle.visibility = View.VISIBLE
            } else {
                cardOne.tvSubTitle.text = getString(R.string.order_summary_title_mobile, activeContract?.msisdn)
                cardOne.tvSubTitle.visibility = View.VISIBLE
            }
            val model = mViewModel.getServiceModel()
            // With a null service model only the header is bound; everything below is skipped.
            if (model != null) {
                cardFive.fourthText.text = if (isArabic) model.titleAr else model.titleEn
                // Paid services show the price per month on card five and card two, with a missing
                // price formatted as an empty string. Free services show the free label and hide
                // the renewal text, the first text and card two's subtitle.
                if (model.isPaid) {
                    cardFive.thirdText.text =
                        appContext.getString(R.string.aed_per_month, model.price ?: "")

                    cardFive.secondText.text = getString(R.string.auto_renew_monthly)

                    cardTwo.titleText.text =
                        appContext.getString(R.string.aed_per_month, model.price ?: "")
                } else {
                    cardFive.thirdText.text = getString(R.string.free)
                    cardFive.secondText.hide()
                    cardFive.firstText.hide()


                    cardTwo.titleText.text = getString(R.string.free)
                    cardTwo.subtitleText.hide()
                }

                // Each benefit gets a " • " prefix and the lines are joined with newlines; for
                // example, benefits A and B become " • A\n • B".
                tvAboutAddonsDetails.text = model.benefitsMap.mapToList(isArabic).joinToString(
                    "\n"
                ) {
                    " • " + it
                }

                if (model.isVoucher && model.subscriptionStatus == DTSubscriptionStatus.ACTIVATED) {
                    // Invisible rather than GONE, so the card keeps its layout space for an
                    // activated voucher.
                    cardFour.root.makeInvisible()
                } else {
                    showUsageInstructions(model.ottInfo?.usageInstruction)
                }

                // Free DU_TV_STREAMING services go to the package list; all others use the status
                // views. The voucher list is then shown for voucher services that have subscribed
                // vouchers, except when the status is COMPLETED.
                if (model.serviceType == DTServiceType.DU_TV_STREAMING && !model.isPaid) {
                    bindOttPackages(model)
                } else {
                    updateStatusViews(model.subscriptionStatus, model)
                    if (model.isVoucher && model.subscribedVouchers.isNotEmpty()) {
                        if (model.subscriptionStatus != DTSubscriptionStatus.COMPLETED) {
                            showVoucherList(model, model.subscribedVouchers)
                        }
                    }
                }

            }

        }
    }


    /**
     * Fills card three with a two-column grid of channel groups; the adapter gets onChannelsLoaded
     * to open the channel-name sheet.
     */
    private fun bindChannels(groupedChannels: Map<String, ArrayList<TvChannels>>) {
        viewBinding.cardThree.root.visibility =
            if (groupedChannels.isNotEmpty()) View.VISIBLE else View.GONE

        // The title keeps the channel count set from state.channelsCount just before this call.

        // Use grouped adapter
        val adapter = ChannelGroupAdapter(requireContext(),onChannelsLoaded,groupedChannels)


        viewBinding.cardThree.itemsList.layoutManager = GridLayoutManager(requireContext(), 2)
        viewBinding.cardThree.itemsList.adapter = adapter
    }


    /**
     * When the user picks another account, progress is reset and the account is passed to the
     * presenter.
     */
    override fun onAccountSelected2(currentCustomerAccount: CustomerAccount) {
        resetProgress(null)
        mViewModel.setCustomerAccount(currentCustomerAccount)
    }
}
