/*
 * Shows the postpaid plans a prepaid line can move to, lets the user narrow them by minutes type
 * and contract length, and routes a tapped plan to an error or to the host's purchase flow. Plan
 * data comes in through the arguments that newInstance builds, and onViewCreated copies it into
 * the view model. The adapter, the filter sheet and the click handler all read it from there.
 * planViewModel is assigned only in getViewModel, so that call must have run before onViewCreated
 * reads it. The filter callbacks keep minutesFilter and contractDuration in step with the list on
 * screen and switch between the list and the empty state through setPlansVisible.
 */
package lanmetec.duapp.splash.views.pretopostmigration.plans

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.os.Bundle
import android.view.View

import com.facebook.react.devsupport.CxxInspectorPackagerConnection

import lanmetec.duapp.datamodels.models.ErrorInfo
import lanmetec.duapp.datamodels.models.customer.Contract
import lanmetec.duapp.datamodels.models.customer.Customer
import lanmetec.duapp.datamodels.models.pretopostmigration.PostpaidChangePlanData
import lanmetec.duapp.datamodels.models.pretopostmigration.UpgradeToPostpaidItem
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.utils.BusinessUtil
import lanmetec.duapp.splash.views.base.BaseFragment
import lanmetec.duapp.splash.views.dialogs.FiveGDuPassDetailsBottomSheet
import lanmetec.duapp.splash.views.pretopostmigration.PostpaidChangePlanUtils
import lanmetec.duapp.splash.views.pretopostmigration.PostpaidChangePlanUtils.ContractDurationType
import lanmetec.duapp.splash.views.pretopostmigration.PostpaidChangePlanUtils.MinutesType
import lanmetec.duapp.splash.views.pretopostmigration.bottomsheet.PreToPostBottomSheetFragment

import device.AnalyticsConstants
import device.BackButtonListener
import device.BaseViewModel
import device.CacheRequest
import device.FilterClickListener
import device.LanguageResolver
import device.LoggingDetails
import device.LoggingDetailsCallback
import device.PlanSelectionListener
import device.PlansLoadCallback
import device.PlansSnapHelper
import device.PlansVisibilityObserver
import device.PreToPostPlanFragListener
import device.PreToPostPlansAdapter
import device.PreToPostPlansBinding
import device.PreToPostPlansViewModel
import device.RtlAwareDividerDecoration
import device.SpacingDecoration
import device.SurfaceFactory
import device.TimeoutPolicy
import device.VodToggleListener
import device.ViewModelStoreProvider

class PreToPostPlansFragment : BaseFragment(), PlanSelectionListener {

    private lateinit var binding : PreToPostPlansBinding
    private lateinit var planViewModel : PreToPostPlansViewModel
    private var isLoaded = false
    private lateinit var plansAdapter: PreToPostPlansAdapter
    /**
     * The minutes filter last applied, where NONE means no restriction; it is written back by the
     * sheet callbacks so the sheet reopens showing the previous choice.
     */
    var minutesFilter = MinutesType.NONE
    /**
     * The contract-length filter last applied, kept in the same way as minutesFilter; both NONE
     * means every plan is shown.
     */
    var contractDuration = ContractDurationType.NONE
    private lateinit var listener : PreToPostPlanFragListener
    /**
     * Created on the first showFilterSheet call and then reused, so later calls only refresh its
     * filters and replace its listener.
     */
    private var planBottomSheet: PreToPostBottomSheetFragment? = null

    override fun getBindingVariable(): Int {
        return 23}

    override fun getLayoutId(): Int {
        return R.layout.pre_to_post_plans_fragment
    }

    /**
     * Takes the view model from this fragment's own viewModelStore, so it lives as long as the
     * fragment, and registers the fragment as its navigator.
     */
    override fun getViewModel(): BaseViewModel? {

        planViewModel = ViewModelStoreProvider(viewModelStore, viewModelFactory).get(PreToPostPlansViewModel::class.java)
        planViewModel.setNavigator(this)
        return planViewModel

    }

    /**
     * A host that does not implement PreToPostPlanFragListener fails here at attach time with an
     * explicit message, not later when a plan is tapped.
     */
    override fun onAttach (context : Context) {
        super.onAttach(context)
        try {
            listener = context as PreToPostPlanFragListener
        } catch (ex : ClassCastException) {

            throw ClassCastException("Activity should implement PreToPostPlanFragListener interface")
        }
    }

    override fun currentScreenName(): String? {
        return "PostpaidUpsellPlansList"
    }

    override fun onViewCreated (view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = viewDataBinding as PreToPostPlansBinding
        // Customer type is compared case-insensitively against "enterprise"; any other value, such
        // as "Individual", is tracked under the consumer category.
        trackEvent(if (planViewModel.useCaseProvider.sessionHolder.sessionStorage.customerType.equals("enterprise", ignoreCase = true)) "Postpaid_Upsell_Ent" else "Postpaid_Upsell_Cons", "Postpaid_Upsell_Plans_List", "Plans_List_Screen")
        
        val arguments = arguments
        if (arguments != null) {
            // Each argument is copied only when present and non-null, so a missing entry leaves
            // the view model's current value; later lines read changePlanData and its contract and
            // customer without null checks.
            if (arguments.containsKey("POSTPAID_CHANGE_PLAN_DATA") && arguments.getParcelable<PostpaidChangePlanData>("POSTPAID_CHANGE_PLAN_DATA") != null) {
                planViewModel.changePlanData = arguments.getParcelable<PostpaidChangePlanData>("POSTPAID_CHANGE_PLAN_DATA")!!
            }
            if (arguments.containsKey(contractKey) && arguments.getParcelable<Contract>(contractKey) != null) {
                planViewModel.contract = arguments.getParcelable(contractKey)!!
            }
        }


        this.arguments

        binding.header.backButton.setOnClickListener(BackButtonListener(this))
        binding.header.titleText.visibility = View.VISIBLE
        binding.header.msisdnText.visibility = View.VISIBLE
        binding.header.titleText.text = this.getString(R.string.choose_postpaid_plan)
        // The header shows the MSISDN from changePlanData's contract, not from the separate
        // contract argument.
        binding.header.msisdnText.text = this.getString(R.string.mobile_colun).toString() + " " + planViewModel.changePlanData.contract.getMSISDN()

        val cache = planViewModel
        val customer: Customer = cache.changePlanData.customer

        // Only customers with an ID expiry date start this request.
        if (customer.idExpDate != null) {
            // Fills two slots, a CacheRequest wrapping logging details for the session and a
            // surface from SurfaceFactory. The dispatched result is cast back to CacheRequest,
            // given the default timeout policy, and subscribed with a PlansLoadCallback holding
            // this view model and customer.
            val args = arrayOfNulls<Any>(2)
            val useCaseProvider = cache.useCaseProvider
            val details = LoggingDetails(useCaseProvider.sessionHolder)
            args[0] = CacheRequest.of(LoggingDetailsCallback(details))
            args[1] = SurfaceFactory.create()
            val firstToken = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu()
            val secondToken = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu()
            (CacheRequest.dispatch(
                CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(),
                -1812906119, args, secondToken, firstToken,
                CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(), 1812906120
            ) as CacheRequest)
                .withPolicy(TimeoutPolicy.defaultPolicy())
                .subscribe(PlansLoadCallback(cache, customer))
        }

        // The empty-state text is set up front so it is ready whenever setPlansVisible(false)
        // reveals it.
        binding.emptyState.messageText.setText(R.string.no_eligible_plans_available_for_migration)

        // The adapter is built over filteredPlansList, and showAllPlans then displays every plan,
        // which matches both filters starting at NONE.
        plansAdapter = PreToPostPlansAdapter(
            requireContext(),
            this,
            planViewModel.changePlanData.filteredPlansList,
            planViewModel.changePlanData.vodDiscount
        )
        binding.plansList.setAdapter(plansAdapter)
        plansAdapter.showAllPlans()

        binding.filterButton.setOnClickListener(FilterClickListener(this))

        // The view's lifecycle owner is used here, so the observer stays registered only for this
        // view's lifetime.
        planViewModel.plansVisibility.observe(viewLifecycleOwner, PlansVisibilityObserver(this))

        // The discount section appears only when the computed discount is above zero and at least
        // one plan exists; for example, a zero discount or an empty list sets it to GONE.
        val discountPct: Float = PostpaidChangePlanUtils.vodDiscountAmount(planViewModel.changePlanData.vodDiscount)
        if (discountPct > 0 && planViewModel.changePlanData.filteredPlansList.size > 0) {
            binding.vodSection.vodTitle.setText(this.getString(R.string.vod_discount, planViewModel.changePlanData.vodDiscount))

            // Arabic UI with non-empty desAr gives right-to-left Arabic text, and non-Arabic UI
            // with non-empty desEn gives left-to-right English. Anything else, such as Arabic UI
            // with empty desAr even when desEn is filled, uses the formatted short description in
            // locale direction.
            if ("ar".equals(LanguageResolver.currentLanguage(activity), ignoreCase = true) && !planViewModel.changePlanData.desAr.isEmpty()) {
                binding.vodSection.vodDescription.setText(planViewModel.changePlanData.desAr)
                binding.vodSection.vodDescription.setTextDirection(View.TEXT_DIRECTION_RTL)
            } else if (!"ar".equals(
                    LanguageResolver.currentLanguage(
                        activity
                    ), ignoreCase = true
                ) && !planViewModel.changePlanData.desEn.isEmpty()
            ) {
                binding.vodSection.vodDescription.setText(planViewModel.changePlanData.desEn)
                binding.vodSection.vodDescription.setTextDirection(View.TEXT_DIRECTION_LTR)
            } else {
                binding.vodSection.vodDescription.setText(
                    this.getString(
                        R.string.vod_discount_short_description,
                        planViewModel.changePlanData.vodDiscount
                    )
                )
                binding.vodSection.vodDescription.setTextDirection(View.TEXT_DIRECTION_LOCALE)
            }

            binding.vodSection.vodToggle.setOnClickListener(VodToggleListener(this))
            binding.vodSection.root.visibility = View.VISIBLE
        } else {
            binding.vodSection.root.visibility = View.GONE
        }
    }

    /**
     * Fades the details over 500 ms. Visibility and arrow rotation change only in onAnimationEnd,
     * so the visibility check sees the state left by the last finished animation, and analytics
     * fire only on expanding.
     */
    fun toggleVodDetails () {
        if (binding.vodSection.vodDetails.visibility == View.VISIBLE) {
            binding.vodSection.vodDetails.animate()
                .alpha(0f)
                .setDuration(500)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        binding.vodSection.vodDetails.visibility = View.GONE
                        binding.vodSection.vodArrow.rotation = 0f
                    }
                })
        } else {
            val customerType = planViewModel.useCaseProvider.sessionHolder.sessionStorage.customerType
            trackEvent(
                if (customerType.equals("enterprise", ignoreCase = true)) "Postpaid_Upsell_Ent" else "Postpaid_Upsell_Cons",
                "Postpaid_Upsell_Plans_List",
                "Offer_Details"
            )
            binding.vodSection.vodDetails.animate()
                .alpha(1f)
                .setDuration(500)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        binding.vodSection.vodDetails.visibility = View.VISIBLE
                        binding.vodSection.vodArrow.rotation = 180f
                    }
                })
        }
    }

    /**
     * Hands back navigation to the host activity and does nothing when mActivity is null.
     */
    fun goBack () {
        if (mActivity != null) {
            mActivity.onBackPressed()
        }
    }

    /**
     * Pushes the current filters into the sheet and refreshes it before showing. The listener is
     * replaced on every call, and each callback dismisses the sheet itself.
     */
    fun showFilterSheet () {
        if (planBottomSheet == null) {
            planBottomSheet = PreToPostBottomSheetFragment.newInstance()
        }
        planBottomSheet!!.minutesType = minutesFilter
        planBottomSheet!!.contractDurationType = contractDuration
        planBottomSheet!!.refreshFilters()
        planBottomSheet!!.filterListener = object : PreToPostBottomSheetFragment.FilterListener {
            override fun onFilterApplied (minutesType: MinutesType, ctDurationType: ContractDurationType) {
                minutesFilter = minutesType
                contractDuration = ctDurationType

                // Applying with both filters at NONE behaves the same as a reset: every plan is
                // shown and the summary says so.
                if (minutesType == MinutesType.NONE && ctDurationType == ContractDurationType.NONE) {
                    plansAdapter.showAllPlans()
                    binding.filterSummary.setText(this@PreToPostPlansFragment.getString(R.string.showing_all_plans))
                } else {
                    // The displayed list is rebuilt from allPlans and not from the previous
                    // result, so filters applied one after another never stack.
                    plansAdapter.displayedPlans.clear()
                    plansAdapter.displayedPlans.addAll(
                        PostpaidChangePlanUtils.filterPlans(minutesType, ctDurationType, plansAdapter.allPlans)
                    )
                    plansAdapter.notifyDataSetChanged()
                    // An empty result hands over to the empty state, which also hides the filter
                    // row.
                    if (plansAdapter.displayedPlans.size <= 0) {
                        plansAdapter.listener.setPlansVisible(false)
                    } else {
                        plansAdapter.listener.setPlansVisible(true)
                    }
                    // The summary is rebuilt with the contract label first and the minutes label
                    // second. For example, TWO_YEAR_CONTRACT with NATIONAL gives the 24-months
                    // label, the localized "and", then the national-minutes label.
                    binding.filterSummary.setText("")
                    if (ctDurationType == ContractDurationType.ONE_YEAR_CONTRACT) {
                        appendFilterLabel(this@PreToPostPlansFragment.getString(R.string._12_months))
                    }
                    if (ctDurationType == ContractDurationType.TWO_YEAR_CONTRACT) {
                        appendFilterLabel(this@PreToPostPlansFragment.getString(R.string._24_months))
                    }
                    if (minutesType == MinutesType.NATIONAL) {
                        appendFilterLabel(this@PreToPostPlansFragment.getString(R.string.national_local_minutes))
                    }
                    // FLEXI and INTERNATIONAL share a single label.
                    if (minutesType == MinutesType.FLEXI || minutesType == MinutesType.INTERNATIONAL) {
                        appendFilterLabel(this@PreToPostPlansFragment.getString(R.string.flexible_local_amp_international_minutes))
                    }
                }
                planBottomSheet!!.dismiss()
            }

            override fun onFilterReset () {
                minutesFilter = MinutesType.NONE
                contractDuration = ContractDurationType.NONE
                plansAdapter.showAllPlans()
                binding.filterSummary.setText(this@PreToPostPlansFragment.getString(R.string.showing_all_plans))
                planBottomSheet!!.dismiss()
            }

            override fun onFilterCancelled () {
                planBottomSheet!!.dismiss()
            }
        }
        planBottomSheet!!.show(getChildFragmentManager(), "PreToPostBottomSheetFragment")
    }

    /**
     * Decorations are added only when the list has none, so repeated calls with true do not stack
     * the 30-unit spacing and the divider. The divider's direction follows whether the UI language
     * is "ar".
     */
    fun setPlansVisible(hasAny: Boolean) {
        if (hasAny) {
            if (binding.plansList.getItemDecorationCount() == 0) {
                binding.plansList.addItemDecoration(SpacingDecoration(30))
                val isRtl = "ar".equals(
                    LanguageResolver.currentLanguage(requireContext()), ignoreCase = true
                )
                binding.plansList.addItemDecoration(RtlAwareDividerDecoration(requireContext(), isRtl))
            }
            // Clearing the fling listener first lets a fresh snap helper attach each time this
            // runs, and scrolling to position 0 starts a newly filtered list at its first plan.
            binding.plansList.setOnFlingListener(null)
            PlansSnapHelper().attachToRecyclerView(binding.plansList)
            binding.plansList.scrollToPosition(0)
            binding.plansList.setVisibility(View.VISIBLE)
            binding.filterLayout.setVisibility(View.VISIBLE)
            binding.emptyState.root.setVisibility(View.GONE)
        } else {
            binding.plansList.setVisibility(View.GONE)
            binding.filterLayout.setVisibility(View.GONE)
            binding.emptyState.root.setVisibility(View.VISIBLE)
        }
    }

    /**
     * Checks run in a fixed order: the Emirati line limit for the EMTRP plan, then Suspend, then
     * On-hold, then a non-Emirates-ID document on a prepaid contract. Only a plan that passes
     * every check reaches buyBundle.
     */
    override fun onPlanClicked (itemm: UpgradeToPostpaidItem) {

        trackForAnalytics(if (planViewModel.useCaseProvider.sessionHolder.sessionStorage.customerType.equals("enterprise", ignoreCase = true)) "Postpaid_Upsell_Ent" else "Postpaid_Upsell_Cons",
            "Postpaid_Upsell_Plans_List", "Change_to_this_Plan_" + itemm.plannameEn)

        // The plan id and nationality decide the limit case. For example, EMTRP for an Emirati
        // customer with 6 lines is blocked here, while 5 lines passes on to the status checks.
        if (itemm.id.equals("EMTRP", ignoreCase = true) && BusinessUtil.isEmirati(planViewModel.changePlanData.customerAccount
                .nationality) && BusinessUtil.getEmiratiLineCount(
                planViewModel.changePlanData.customerAccount) > 5) {

            // This error is shown by the fragment itself through showError, while the status
            // errors below are handed to the host through showIDExpiredError.
            val errorInfo = ErrorInfo(1)
            errorInfo.code = "1"
            errorInfo.title = this.getString(R.string.plan_error_title)
            errorInfo.message = this.getString(R.string.error_emirati_limit_reached)
            errorInfo.code = "0"
            showError(errorInfo)
            trackErrorAnalytics(getString(R.string.error_emirati_limit_reached))
        } else {
            //Check Contract ID Status for Suspended or On-Hold

            if (planViewModel.changePlanData.contract.contractStatus.equals("Suspend", ignoreCase = true)) {
                // Status matching ignores case, so "SUSPEND" also matches; the host receives the
                // contract's own status string.
                val errorInfo = ErrorInfo(1)
                errorInfo.code = "1"
                errorInfo.title = this.getString(R.string.expiry_id_nag_title)
                errorInfo.message = this.getString(R.string.key463)
                trackErrorAnalytics("Account is suspended")
                listener.showIDExpiredError(planViewModel.changePlanData.contract, errorInfo,
                    planViewModel.changePlanData.contract.contractStatus, planViewModel.changePlanData.customerAccount)
            } else if (planViewModel.changePlanData.contract.contractStatus.equals("On-hold", ignoreCase = true)) {
                // Same handling as the suspended case, with the on-hold message and the contract's
                // own status string.
                val errorInfo = ErrorInfo(1)
                errorInfo.code = "1"
                errorInfo.title = this.getString(R.string.expiry_id_nag_title)
                errorInfo.message = this.getString(R.string.account_on_hold_msg)
                trackErrorAnalytics("Account is on Hold")
                listener.showIDExpiredError(planViewModel.changePlanData.contract, errorInfo,
                    planViewModel.changePlanData.contract.contractStatus, planViewModel.changePlanData.customerAccount)
            } else if (!(planViewModel.changePlanData.customerAccount.documentType.equals("Emirates ID", ignoreCase = true)) &&
                planViewModel.changePlanData.contract.contractType.equals("prepaid", ignoreCase = true)) {

                val errorInfo = ErrorInfo(1)
                errorInfo.code = "1"
                errorInfo.title = this.getString(R.string.plan_error_title)
                errorInfo.message = this.getString(R.string.plan_error_msg)
                trackErrorAnalytics("Update your ID documents to Emirates ID")
                // This case passes the fixed "NOT_EMIRATION_ID" in place of a contract status, so
                // the host can tell it apart from Suspend and On-hold.
                listener.showIDExpiredError(planViewModel.changePlanData.contract, errorInfo,
                    "NOT_EMIRATION_ID", planViewModel.changePlanData.customerAccount)

                return
            } else {
                // The host receives the current plan's price, or an empty string when there is no
                // current plan.
                val upgradeAmt: String = if (planViewModel.changePlanData.currentPlan != null)
                    planViewModel.changePlanData.currentPlan.price
                else ""
                listener.buyBundle(planViewModel.changePlanData.contract, itemm, upgradeAmt)
            }
        }
    }

    /**
     * Logs under the shared error category and screen, with a label made of the prefix, a colon
     * and the given message.
     */
    private fun trackErrorAnalytics(msg: String){
        trackForAnalytics(AnalyticsConstants.ERROR_CATEGORY, AnalyticsConstants.ERROR_SCREEN, AnalyticsConstants.ERROR_LABEL_PREFIX + ":" + msg)

    }

    override fun onFiveGDetailsClicked () {
        // The sheet is given planViewModel.contract, the separate contract argument, and not
        // changePlanData's contract.
        val sheet: FiveGDuPassDetailsBottomSheet = FiveGDuPassDetailsBottomSheet.newInstance(planViewModel.contract, "change_plan_flow")
        sheet.show(childFragmentManager, sheet.getTag())
    }

    /**
     * The first label replaces the empty summary; each later label is appended after a space, the
     * localized "and" and another space.
     */
    private fun appendFilterLabel (label: String) {
        if (binding.filterSummary.getText() != null && binding.filterSummary.getText().length > 0) {
            binding.filterSummary.append(" " + this.getString(R.string.and) + " " + label)
        } else {
            binding.filterSummary.setText(label)
        }
    }


    companion object {
        /**
         * newInstance and onViewCreated both use this key, so the two stay matched only while both
         * read it from here.
         */
        private var contractKey = "contract"

        @JvmStatic
        fun newInstance (postpaidChangePlanData: PostpaidChangePlanData?, contract: Contract?): PreToPostPlansFragment {
            val fragment = PreToPostPlansFragment()
            val args = Bundle()
            args.putParcelable("POSTPAID_CHANGE_PLAN_DATA", postpaidChangePlanData)
            args.putParcelable(contractKey, contract)
            fragment.setArguments(args)
            return fragment
        }

        // Intentionally empty.
        @JvmStatic
        fun doNothing() {}
    }
}
