/*
 * Shows one home fixed-line contract on the dashboard: a header card with the plan name, a bill
 * card, an expandable details section with usage cards and "get more" options, and a rewards
 * strip. The fragment copies the selected contract from the activity-scoped DashboardViewModel
 * into its own view model's contract detail state, and a single observer then reacts to each
 * view_action written to that state. The CRM assets, subscription and TV catalog requests report
 * back through callbacks on the fragment's view model, which update the LiveData observed here.
 * Expanding the header writes EXPAND_VIEW, which starts the detail requests, and their success
 * sets isExpandedFlag. Deep links that arrive before that point are kept in drawee and replayed
 * once both the details and the bill card have loaded, while clicks, navigation, titles and the
 * selected contract are written to the shared DashboardViewModel.
 */
package lanmetec.duapp.splash.views.dashboardrevamp.homefixed

import ae.du.cxapp.ignite.IgniteUserLoginType
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.facebook.react.devsupport.CxxInspectorPackagerConnection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.gms.internal.measurement.zzef
import common.ApiRequest
import app.base2.BaseViewModel
import common.DashboardHomeFixedContractViewBinding
import common.DashboardViewModel
import common.DeepLinkNavigation
import common.DispatchSeed
import common.EventParams
import common.GetMoreItemAction
import common.GetMoreOptionsAdapter
import common.GetMoreOptionsSheet
import common.GridSpacingItemDecoration
import common.HomeFixUsageCardsBuilder
import common.HomeFixUsageListAdapter
import common.IoScheduler
import common.LoginTypeMapper
import common.MainThreadScheduler
import common.OnExpandCollapseListener
import common.OttContractInfoFactory
import common.RewardItem
import common.RewardsListHelper
import common.SelectedContract
import common.ServicesUseCase
import common.getLanguageCode
import lanmetec.duapp.datamodels.datautils.DuLogs
import lanmetec.duapp.datamodels.models.customer.Contract
import lanmetec.duapp.datamodels.models.dashboardrevamp.DashboardContractType
import lanmetec.duapp.datamodels.models.dashboardrevamp.GetMoreOptionItem
import lanmetec.duapp.datamodels.models.ottspecialoffers.ContractSubType
import lanmetec.duapp.datamodels.models.ottspecialoffers.OttContractInfo
import lanmetec.duapp.datamodels.models.tv.ManageTvModel
import lanmetec.duapp.splash.DuApplication
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.data.remote.service.ServicesService
import lanmetec.duapp.splash.data.remote.service.TvService
import lanmetec.duapp.splash.data.session.SessionStorage
import lanmetec.duapp.splash.utils.BusinessUtil
import lanmetec.duapp.splash.views.base.BaseFragment
import lanmetec.duapp.splash.views.dashboardrevamp.BillCardStates
import lanmetec.duapp.splash.views.dashboardrevamp.LoginScreenType
import lanmetec.duapp.splash.views.dashboardrevamp.PaymentType
import lanmetec.duapp.splash.views.dashboardrevamp.ShowContractDetailView
import lanmetec.duapp.splash.views.dashboardrevamp.prepaid.durewardsadapter.DuRewardsAdapter
import lanmetec.duapp.splash.views.homeServiceCancellation.HomeServiceCancellationActivity
import lanmetec.duapp.splash.views.ixnotec.IxnoTecActivity
import lanmetec.duapp.splash.views.troublshootfixedservices.TroubleshootFixedServicesActivity
import lanmetec.duapp.splash.views.tv.ManageTvActivity
import o.DraweeController
import o.GenericDraweeView
import o.NativeAirMapsModuleSpec
import o.RNImageSizeModule
import androidx.lifecycle.ViewModelProvider
import o.VideoPlaybackService
import splash.duapp.duleaf.customviews.dashboardrevamp.ExpandableView
import splash.duapp.duleaf.customviews.dashboardrevamp.postpaid.BillCardView
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale

/**
 * Dashboard card of a home (fixed line) contract: contract details, usage, bill and deep links.
 */
class DashboardHomeFixedContractFragment : BaseFragment(), OnExpandCollapseListener {

    /**
     * Activity-scoped view model shared with the host dashboard. It supplies customer ids, the
     * account and the balance, and it receives clicks, navigation requests, the dashboard title
     * and the selected contract. It is assigned in getViewModel.
     */
    private lateinit var contractBuilder: DashboardViewModel

    /**
     * Data binding for dashboard_home_fixed_contract_view. It is assigned at the start of
     * onViewCreated, and every view call in this class goes through it, so nothing may touch it
     * before then.
     */
    private lateinit var bauViewModel: DashboardHomeFixedContractViewBinding

    // A deep link that arrives before the details are loaded is kept here until the cards are ready.
    private var drawee: DraweeController? = null

    /**
     * Fragment-scoped view model. It holds the contract detail state (a contract plus a
     * view_action), the TV and usage data, and the plan name. It is created in getViewModel.
     */
    private lateinit var viewModel: DashboardHomeFixedContractViewModel

    /**
     * The instance getter builds a new fragment on every read, so two reads never return the same
     * object.
     */
    companion object {
        val instance: DashboardHomeFixedContractFragment
            get() = DashboardHomeFixedContractFragment()
    }

    /**
     * Variable id that BaseFragment uses to bind the view model returned by getViewModel to the
     * layout.
     */
    override fun getBindingVariable(): Int {
        return 21
    }

    override fun getLayoutId(): Int {
        return R.layout.dashboard_home_fixed_contract_view
    }

    /**
     * Creates both view models: the dashboard one scoped to the activity so it is shared, and this
     * fragment's own one scoped to the fragment. It must run before onViewCreated, whose observers
     * read both lateinit fields.
     */
    override fun getViewModel(): BaseViewModel<*> {
        contractBuilder = ViewModelProvider(requireActivity(), viewModelFactory)
            .get(DashboardViewModel::class.java)

        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(DashboardHomeFixedContractViewModel::class.java)

        // When the activity already has a selected contract, it is written into the detail state
        // with SET_CONTRACT, so the observer loads it once it is attached. If contractDetailState
        // has no value yet, the safe-call copy gives null and the state is set to null.
        contractBuilder.selectedContract.value?.let { data ->
            viewModel.mutableContractDetailState.value = viewModel.contractDetailState.value?.copy(
                contract = data.contract, view_action = ShowContractDetailView.SET_CONTRACT
            )
        }
        return viewModel
    }

    /**
     * Wires every observer and click listener. It also fills placeholders, registers the header
     * for expand and collapse, and builds the rewards list.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bauViewModel = getViewDataBinding() as DashboardHomeFixedContractViewBinding
        DuLogs.v(VideoPlaybackService.lambdashowAlertDialogDu0(this), "Show home fixed contract details")
        // One observer handles every view_action, so any step that wants the UI to change writes a
        // copied state with a new action instead of touching views directly.
        viewModel.contractDetailState.observe(viewLifecycleOwner) {
            when (it.view_action) {
                ShowContractDetailView.DO_NOTHING -> {
                    DuLogs.v(VideoPlaybackService.lambdashowAlertDialogDu0(this), "In do nothing of home fix ${it.contract?.rateplan}")
                }
                // SET_CONTRACT shows the contract in the header, marks the TV card as loading,
                // requests the account's active CRM assets and loads the balance. All of this
                // happens only when the state carries a contract.
                ShowContractDetailView.SET_CONTRACT -> {
                    it.contract?.let { contract ->
                        DuLogs.v(VideoPlaybackService.lambdashowAlertDialogDu0(this), "Load Postpaid Contract. Rate Plan is ${contract.rateplan}")
                        bauViewModel.expandableView.setContractForHomeLine(contract)
                        val currentCustomerId: String = contractBuilder.currentCustomerId
                        val currentCustomerCode: String = contractBuilder.currentCustomerCode
                        // Only contracts for which isFixed() is true are passed to the assets
                        // callback. A missing customer account or contract list gives an empty
                        // list, not null.
                        val fixedContracts = contractBuilder.customerAccount?.contractsList
                            ?.filter { accountContract -> accountContract.isFixed() } ?: emptyList()
                        // LOADING is posted before the request starts, so the header shows its
                        // loading state until CrmAssetsCallback writes SUCCESS or ERROR.
                        viewModel.mutableTvData.postValue(
                            DashboardHomeFixedContractViewModel.TvDataState(
                                cardState = DashboardHomeFixedContractViewModel.CardStates.LOADING
                            )
                        )
                        // Slot 0 holds the CRM assets call built from the Retrofit
                        // ServicesService, filtered by account code and the "Active" status. Slot
                        // 1 holds the IO scheduler. ApiRequest.dispatch receives this array, its
                        // result is cast to ApiRequest, and it is observed on the main thread.
                        val args = arrayOfNulls<Any>(2)
                        val servicesUseCase = ServicesUseCase(viewModel.useCaseProvider.appRepository)
                        val params: MutableMap<String, String> = HashMap()
                        params["AccountCode"] = currentCustomerCode
                        params["AssetStatus"] = "Active"
                        args[0] = servicesUseCase.repository.retrofit.create(ServicesService::class.java)
                            .getCRMAssets(params, true)
                        args[1] = IoScheduler.get()
                        val firstSeed = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu()
                        val secondSeed = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu()
                        (ApiRequest.dispatch(
                            CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(),
                            -1812906119, args, secondSeed, firstSeed,
                            CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(), 1812906120
                        ) as ApiRequest)
                            .observeOn(MainThreadScheduler.get())
                            .subscribe(
                                viewModel.getResponseWrapperCustomError(
                                    DashboardHomeFixedContractViewModel.CrmAssetsCallback(
                                        fixedContracts, viewModel, currentCustomerId, contract, gaTracker
                                    )
                                )
                            )
                        // The balance loads independently of the assets request, and its result
                        // comes back through billCardState.
                        contractBuilder.loadBalance(
                            contractBuilder.currentCustomerId,
                            contractBuilder.selectedContract.value?.contract,
                            gaTracker
                        )
                    }
                }

                // COLLAPSE only hides the details and get-more sections. isExpandedFlag stays
                // true, so later deep links still run at once.
                ShowContractDetailView.COLLAPSE -> {
                    bauViewModel.detailsView.visibility = View.GONE
                    bauViewModel.getMoreLayout.root.visibility = View.GONE
                }

                // Expanding, the details retry button and reloadBillEvent all go through
                // handleExpandView, so each one repeats the full set of detail requests.
                ShowContractDetailView.EXPAND_VIEW, ShowContractDetailView.FORCE_LOAD_CALL_API -> handleExpandView()

                // Success and completed responses rebuild the details only when subscriptionData
                // is present; without it the section stays in its loading state. Setting
                // isExpandedFlag here lets later deep links run immediately instead of being
                // stored.
                ShowContractDetailView.EXPAND_API_CALL_SUCCESS, ShowContractDetailView.RESPONSE_PROCESS_COMPLETED -> {
                    it.subscriptionData?.let { subscriptionData ->
                        isExpandedFlag = true
                        bauViewModel.detailsView.visibility = View.VISIBLE
                        bauViewModel.detailsView.setNormalState()
                        // When voiceSpamPoints is null, the spam view's visibility is left as it
                        // was. It is shown only when spam or malicious points are flagged, and its
                        // details click publishes the points to the shared view model.
                        subscriptionData.voiceSpamPoints?.let { voiceSpamPoints ->
                            if (voiceSpamPoints.showSpamPoints || voiceSpamPoints.showMaliciousPoints) {
                                bauViewModel.voiceSpamView.visibility = View.VISIBLE
                                bauViewModel.voiceSpamView.setUi(voiceSpamPoints)
                                bauViewModel.voiceSpamView.setOnDetailsClickListener {
                                    contractBuilder.voiceSpamPointsClick.value = voiceSpamPoints
                                }
                            } else {
                                bauViewModel.voiceSpamView.visibility = View.GONE
                            }
                        }
                        // Usage card click handler chosen by card type. LANDLINE publishes the
                        // consumption items only when there are some, SURF only logs, and TV opens
                        // Manage TV with the current TV usage.
                        val onDataBundleItemClick: (NativeAirMapsModuleSpec) -> Unit =
                            { dashboardItem: NativeAirMapsModuleSpec ->
                                val clickedItems = subscriptionData.consumptionItems
                                DuLogs.v(VideoPlaybackService.lambdashowAlertDialogDu0(this), "HomeFix Usage Item Clicked: ${dashboardItem.BioMetricAlertDialogueDuPositiveButtonAction}")
                                when (dashboardItem.lambdashowAlertDialogDu1) {
                                    HomeFixUsageCardType.LANDLINE -> {
                                        if (!clickedItems.isNullOrEmpty()) {
                                            contractBuilder.landlineUsageItems.value = clickedItems
                                        }
                                    }
                                    HomeFixUsageCardType.SURF -> {
                                        DuLogs.v(VideoPlaybackService.lambdashowAlertDialogDu0(this), "Do nothing")
                                    }
                                    HomeFixUsageCardType.TV -> {
                                        // The usage collections are cast to the concrete list and
                                        // map types that the intent extras need. When tvData has
                                        // no usage, every argument is null.
                                        openManageTv(
                                            viewModel.tvData.value?.usage?.decoderIds as ArrayList<String>?,
                                            viewModel.tvData.value?.usage?.piidToDecoderMap as HashMap<String, List<String>>?,
                                            viewModel.tvData.value?.usage?.tvContracts as ArrayList<ManageTvModel>?
                                        )
                                    }
                                }
                            }
                        val dataBundleUsagesAdapter =
                            HomeFixUsageListAdapter(onDataBundleItemClick, mActivity)
                        bauViewModel.detailsView.getUsageRecyclerView().apply {
                            // A Flexbox layout lets usage cards of different widths wrap onto new
                            // lines.
                            layoutManager = FlexboxLayoutManager(requireContext())
                            adapter = dataBundleUsagesAdapter
                        }

                        // Cards are built only when tvData has usage. In that case the plan name
                        // for the current language (Arabic when the code is "ar", otherwise
                        // English) replaces tvUsage.planName when it is not blank, and the header
                        // title is set from the result.
                        val cardsList = viewModel.tvData.value?.usage?.let { tvUsage ->
                            val usage = viewModel.planName.value?.run {
                                if ("ar".equals(mContext.getLanguageCode(), true))
                                    arabicName
                                else englishName
                            }
                            if (!usage.isNullOrBlank()) {
                                tvUsage.planName = usage.toString()
                            }
                            bauViewModel.expandableView.getTitleView().setText(tvUsage.planName)
                            HomeFixUsageCardsBuilder.build(
                                subscriptionData.consumptionItems, tvUsage,
                                mActivity
                            )
                        }
                        // With no TV usage, cardsList is null and the adapter gets null, so no
                        // usage cards are shown.
                        dataBundleUsagesAdapter.submitList(cardsList)

                        bauViewModel.getMoreLayout.root.visibility = View.VISIBLE
                        // When there are more than six get-more options, the view-more button is
                        // shown and its sheet lists the options from index 6 onward. With 9
                        // options, for example, the sheet holds the last three. The grid adapter
                        // always receives the full list.
                        val assets = GenericDraweeView.showAlertDialogDu(mActivity)
                        bauViewModel.getMoreLayout.viewMoreButton.visibility = if (assets.size > 6) View.VISIBLE else View.GONE
                        // defaultColor is the click handler for get-more options. It publishes a
                        // GetMoreItemAction that carries the item's type, id and title together
                        // with the current contract and TV usage, and the host acts on it.
                        val defaultColor: (GetMoreOptionItem) -> Unit = { item ->
                            contractBuilder.getMoreItemClick.value = GetMoreItemAction(
                                item.contractType,
                                item.itemID,
                                viewModel.contractDetailState.value?.contract,
                                viewModel.tvData.value?.usage,
                                title = item.title
                            )
                        }
                        val isRTL: Boolean = "ar".equals(requireContext().getLanguageCode(), ignoreCase = true)
                        bauViewModel.getMoreLayout.viewMoreButton.setOnClickListener {
                            GetMoreOptionsSheet.create(
                                isRTL, requireContext(), assets.slice(6 until assets.size), defaultColor
                            ).show()
                        }
                        val assetAdapter = GetMoreOptionsAdapter(assets, mActivity,
                            defaultColor
                        )
                        bauViewModel.getMoreLayout.getMoreRecyclerView.apply {
                            layoutManager = GridLayoutManager(mContext, 3)
                            // 14 dp of spacing converted to pixels for a three-column grid. At a
                            // density of 2.0 that gives 28 px, and the Int conversion drops any
                            // fraction.
                            val spacing = 14 * resources.displayMetrics.density
                            if (itemDecorationCount == 0) {
                                addItemDecoration(GridSpacingItemDecoration(3, spacing.toInt()))
                            }
                            adapter = assetAdapter
                        }
                        // A stored deep link is replayed only once the bill card has also loaded.
                        // The bill observer makes the same check, so the link runs after whichever
                        // of the two finishes last, and clearing drawee keeps it from running
                        // twice.
                        if (bauViewModel.billCardView.isLoaded()) {
                            drawee?.let { pendingAction ->
                                handleDeepLink(pendingAction)
                                drawee = null
                            }
                        }
                    }
                }

                // On a failed subscription request the details show their error state, whose retry
                // writes FORCE_LOAD_CALL_API, and the get-more options are hidden.
                ShowContractDetailView.EXPAND_API_CALL_ERROR -> {
                    bauViewModel.detailsView.setErrorState()
                    bauViewModel.getMoreLayout.root.visibility = View.GONE
                }
            }
        }

        // Drives the header card from the state of the CRM assets request.
        viewModel.tvData.observe(viewLifecycleOwner) {
            when (it.cardState) {
                DashboardHomeFixedContractViewModel.CardStates.ERROR -> {
                    bauViewModel.expandableView.setErrorState()
                }
                DashboardHomeFixedContractViewModel.CardStates.LOADING -> {
                    bauViewModel.expandableView.setLoadingState()
                }
                // On SUCCESS the landline contract is chosen over broadband as the selected
                // contract. When neither exists, the detail contract stays as set by SET_CONTRACT.
                DashboardHomeFixedContractViewModel.CardStates.SUCCESS -> {
                    if (it.usage.landlineContract != null) {
                        viewModel.setSelectedContract(it.usage.landlineContract)
                        bauViewModel.expandableView.setContractForHomeLine(it.usage.landlineContract!!)
                    } else if (it.usage.broadbandContract != null) {
                        viewModel.setSelectedContract(it.usage.broadbandContract)
                        bauViewModel.expandableView.setContractForHomeLine(it.usage.broadbandContract!!)
                    }
                    // The chosen contract is pushed to the shared view model. isUpdatingContract
                    // is true only while these writes run, and the contract type comes from
                    // DashboardViewModel.dispatch with the contract as its only argument.
                    viewModel.contractDetailState.value?.contract?.let { contract ->
                        contractBuilder.updateContract(contract)
                        contractBuilder.isUpdatingContract = true
                        val firstSeed = zzef.BioMetricAlertDialogueDu()
                        val secondSeed = zzef.BioMetricAlertDialogueDu()
                        val contractType = DashboardViewModel.dispatch(
                            -1764443253, zzef.BioMetricAlertDialogueDu(), secondSeed, 1764443254,
                            firstSeed, arrayOf<Any?>(contract), zzef.BioMetricAlertDialogueDu()
                        ) as DashboardContractType
                        contractBuilder.mutableSelectedContract.value = SelectedContract(contractType, contract)
                        // A contract without a code is stored as an empty string, because
                        // selectedContractCode does not take null.
                        contractBuilder.selectedContractCode = contract.contractCode ?: ""
                        contractBuilder.isUpdatingContract = false
                    }
                    // The dashboard title is the home_dashboard string formatted with the
                    // contract's MSISDN.
                    val title = requireContext().getString(
                        R.string.home_dashboard,
                        viewModel.contractDetailState.value?.contract?.getMSISDN()
                    )
                    contractBuilder.dashboardTitle.value = title
                    bauViewModel.expandableView.setNormalState()
                    // A stored deep link forces the header open. Without one, the header keeps the
                    // view model's remembered isExpanded state.
                    bauViewModel.expandableView.setViewExpandedState(
                        if (drawee == null) viewModel.isExpanded else true
                    )
                }
            }
        }

        // Mirrors the shared bill state onto the bill card.
        contractBuilder.billCardState.observe(viewLifecycleOwner) {
            when (it.state) {
                BillCardStates.ERROR -> {
                    bauViewModel.billCardView.setErrorState()
                }
                BillCardStates.LOADING -> {
                    bauViewModel.billCardView.setLoadingState()
                }
                BillCardStates.SUCCESS -> {
                    // A SUCCESS without a balance changes nothing, so the card keeps its previous
                    // state.
                    it.balance?.let { balance ->
                        bauViewModel.billCardView.setNormalState(
                            BillCardView.BillData(
                                balance.customerBalance.outstandingAmount,
                                balance.customerBalance.dueDate,
                                balance.customerBalance.previousOutstandingAmount,
                                balance.byPassedCache
                            )
                        )
                        if (isExpandedFlag && bauViewModel.billCardView.isLoaded()) {
                            drawee?.let { pendingAction ->
                                handleDeepLink(pendingAction)
                                drawee = null
                            }
                        }
                    }
                }
            }
        }

        // The Arabic name is used only in Arabic when it is not blank, and the English name only
        // outside Arabic when it is not blank. Otherwise the title stays as it was: in Arabic with
        // a blank Arabic name, for example, the "please wait" placeholder remains.
        viewModel.planName.observe(viewLifecycleOwner) {
            val isArabic = "ar".equals(mContext.getLanguageCode(), ignoreCase = true)
            if (isArabic && !it.arabicName.isNullOrBlank()) {
                bauViewModel.expandableView.getTitleView().setText(it.arabicName)
            } else if (!"ar".equals(mContext.getLanguageCode(), ignoreCase = true)) {
                if (!it.englishName.isNullOrBlank()) {
                    bauViewModel.expandableView.getTitleView().setText(it.englishName)
                }
            }
        }

        // A pay-now request from elsewhere in the dashboard is run by the bill card, the same as a
        // pay_now deep link.
        contractBuilder.payNowEvent.observe(viewLifecycleOwner) {
            bauViewModel.billCardView.performPayNow()
        }

        // Before the details have loaded successfully, the action is stored instead of run. A
        // newer action replaces one that is already waiting.
        contractBuilder.deepLinkAction.observe(viewLifecycleOwner) { action ->
            if (isExpandedFlag) {
                handleDeepLink(action!!)
            } else {
                drawee = action
            }
        }

        // A bill reload fetches the balance for the given customer and reruns the detail requests
        // through FORCE_LOAD_CALL_API.
        contractBuilder.reloadBillEvent.observe(viewLifecycleOwner) { customerId ->
            contractBuilder.loadBalance(
                customerId,
                contractBuilder.selectedContract.value?.contract,
                gaTracker
            )
            viewModel.mutableContractDetailState.value = viewModel.contractDetailState.value?.copy(
                view_action = ShowContractDetailView.FORCE_LOAD_CALL_API
            )
        }

        // Both names start as "please wait" until the real plan name arrives, so the header title
        // always has some text.
        val pleaseWait = getString(R.string.please_wait)
        viewModel.mutablePlanName.value = DashboardHomeFixedContractViewModel.PlanName(pleaseWait, pleaseWait)
        // The details stay hidden until the header is expanded.
        bauViewModel.detailsView.visibility = View.GONE
        bauViewModel.detailsView.setOnRetryClickListener {
            DuLogs.v(VideoPlaybackService.lambdashowAlertDialogDu0(this), "Details Retry Button Clicked")
            viewModel.mutableContractDetailState.value = viewModel.contractDetailState.value?.copy(
                view_action = ShowContractDetailView.FORCE_LOAD_CALL_API
            )
        }
        // Bill actions are turned off for users who logged in by OTP.
        bauViewModel.billCardView.setBillActionsEnabled(
            IgniteUserLoginType.fromValue(mSessionStorage.igniteLoginType) != IgniteUserLoginType.OTP_LOGIN_USER
        )

        // Passes the header view and this fragment, an OnExpandCollapseListener, to
        // ExpandableView.dispatch, so that header toggles reach onExpandCollapse.
        val expandArgs = arrayOf<Any?>(bauViewModel.expandableView, this)
        val firstSeed = DispatchSeed.next()
        val secondSeed = DispatchSeed.next()
        ExpandableView.dispatch(
            DispatchSeed.next(), firstSeed, expandArgs, -1756719875,
            DispatchSeed.next(), secondSeed, 1756719877
        )

        // The pay click sends a nine-slot argument array to DashboardViewModel.dispatch: the
        // shared view model, the context, PaymentType.PAY, the customer code, contract code,
        // MSISDN and amount, then false and 64. The Boolean result is not used.
        bauViewModel.billCardView.setOnPayClickListener { customerCode, contractCode, msisdn, amount ->
            val args = arrayOfNulls<Any>(9)
            args[0] = contractBuilder
            args[1] = context
            args[2] = PaymentType.PAY
            args[3] = customerCode
            args[4] = contractCode
            args[5] = msisdn
            args[6] = amount
            args[7] = false
            args[8] = 64
            val payFirstSeed = zzef.BioMetricAlertDialogueDu()
            val paySecondSeed = zzef.BioMetricAlertDialogueDu()
            DashboardViewModel.dispatch(
                -702397091, zzef.BioMetricAlertDialogueDu(), paySecondSeed, 702397101,
                payFirstSeed, args, zzef.BioMetricAlertDialogueDu()
            ) as Boolean
        }

        // The bill retry reloads only the balance and leaves the details alone.
        bauViewModel.billCardView.setOnRetryClickListener {
            DuLogs.v(VideoPlaybackService.lambdashowAlertDialogDu0(this), "Balance Retry Button Clicked")
            contractBuilder.loadBalance(
                contractBuilder.currentCustomerId,
                contractBuilder.selectedContract.value?.contract,
                gaTracker
            )
        }

        // Users not logged in by OTP get a loading indicator while the bill history opens. OTP
        // users instead get an analytics event and a sheet of login options.
        bauViewModel.billCardView.setOnBillHistoryClickListener { billId ->
            DuLogs.v(VideoPlaybackService.lambdashowAlertDialogDu0(this), "Bill History Button Clicked")
            val loginType = IgniteUserLoginType.fromValue(mSessionStorage.igniteLoginType)
            if (loginType != IgniteUserLoginType.OTP_LOGIN_USER) {
                showColoredLoading()
                contractBuilder.openBillHistory(billId)
            } else {
                val ctaText = bauViewModel.billCardView.getBillHistoryText()
                val session = SessionStorage.getInstance(DuApplication.getInstance())
                // Records the blocked bill-history tap, with the account's plan, status and
                // segment and the button text.
                trackEvent(
                    "click_cta",
                    EventParams.of(
                        "journey_name" to "otp_login_restriction",
                        "sub_journey_name" to "otp_login",
                        "screen_name" to "main_dashboard",
                        "login_type" to LoginTypeMapper.getLoginType(session),
                        "customer_segment" to session.customerType,
                        "pricegroup" to contractBuilder.customerAccount?.prgCode,
                        "plan_name" to contractBuilder.selectedContract.value?.contract?.rateplan,
                        "plan_status" to contractBuilder.selectedContract.value?.contract?.contractStatus?.lowercase(Locale.ROOT),
                        "plan_type" to contractBuilder.selectedContract.value?.contract?.contractSubType,
                        "click_cta_type" to "link",
                        "click_cta_text" to ctaText,
                        "event_name" to "click_cta"
                    )
                )
                // Both sheet options log out, each to a different login screen type.
                val onBelmeTraClick: (String) -> Unit = {
                    DuLogs.v("LoginOptionsSheet", "UAE pass clicked")
                    contractBuilder.logout(LoginScreenType.UAE_PASS_LOGIN)
                }
                val onUserPasswordClick: (String) -> Unit = {
                    DuLogs.v("LoginOptionsSheet", "User password clicked")
                    contractBuilder.logout(LoginScreenType.USER_NAME_PASSWORD_LOGIN)
                }
                // Shows the login options for the current contract and price group, tagged with
                // the popup's screen name.
                showLoginOptionsSheet(
                    onBelmeTraClick,
                    onUserPasswordClick,
                    contractBuilder.selectedContract.value?.contract,
                    contractBuilder.customerAccount?.prgCode,
                    "main_dashboard_otp_login_restriction_popup"
                )
            }
        }

        // The rewards list holds up to two items in a fixed order: football, then the spinning
        // wheel. Each is added only when its session flag is on, and its titles follow the app
        // language.
        val list = ArrayList<RewardItem>()
        if (mSessionStorage.showFootball) {
            val title = if ("ar".equals(requireContext().getLanguageCode(), ignoreCase = true))
                mSessionStorage.footballTitleAr else mSessionStorage.footballTitle
            val subTitle = if ("ar".equals(requireContext().getLanguageCode(), ignoreCase = true))
                mSessionStorage.footballSubTitleAr else mSessionStorage.footballSubTitle
            list.add(RewardItem("FOOTBALL", title, subTitle, getString(R.string.football_faq_entry_txt)))
        }
        if (mSessionStorage.myRewards) {
            val title = if ("ar".equals(requireContext().getLanguageCode(), ignoreCase = true))
                mSessionStorage.duclubTitleAr else mSessionStorage.duclubTitle
            val subTitle = if ("ar".equals(requireContext().getLanguageCode(), ignoreCase = true))
                mSessionStorage.duclubSubTitleAr else mSessionStorage.duclubSubTitle
            list.add(RewardItem("SPINNING_WHEEL", title, subTitle, getString(R.string.faq_entry_txt)))
        }
        // A reward click is published to the shared view model, which decides what to open.
        val rewardClickListener = object : DuRewardsAdapter.OnRewardClickListener {
            override fun onRewardClick(item: RewardItem) {
                contractBuilder.rewardClick.value = item
            }
        }
        val isArabic = "ar".equals(requireContext().getLanguageCode(), ignoreCase = true)
        val rewardsAdapter = DuRewardsAdapter(list, rewardClickListener, isArabic)
        bauViewModel.rewardsRecyclerView.adapter = rewardsAdapter
        // The carousel is set up only for two or more rewards, so an empty or single-item list is
        // a plain list.
        if (list.size > 1) {
            RewardsListHelper.setUpCarousel(bauViewModel.rewardsRecyclerView)
        }
    }

    /**
     * Routes a deep link key to a screen or to the host. The key is matched in lower case under
     * Locale.ROOT, and a null or empty key is ignored.
     */
    private fun handleDeepLink(action: DraweeController) {
        if (action.lambdashowAlertDialogDu1.key != null && !TextUtils.isEmpty(action.lambdashowAlertDialogDu1.key)) {
            DuLogs.v("DeepLinking Push Received", "Deep link Action Found: $action.key")
            val key: String = action.lambdashowAlertDialogDu1.key
            when (key.lowercase(Locale.ROOT)) {
                "prepaid_manage_add_ons_bot", "manage_addons_data_bundle" -> {
                    // Add-on deep links go to the host along with the broadband contract, which
                    // may be null.
                    navigateDeepLink(DeepLinkNavigation(key, viewModel.tvData.value?.usage?.broadbandContract))
                }
                "change_plan", "postpaid_manage_plan", "manage_plan" -> {
                    // The change-plan aliases open the upgrade page built from the home address
                    // zone.
                    openChangePlan(viewModel.tvData.value?.usage?.addressZone)
                }
                "home_service_cancellation_bot" -> {
                    // Cancellation is passed the detail contract, the English plan name, the
                    // change type "Cancel" and the landline contract code.
                    openHomeServiceCancellation(
                        viewModel.contractDetailState.value?.contract,
                        viewModel.planName.value?.englishName,
                        "Cancel",
                        viewModel.tvData.value?.usage?.landlineContract?.contractCode
                    )
                }
                "billing_details_bot" -> {
                    // The billing details are opened from the bill card.
                    bauViewModel.billCardView.openBillingDetails()
                }
                "pay_now", "cl", "dn", "dunning no payment" -> {
                    // Several payment and dunning keys all run the bill card's pay-now flow.
                    bauViewModel.billCardView.performPayNow()
                }
                "my_favorites", "streaming_offers" -> {
                    // Builds the OTT contract list with broadband first and landline second,
                    // adding each only when present. Both contracts have their contractSubType
                    // overwritten in place, so the change is visible wherever that usage object is
                    // read.
                    val ottContracts = ArrayList<OttContractInfo>()
                    if (viewModel.tvData.value?.usage?.broadbandContract != null) {
                        val broadbandContract = viewModel.tvData.value?.usage?.broadbandContract
                        broadbandContract!!.contractSubType = "fixlineBroadband"
                        ottContracts.add(
                            OttContractInfoFactory.create(
                                viewModel.tvData.value?.usage?.broadbandContract!!,
                                ContractSubType.BROADBAND,
                                viewModel.tvData.value?.usage?.planName
                            )
                        )
                    }
                    if (viewModel.tvData.value?.usage?.landlineContract != null) {
                        val landlineContract = viewModel.tvData.value?.usage?.landlineContract
                        landlineContract!!.contractSubType = "fixlineBroadband"
                        ottContracts.add(
                            OttContractInfoFactory.create(
                                viewModel.tvData.value?.usage?.landlineContract!!,
                                ContractSubType.LANDLINE,
                                viewModel.tvData.value?.usage?.planName
                            )
                        )
                    }
                    // The landline contract is passed along even when it is null, together with
                    // the list, which may be empty.
                    navigateDeepLink(
                        DeepLinkNavigation(key, viewModel.tvData.value?.usage?.landlineContract, ottContracts)
                    )
                }
                "special_offers_bot", "special_offers", "special_offers_1", "special_offers_2",
                "special_offers_3", "special_offers_4" -> {
                    // Special-offer links need TV usage with a landline contract; otherwise they
                    // are dropped without any navigation.
                    val usage = viewModel.tvData.value?.usage
                    if (usage != null) {
                        val landlineContract = usage.landlineContract
                        if (landlineContract != null) {
                            navigateDeepLink(DeepLinkNavigation(key, landlineContract))
                        }
                    }
                }
                "tv_packages_bot", "tv_packages" -> {
                    // TV package links open Manage TV the same way as the TV usage card.
                    openManageTv(
                        viewModel.tvData.value?.usage?.decoderIds as ArrayList<String>?,
                        viewModel.tvData.value?.usage?.piidToDecoderMap as HashMap<String, List<String>>?,
                        viewModel.tvData.value?.usage?.tvContracts as ArrayList<ManageTvModel>?
                    )
                }
                "home_relocation", "home_relocation_bot" -> {
                    // Relocation is passed the broadband contract code and the current address
                    // zone, and either may be null.
                    openIxnoTec(
                        viewModel.tvData.value?.usage?.broadbandContract?.contractCode,
                        viewModel.tvData.value?.usage?.addressZone
                    )
                }
                "home_troubleshooting", "internet_troubleshooting_bot" -> {
                    // Troubleshooting opens only when TV usage exists.
                    viewModel.tvData.value?.usage?.let { usage -> openTroubleshooting(usage) }
                }
                else -> {
                    // Any key not matched above is forwarded to the host with the broadband
                    // contract.
                    DuLogs.v(
                        "DeepLinking Push Received",
                        "other Deeplink should be handled in Dashboard activity VOD extension"
                    )
                    navigateDeepLink(DeepLinkNavigation(key, viewModel.tvData.value?.usage?.broadbandContract))
                }
            }
        }
    }

    /**
     * Navigation is handed to the host by writing to shared LiveData; this fragment does not
     * navigate itself.
     */
    private fun navigateDeepLink(navigation: DeepLinkNavigation) {
        contractBuilder.deepLinkNavigation.value = navigation
    }

    /**
     * Opens home relocation with the contract code and address zone as string extras, which may be
     * null.
     */
    private fun openIxnoTec(contractCode: String?, addressZone: String?) {
        val intent = Intent(context, IxnoTecActivity::class.java)
        val bundle = Bundle()
        bundle.putString("ContractCode", contractCode)
        bundle.putString("CurrentAddressZone", addressZone)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    /**
     * Opens home service cancellation. The contract is sent as a Parcelable, and the plan name,
     * landline code and change type are sent as strings.
     */
    private fun openHomeServiceCancellation(
        contract: Contract?,
        planName: String?,
        changeType: String?,
        landlineContractCode: String?
    ) {
        val intent = Intent(context, HomeServiceCancellationActivity::class.java)
        val bundle = Bundle()
        bundle.putParcelable("bundleKeyContract", contract)
        bundle.putString("bundleKeyFenriNoName", planName)
        bundle.putString("bundleLandlineContract", landlineContractCode)
        bundle.putString("bundleKeyFenriNoChangeType", changeType)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    /**
     * Each contract that is broadband, TV or landline goes into its own bundle under its own
     * extra. When two contracts share a type, the later one replaces the earlier extra, and
     * contracts of any other type are skipped. The activity starts even when no extras were added.
     */
    private fun openTroubleshooting(usage: DashboardHomeFixedContractViewModel.HomeUsage) {
        val intent = Intent(requireActivity(), TroubleshootFixedServicesActivity::class.java)
        val size = usage.contracts.size
        for (i in 0 until size) {
            val contract = usage.contracts[i]
            val bundle = Bundle()
            if (contract.isBroadBand()) {
                bundle.putParcelable("contract1", contract)
                intent.putExtra("bundle", bundle)
            } else if (contract.isDUTV()) {
                bundle.putParcelable("contract2", contract)
                intent.putExtra("bundle1", bundle)
            } else if (contract.isLandLine()) {
                bundle.putParcelable("contract3", contract)
                intent.putExtra("bundle2", bundle)
            }
        }
        startActivity(intent)
    }

    /**
     * Opens a web view with the upgrade URL that BusinessUtil builds from the address zone, the
     * customer account and a base address chosen by language.
     */
    private fun openChangePlan(addressZone: String?) {
        showWebView(
            BusinessUtil.buildUpgradeUrl(
                addressZone,
                contractBuilder.customerAccount,
                if ("ar".equals(context.getLanguageCode(), ignoreCase = true))
                    "https://myaccount.telecom.example/servlet/portal/ar_AE/loginx.html?customerType=homeupgrade"
                else
                    "https://myaccount.telecom.example/servlet/portal/en/loginx.html?customerType=homeupgrade"
            ),
            getString(R.string.change_my_plan)
        )
    }

    /**
     * Starts Manage TV with the decoder ids, the PIID-to-decoder map and the TV contracts. Each of
     * these may be null.
     */
    private fun openManageTv(
        decoderIds: ArrayList<String>?,
        piidToDecoderMap: HashMap<String, List<String>>?,
        tvContracts: ArrayList<ManageTvModel>?
    ) {
        val intent = Intent(mActivity, ManageTvActivity::class.java)
        intent.putStringArrayListExtra("list_decoder_ids", decoderIds)
        intent.putExtra("HASHMAP_PIID_TO_DECODER", piidToDecoderMap)
        intent.putParcelableArrayListExtra("du_tv_contracts_list", tvContracts)
        startActivity(intent)
    }

    /**
     * Turns a header toggle into EXPAND_VIEW or COLLAPSE on a copy of the detail state. If that
     * state has no value, the copy is null.
     */
    override fun onExpandCollapse(viewGroup: View, isActualExpanding: Boolean) {
        DuLogs.v(VideoPlaybackService.lambdashowAlertDialogDu0(this), "Is View Expanded $isActualExpanding")
        if (isActualExpanding) {
            viewModel.mutableContractDetailState.value = viewModel.contractDetailState.value?.copy(
                view_action = ShowContractDetailView.EXPAND_VIEW
            )
        } else {
            viewModel.mutableContractDetailState.value = viewModel.contractDetailState.value?.copy(
                view_action = ShowContractDetailView.COLLAPSE
            )
        }
    }

    /**
     * Becomes true on the first successful details response, and nothing in this class sets it
     * back. It decides whether a deep link runs at once or is stored in drawee.
     */
    private var isExpandedFlag = false

    /**
     * Sends a screen-view event on every resume, with the current contract's plan and status. The
     * plan type is always "postpaid".
     */
    override fun onResume() {
        super.onResume()
        trackEvent(
            "view_services", "screen_view_services", "dashboard_screen_view",
            EventParams.of(
                "customer_segment" to mSessionStorage.customerType,
                "pricegroup" to contractBuilder.customer?.prgCode,
                "journey_name" to "view_services",
                "sub_journey_name" to "dashboard_screen_view",
                "screen_name" to "main_dashboard",
                "plan_name" to viewModel.contractDetailState.value?.contract?.rateplan,
                "plan_status" to viewModel.contractDetailState.value?.contract?.contractStatus?.lowercase(Locale.ROOT),
                "login_type" to LoginTypeMapper.getLoginType(mSessionStorage),
                "plan_type" to "postpaid"
            )
        )
    }

    /**
     * Shows the details in a loading state and starts the detail requests. The TV catalog is
     * requested every time, while the subscription request needs a contract with an MSISDN,
     * contract code and rate plan.
     */
    private fun handleExpandView() {
        bauViewModel.detailsView.visibility = View.VISIBLE
        bauViewModel.detailsView.setLoadingState()
        // Computed from the contract's service list. It is handed to SubscriptionsCallback, or,
        // when the subscription request cannot run, it decides whether the fixed account number is
        // fetched.
        val needsFixedAccountCheck = BusinessUtil.hasFixedLineService(
            viewModel.mutableContractDetailState.value?.contract?.serviceList
        )
        val detailContract = viewModel.mutableContractDetailState.value?.contract
        if (detailContract != null && !detailContract.getMSISDN().isNullOrEmpty() &&
            !detailContract.contractCode.isNullOrEmpty() && !detailContract.rateplan.isNullOrEmpty()
        ) {
            // Slot 0 is the subscription call for the MSISDN and contract code, built by
            // RNImageSizeModule. Slot 1 is the IO scheduler, and the response goes to
            // SubscriptionsCallback on the main thread.
            val args = arrayOf<Any?>(
                RNImageSizeModule(viewModel.useCaseProvider.appRepository)
                    .BioMetricAlertDialogueDu(detailContract.getMSISDN(), detailContract.contractCode, false),
                IoScheduler.get()
            )
            val firstSeed = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu()
            val secondSeed = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu()
            (ApiRequest.dispatch(
                CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(),
                -1812906119, args, secondSeed, firstSeed,
                CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(), 1812906120
            ) as ApiRequest)
                .observeOn(MainThreadScheduler.get())
                .subscribe(
                    viewModel.getResponseWrapperCustomError(
                        DashboardHomeFixedContractViewModel.SubscriptionsCallback(
                            needsFixedAccountCheck, viewModel, detailContract, gaTracker
                        )
                    )
                )
        } else if (needsFixedAccountCheck) {
            // Without the fields the subscription request needs, only the fixed account number is
            // fetched, using the landline number, and the details stay in their loading state
            // unless that lookup updates them.
            viewModel.fetchFixedAccountNumber(
                viewModel.mutableContractDetailState.value?.contract?.landlineNumber, null
            )
        }
        // The TV catalog is fetched with empty parameters through TvService, and TvCatalogCallback
        // stores the result in the view model.
        val tvArgs = arrayOfNulls<Any>(2)
        tvArgs[0] = ServicesUseCase(viewModel.useCaseProvider.appRepository).repository.retrofit
            .create(TvService::class.java).getCatalog(HashMap(), false)
        tvArgs[1] = IoScheduler.get()
        val tvFirstSeed = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu()
        val tvSecondSeed = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu()
        (ApiRequest.dispatch(
            CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(),
            -1812906119, tvArgs, tvSecondSeed, tvFirstSeed,
            CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(), 1812906120
        ) as ApiRequest)
            .observeOn(MainThreadScheduler.get())
            .subscribe(
                viewModel.getResponseWrapperCustomError(
                    DashboardHomeFixedContractViewModel.TvCatalogCallback(viewModel)
                )
            )
    }
}
