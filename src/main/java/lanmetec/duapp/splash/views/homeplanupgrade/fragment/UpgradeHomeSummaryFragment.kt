/*
 * Shows the summary step of a home plan upgrade. It reads the contract and the chosen plan from an
 * activity-scoped HomeUpgradeViewModel and fills in the plan name, price, VAT and total, and the
 * agreement checkbox gates the submit button. On submit, ORDER and SIM SWAP WITH PO CHANGE plans
 * are passed to the host activity's next step; every other action type builds a
 * ChangeRatePlanRequest and sends it through a Retrofit service. Results come back through the
 * SummaryCallback and ResultSignal overrides, which hide the loader first. getViewModel must run
 * before onViewCreated reads homeUpgradeViewModel, and the host activity must implement
 * UpgradeHomeActivityListener.
 */
package lanmetec.duapp.splash.views.homeplanupgrade.fragment

import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.lifecycle.ViewModelProvider
import device.BackgroundScheduler
import device.BaseViewModel
import device.ClpValidationUseCase
import device.HomePlanChangeSummaryBinding
import device.HomeUpgradeViewModel
import device.LanguageHelper
import device.MainThreadScheduler
import device.ResourceHelper
import device.ResultSignal
import device.ServicesRepository
import device.SummaryCallback
import device.UpgradeHomeActivityListener
import lanmetec.duapp.datamodels.models.ErrorInfo
import lanmetec.duapp.datamodels.models.customer.HOME_WIRELESS_UPGRADES_FEE_PLANS
import lanmetec.duapp.datamodels.models.customer.is4GContractPlan
import lanmetec.duapp.datamodels.models.rateplan.ChangeRatePlanRequest
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.data.remote.service.ServicesService
import lanmetec.duapp.splash.views.base.BaseFragment
import java.text.DecimalFormat
import kotlin.jvm.JvmStatic
import kotlin.Pair

@Suppress("DEPRECATION")
class UpgradeHomeSummaryFragment : BaseFragment(), SummaryCallback, ResultSignal {

    /**
     * Activity-scoped, so the contract and planItem set by earlier screens of the same activity
     * are visible here.
     */
    private lateinit var homeUpgradeViewModel: HomeUpgradeViewModel
    private lateinit var binding: HomePlanChangeSummaryBinding
    /**
     * Assigned in onAttach and used when handing off to the next step or showing the success
     * dialog.
     */
    private lateinit var listener: UpgradeHomeActivityListener

    override fun getBindingVariable(): Int {
        return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_home_plan_change_summary
    }

    override fun getViewModel(): BaseViewModel {
        // Scoping to requireActivity() rather than the fragment shares one instance across the
        // flow, and setNavigator(this) lets the view model call back into this fragment.
        homeUpgradeViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(HomeUpgradeViewModel::class.java)
        homeUpgradeViewModel.setNavigator(this)
        return homeUpgradeViewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast holds only while getLayoutId inflates the layout that generates this binding
        // type.
        binding = viewDataBinding as HomePlanChangeSummaryBinding

        val isArabicLanguage = "ar".equals(LanguageHelper.getLanguage(requireContext()), ignoreCase = true)
        binding.parser.changePlanButton.setOnClickListener { navigateBack() }
        binding.parser.changePlanLabel.text = requireContext().resources.getString(R.string.change_my_plan)
        binding.parser.changePlanLabel.visibility = View.VISIBLE
        // Left blank when there is no contract.
        binding.parser.msisdnText.text = homeUpgradeViewModel.contract?.getMSISDN().orEmpty()
        binding.parser.msisdnText.visibility = View.VISIBLE

        if (isArabicLanguage) {
            binding.planNameText.text = homeUpgradeViewModel.planItem?.getPlanNameAR()
        } else {
            binding.planNameText.text = homeUpgradeViewModel.planItem?.getPlanNameEN()
        }
        binding.apply {
            // Values that are not whole numbers, such as "99.5", an empty string or a missing
            // plan, give null and the dash branch below.
            val discountedPrice = homeUpgradeViewModel.planItem?.getDiscountedPrice()?.toIntOrNull()

            if (discountedPrice != null) {
                // 5% VAT on top of the discounted price
                val vat = if (discountedPrice == 0) 0.0 else discountedPrice * 0.05
                // For example, 200 gives vat 10.0 and subTotal 210.0, shown as "210", and 99 gives
                // 4.95 + 99 = 103.95.
                val subTotal = vat + discountedPrice
                // Price and total always show the same VAT-inclusive figure.
                priceText.text = getString(R.string.aed_value, DecimalFormat("#,###.##").format(subTotal))
                totalText.text = getString(R.string.aed_value, DecimalFormat("#,###.##").format(subTotal))
                // This line shows the discounted price itself, followed by the for_5_vat label.
                vatText.text =  "${getString(R.string.aed_value, discountedPrice.toString())} ${getString(R.string.for_5_vat)}"
            }
            else{
                priceText.text = "-"
                totalText.text ="-"
                vatText.text = "-"
            }
        }

        // The submit button follows the checkbox, so it can only be pressed while the terms are
        // ticked.
        binding.agreeCheckBox.setOnCheckedChangeListener { _, isChecked -> setAgreeEnabled(isChecked) }

        // The match ignores case, and any other action type keeps the button text from the layout.
        homeUpgradeViewModel.planItem?.getActionType()?.let {
            when {
                it.equals("PO CHANGE", ignoreCase = true) -> {
                    binding.submitButton.text = getString(com.dorvevia.bot.R.string.confirm)
                }
                it.equals("ORDER", ignoreCase = true) -> {
                    binding.submitButton.text = getString(R.string.key2)
                }
            }
        }

        binding.submitButton.setOnClickListener { submitPlanChange() }

        //link text
        val stringSpanned = getString(R.string.agree_terms_n_condition)
        val str2: Spannable = SpannableString(stringSpanned)
        val clickableSpan1 = object : ClickableSpan() {
            override fun onClick(widget: View) {
                showTermsNCondition()
            }
        }

        binding.termsText.setOnClickListener {
            openTermsAndConditions()
        }

        // The colour and click spans cover the text from this offset to the end, and the prefix
        // before it stays plain.
        val firstSpanMaxLenght= if ("ar".equals(LanguageHelper.getLanguage(context), ignoreCase = true)) 9 else 15
        val foregroundColorSpan = ForegroundColorSpan(ResourceHelper.getColor(requireContext(), R.color.duPink))
        str2.setSpan(foregroundColorSpan, firstSpanMaxLenght, str2.length, 0)
        str2.setSpan(clickableSpan1, firstSpanMaxLenght, str2.length, 0)

        binding.termsText.apply {
            text = str2
            isClickable = true
            // Without LinkMovementMethod, the ClickableSpan would receive no touch events.
            movementMethod = LinkMovementMethod.getInstance()
        }


        //START CLP CALL
        val contract = homeUpgradeViewModel.contract
        val planItem = homeUpgradeViewModel.planItem

        if (planItem != null && contract != null) {
            // All three must hold: the action is ORDER (ignoring case), the contract is a 4G plan
            // and the new rate plan is in the fee list.
            if (planItem.getActionType().equals("ORDER", ignoreCase = true) && contract.is4GContractPlan() &&
                HOME_WIRELESS_UPGRADES_FEE_PLANS.contains(planItem.getNewRatePlan())) {
                homeUpgradeViewModel.apply {
                    // The call runs on the background scheduler, and ClpValidationCallback,
                    // wrapped by the view model's getResponseWrapper, receives the result on the
                    // main thread.
                    ClpValidationUseCase(useCaseProvider.repositoryProvider).getClpContractValidationOnScreenTrigger(
                        contract.getContractCode(), contract.getSubmarket(),
                        contract.getAsset()?.getProdPromInstanceId(),
                        contract.getContractType()
                    )
                        .subscribeOn(BackgroundScheduler.get())
                        .observeOn(MainThreadScheduler.get())
                        .subscribe(getResponseWrapper(HomeUpgradeViewModel.ClpValidationCallback(this)))
                }
                // The blocking loader is shown right after subscribing, and the callback methods
                // below hide it again.
                showStrictColoredLoading()
            }
        }
        //END CLP CALL
    }


    private fun submitPlanChange() {
        // A null planItem gives a null action type, and String?.equals returns false for it, so
        // the request branch is taken.
        if (homeUpgradeViewModel.planItem?.getActionType().equals("ORDER", ignoreCase = true)
            ||
            homeUpgradeViewModel.planItem?.getActionType().equals(
                "SIM SWAP WITH PO CHANGE",
                ignoreCase = true
            )
        ) {
            listener.onNextStep()
        } else {
            val viewModel = homeUpgradeViewModel
            val contract = viewModel.contract
            val planItem = viewModel.planItem
            val request = ChangeRatePlanRequest()
            request.setSourceContractType(contract?.getContractType())
            request.setCurrentRPID(contract?.getRateplanId().orEmpty())
            request.setAccountCode(viewModel.userSession.getCurrentUserCode().orEmpty())
            // The channel is a fixed value for every request.
            request.setChannel("Du-App")
            request.setMsisdn(contract?.getMSISDN().orEmpty())
            request.setOperation(planItem?.getUpClassification())
            request.setFavouriteID(planItem?.getFavouriteID().orEmpty())
            request.setNewRpCodePub(planItem?.getPlanId().orEmpty())
            // an empty discounted price falls back to the original price
            request.setTargetRatePlanMRC(
                if (planItem?.getDiscountedPrice()?.isEmpty() == true) planItem?.getOriginalPrice()
                else planItem?.getDiscountedPrice()
            )
            request.setTargetRatePlanName(planItem?.getPlanNameEN())
            request.setContractCode(contract?.getContractCode().orEmpty())
            request.setCurrentRatePlanName(contract?.getRateplan().orEmpty())
            // The current MRC also takes the target plan's discounted price.
            request.setCurrentRatePlanMRC(planItem?.getDiscountedPrice())
            // A literal "null" inside the category text is removed, and a missing category becomes
            // "".
            request.setTargetRatePlanCategory(planItem?.getRatePlanCategory()?.replace("null", "").orEmpty())

            // A new service instance is created from the repository's Retrofit client on each
            // submit, and ChangeRatePlanCallback is given this fragment so it can report the
            // outcome.
            ServicesRepository(viewModel.useCaseProvider.repositoryProvider).apiClient.getRetrofit()
                .create(ServicesService::class.java).changeRatePlan(request, "application/json", true)
                .subscribeOn(BackgroundScheduler.get())
                .observeOn(MainThreadScheduler.get())
                .subscribe(viewModel.getResponseWrapper(HomeUpgradeViewModel.ChangeRatePlanCallback(viewModel, this)))
        }
    }

    private fun openTermsAndConditions() {
        val language = LanguageHelper.getLanguage(context)
        // The Arabic locale picks the Arabic page, and every other language picks the default
        // page.
        val url = if ("ar".equals(language, ignoreCase = true)) "https://www.telecom.example/ar/terms-and-conditions?mobileapp=yes" else "https://www.telecom.example/terms-and-conditions?mobileapp=yes"
        showWebView(url, "")
    }

    private fun setAgreeEnabled(enabled: Boolean) {
        binding.submitButton.isEnabled = enabled
    }

    private fun navigateBack() {
        // This returns to the previous screen, where the plan can be chosen again.
        requireActivity().onBackPressed()
    }

    /**
     * The success callback clears the loader before building the dialog rows.
     */
    override fun onPlanChangeSuccess(refNo: String?) {
        hideLoading(null)
        val dataList = mutableListOf<Pair<String, String>>()
        // The plan name follows the app language and becomes "" when no plan is set.
        val strName = if ("ar".equals(LanguageHelper.getLanguage(requireContext()), ignoreCase = true)) {
            homeUpgradeViewModel.planItem?.getPlanNameAR()
        } else {
            homeUpgradeViewModel.planItem?.getPlanNameEN()
        }

        dataList.add(Pair(getString(R.string.plan_title), strName ?: ""))
        dataList.add(Pair(getString(R.string.transaction), getString(R.string.plan_change)))
        // The reference row is added only when a reference number is returned.
        refNo?.let {
            dataList.add(Pair(getString(R.string.ref_no), refNo))
        }
        listener.showSuccessDialog(
            dataList, getString(R.string.key161), getString(R.string.plan_successfully_changes_po_change), null
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // A host that does not implement the listener fails on attach with a clearer message,
            // not later at the first call.
            listener = context as UpgradeHomeActivityListener
        } catch (e: ClassCastException) {
            throw ClassCastException("Activity should implement UpgradeHomeActivityListener Listener")
        }
    }

    /**
     * A null discount hides the row, and otherwise both discount fields show the same AED value.
     */
    override fun onDiscountUpdated(discount: Int?) {
        hideLoading(null)
        discount?.let {
            with(binding) {
                discountText.text = getString(R.string.aed_value, discount.toString())
                discountValueText.text = getString(R.string.aed_value, discount.toString())
                discountRow.visibility = View.VISIBLE
            }
        } ?: run {
            binding.discountRow.visibility = View.GONE
        }
    }

    override fun showError(code: String?, message: String?, apiEndPoint: String?) {
        // The error dialog is shown only in hideLoading's completion block, so it never opens
        // while the loader is still up.
        hideLoading {
            showError(ErrorInfo(1).apply {
                this.code = code
                this.message = message
                this.apiEndPoint = apiEndPoint
            })
        }
    }

    companion object {

        @JvmStatic
        fun newInstance(): UpgradeHomeSummaryFragment {
            return UpgradeHomeSummaryFragment()
        }
    }
}
