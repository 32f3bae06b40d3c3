/*
 * Shows a contact-verification form for wireless troubleshooting, sharing the activity-scoped
 * WirelessTroubleshootingViewModel with other screens of the same activity. After the view is
 * created, the fragment starts observing the view model's state and then pushes
 * SecondaryButtonClickState itself, so its own observer binds the e-mail input and the header.
 * Pressing the button sends ContinueButtonClickState with the typed text and logs an analytics
 * event. A later TertiaryButtonClickState makes the fragment ask the view model for a success info
 * screen.
 */
package app.troubleshoot.contact

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import base.BaseFragment
import app.util.ViewUtils
import lanmetec.duapp.datamodels.models.customer.get4g5gBandName
import lanmetec.duapp.splash.R
import app.databinding.ScrollFormBinding4
import lanmetec.duapp.splash.utils.gautils.GaTagInfo
import lanmetec.duapp.splash.views.home.wirelesstroubleshooting.WirelessTroubleshootingState
import lanmetec.duapp.splash.views.home.wirelesstroubleshooting.WirelessTroubleshootingState.ButtonState
import lanmetec.duapp.splash.views.home.wirelesstroubleshooting.WirelessTroubleshootingViewModel
import io.reactivex.disposables.Disposable
import splash.duapp.duleaf.customviews.validator.RxValidator

class VerifyContactDetailsFragment : BaseFragment<ScrollFormBinding4, WirelessTroubleshootingViewModel>() {
    override fun getLayoutId() = R.layout.fragment_ht_verify_contact_details
    override fun getBindingVariableId() = 0
    /**
     * Scoping the view model to requireActivity() lets this fragment see state set by other
     * fragments of the same activity, and setView links the view model to this fragment.
     */
    override fun createViewModel() = ViewModelProvider(requireActivity(), viewModelFactory)[WirelessTroubleshootingViewModel::class.java].also {
        mViewModel = it
        it.setView(this)
    }

    lateinit var viewBinding: ScrollFormBinding4

    companion object {
        fun newInstance(): VerifyContactDetailsFragment {
            return VerifyContactDetailsFragment().apply {
                arguments = Bundle()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding = getBinding() as ScrollFormBinding4
        observeViewModel()
        // The observer is registered one line earlier, and this state is what drives its
        // form-binding branch.
        mViewModel.handleState(WirelessTroubleshootingState.ButtonState.SecondaryButtonClickState)
    }

    private lateinit var mViewModel: WirelessTroubleshootingViewModel

    private fun observeViewModel() {
        mViewModel.state.observe(viewLifecycleOwner) {
            when (it) {
                is WirelessTroubleshootingState.ButtonState.SecondaryButtonClickState -> {
                    bindEmailInput()
                    bindHeader()
                }
                is ButtonState.TertiaryButtonClickState -> {
                    resetProgress(null)
                    // The success screen reuses the analytics category and product label of the
                    // continue click, through buildGaTagInfo.
                    mViewModel.handleState(WirelessTroubleshootingState.ShowInfo(
                        getString(R.string.ht_successfully_submitted), getString(R.string.ht_verify_details_succes_screen_desc),
                        getString(R.string.back_to_dashboard), getString(R.string.ht_button_view_troubleshoot_article),
                        2012,buildGaTagInfo()))
                }
            }
        }
    }

    private fun bindHeader() {
        viewBinding.emptyState.apply {
            backButton.setOnClickListener { requireActivity().onBackPressed() }
            title.text = getString(R.string.ht_troubleshoot_label)
            title.isVisible = true
            ViewUtils.setVisible(tvSubTitle)
            // A missing account or customer code gives an empty subtitle instead of the text
            // "null".
            tvSubTitle.text = mViewModel.getCustomerAccount()?.customerCode ?: ""
        }
    }

    private fun bindEmailInput()
    {
        viewBinding.run {
            firstButton.setOnClickListener {
                mViewModel.handleState(ButtonState.ContinueButtonClickState(inputBox.text.toString()))
                // With no contract, the string templates print "null null" as the label.
                sendRequest(
                    "home_wireless_troubleshoot", "contact verify ${mViewModel.getAnalyticsEventName()}",
                    "${mViewModel.getContract()?.rateplan} ${mViewModel.getContract()?.get4g5gBandName()}")
            }
            // The continue button is only enabled while the input holds a valid e-mail address
            validationSubscription?.dispose()
            // The earlier subscription is disposed just above, so a repeated
            // SecondaryButtonClickState leaves only one validator controlling the button.
            validationSubscription = RxValidator.createFor(inputBox).nonEmpty().email().onValueChanged().toObservable().subscribe { validationResult ->
                firstButton.isEnabled = validationResult.isProper
            }
            // The field is filled after the validator is attached, and a null e-mail leaves the
            // box empty.
            inputBox.setText(mViewModel.getCustomerAccount()?.email)
        }
    }

    /**
     * The event name becomes "contact verify successs dashboard" followed by the view model's
     * analytics event name.
     */
    fun buildGaTagInfo()= GaTagInfo(
            "home_wireless_troubleshoot","contact verify successs dashboard" +
           " ${mViewModel.getAnalyticsEventName()}", "${mViewModel.getContract()?.rateplan} ${mViewModel.getContract()?.get4g5gBandName()}")


    private var validationSubscription: Disposable? = null
    /**
     * The validator subscription is released here with the fragment, not with its view.
     */
    override fun onDestroy() {
        super.onDestroy()
        validationSubscription?.dispose()
    }
}
