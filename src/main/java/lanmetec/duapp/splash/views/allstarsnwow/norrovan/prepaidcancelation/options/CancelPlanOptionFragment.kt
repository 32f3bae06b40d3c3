package lanmetec.duapp.splash.views.allstarsnwow.norrovan.prepaidcancelation.options

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import lanmetec.duapp.datamodels.models.ErrorInfo
import lanmetec.duapp.datamodels.models.customer.CustomerAccount
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.views.base.BaseFragment

import device.BaseViewModel
import device.CancelPlanAction
import device.CancelPlanOptionBinding
import device.CancelPlanOptionViewModel

class CancelPlanOptionFragment : BaseFragment() {

    lateinit var binding: CancelPlanOptionBinding
    /**
     * Assigned only in getViewModel, and both onViewCreated and onLoadCustomerAccount read it, so
     * getViewModel must run first or the lateinit access throws.
     */
    private lateinit var cancelPlanViewModel: CancelPlanOptionViewModel

    override fun getViewModel(): BaseViewModel {
        // Scoped to the activity, so any fragment of the same activity asking for this class gets
        // the same instance and shares its action stream.
        cancelPlanViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(CancelPlanOptionViewModel::class.java)
        cancelPlanViewModel.setNavigator(this)
        return cancelPlanViewModel
    }

    /**
     * Reads binding, so it must run after onViewCreated has assigned it; the contract is read only
     * after loadCustomerAccount has been given the account.
     */
    override fun onLoadCustomerAccount(customerAccount: CustomerAccount) {
        super.onLoadCustomerAccount(customerAccount)
        cancelPlanViewModel.loadCustomerAccount(customerAccount)

        //toolbar section
        val toolbar = binding.toolbar
        // The toolbar back arrow leaves the screen; the third option posts the Cancel action.
        toolbar.backButton.setOnClickListener { navigateBack() }
        toolbar.titleView.text = getString(R.string.cancel_plan_title)
        toolbar.titleView.visibility = View.VISIBLE
        // A null msisdn shows as empty text.
        toolbar.msisdnView.text = cancelPlanViewModel.contract.msisdn ?: ""
        toolbar.msisdnView.visibility = View.VISIBLE

        //description section
        val msisdn = "(${cancelPlanViewModel.contract.msisdn ?: ""})"
        val description = getString(R.string.plan_cancel_option_screen_desc_one, msisdn)
        val spannableString = SpannableString(description)
        // indexOf finds the first match, and when the text does not contain it (-1) the
        // description is shown without bold. Example: a ten-digit number gives a 12-character
        // string, so with startIndex 30 the bold span covers 30 to 42.
        val startIndex = description.indexOf(msisdn)
        if (startIndex != -1) {
            spannableString.setSpan(StyleSpan(Typeface.BOLD), startIndex, startIndex + msisdn.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        binding.descriptionOne.text = spannableString
        // The resource string is parsed as HTML so its markup renders as styled text.
        binding.descriptionTwo.text = Html.fromHtml(getString(R.string.plan_cancel_option_screen_desc_two), Html.FROM_HTML_MODE_LEGACY)
        binding.keepPlanButton.setOnClickListener { keepCurrentPlan() }
        binding.renmeRiaButton.setOnClickListener { switchMyPlan() }
        binding.backPlanButton.setOnClickListener { cancelMyPlan() }
    }

    companion object {

        fun newInstance() = CancelPlanOptionFragment()
    }

    override fun getBindingVariable() = 0
    override fun getLayoutId() = R.layout.fragment_cancel_plan_option

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The binding comes from the view inflated by the base class and must be set before
        // onLoadCustomerAccount touches it.
        binding = viewDataBinding as CancelPlanOptionBinding
        binding.lifecycleOwner = this
        binding.executePendingBindings()

        cancelPlanViewModel.loadCurrentCustomer()

        // Observed with the view lifecycle so callbacks stop when the view is destroyed; only
        // Error outcomes are handled here, and other actions are ignored by this fragment.
        cancelPlanViewModel.action.observe(viewLifecycleOwner, Observer {
            if (it is CancelPlanAction.Outcome.Error) {

                showError(ErrorInfo(1).apply {
                    this.code = ""
                    this.message = it.message
                    this.apiEndPoint = ""
                    // The error button label follows the error's isRecharge flag.
                    this.action = if (it.isRecharge) {
                        getString(R.string.recharge_button_text)
                    } else {
                        getString(R.string.back_to_dashboard)
                    }
                    hideFeedBackButton = it.hideFeedbackButton
                }, 250)
            }
        })

        trackScreenName("PrepaidCancelPlanOptions")
    }

    private fun cancelMyPlan() {
        trackEvent("Prepaid Plan Cancellation", "Prepaid Cancel Plan Option", "Cancel my plan")
        cancelPlanViewModel.postAction(CancelPlanAction.Cancel(true))
    }

    private fun switchMyPlan() {
        trackEvent("Prepaid Plan Cancellation", "Prepaid Cancel Plan Option", "Switch my plan")
        cancelPlanViewModel.postAction(CancelPlanAction.Switch)
    }

    private fun keepCurrentPlan() {
        trackEvent("Prepaid Plan Cancellation", "Prepaid Cancel Plan Option", "Keep my current plan")
        // Returns RESULT_OK with an empty intent and closes the activity, so keeping the plan ends
        // the flow without posting any action to the view model.
        requireActivity().setResult(Activity.RESULT_OK, Intent())
        requireActivity().finish()
    }

    private fun navigateBack() {
        // Delegates to the activity's own back handling.
        requireActivity().onBackPressed()
    }
}
