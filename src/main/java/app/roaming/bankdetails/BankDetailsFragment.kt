/*
 * Collects bank account details for a roaming refund request and sends them to the shared
 * deactivation view model. On view creation it observes the view model's state stream and
 * dispatches the bank-option init state. When that state comes back, it wires the toolbar, the
 * submit button and the text watchers. Each edit re-runs validation to enable or disable submit.
 * Submit packs the trimmed inputs into a bank-transfer refund mode and dispatches a fetch state
 * that carries it.
 */
package app.roaming.bankdetails

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.base2.BaseFragment2
import app.base2.BaseViewModel
import app.databinding.BankDetailsBinding
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.views.roaming.deactivate.DeactivateRoamingStates
import lanmetec.duapp.splash.views.roaming.deactivate.DeactivateRoamingViewModel
import lanmetec.duapp.splash.views.roaming.deactivate.ModeOfRefund

class BankDetailsFragment : BaseFragment2(), TextWatcher {

    private lateinit var mViewModel: DeactivateRoamingViewModel
    private lateinit var viewBinding: BankDetailsBinding

    override fun getLayoutId(): Int {
        return R.layout.fragment_bank_details
    }
    override fun getBindingVariableId(): Int {
        return 21
    }

    override fun createViewModel(): BaseViewModel<*> {
        // Scoped to the activity, so this fragment shares one view model instance and its state
        // with other fragments of the same activity.
        mViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(DeactivateRoamingViewModel::class.java)
        mViewModel.setView(this)
        return mViewModel
    }

    companion object {
        @JvmStatic
        fun newInstance(): BankDetailsFragment {
            val fragment = BankDetailsFragment()
            val b = Bundle()
            fragment.arguments = b
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding = binding as BankDetailsBinding
        viewBinding.setLifecycleOwner(this)
        viewBinding.executePendingBindings()

        mViewModel.setView(this)

        // The !! throws a NullPointerException if a null state is ever posted to the stream.
        mViewModel.statesLiveData.observe(
            viewLifecycleOwner
        ) { state ->
            onStateReceived(
                state!!
            )
        }

        // Setup happens only after this dispatch goes through handleState and comes back through
        // the observer; if the view model never posts it, the buttons stay unwired.
        dispatchState(
            DeactivateRoamingStates.BankOptionState.InitState.instance
        )
    }

    private fun dispatchState(state: DeactivateRoamingStates) {
        mViewModel.handleState(state)
    }

    // Listeners are wired once the view model reports the initial bank-option state
    private fun onStateReceived(state: DeactivateRoamingStates) {
        // Only the init state triggers setup, and this fragment ignores every other state,
        // including any result of the fetch.
        if (state == DeactivateRoamingStates.BankOptionState.InitState.instance) {
            setupListeners()
        }
    }

    private fun setupListeners() {
        viewBinding.toolbar.backButton.setOnClickListener {
            hostActivity.onBackPressed()
        }

        viewBinding.toolbar.titleText.visibility = View.VISIBLE
        viewBinding.toolbar.titleText.text = getString(R.string.refund_request)

        viewBinding.submitButton.setOnClickListener{
            runWhenReadyClearingSession()

           // Builds the refund mode from five trimmed fields, and the optional swift code is set
           // afterwards.
           val bankInfo = ModeOfRefund.BankTransferMode (
                viewBinding.accountHolderNameInput.text.toString().trim(),
                viewBinding.bankNameInput.text.toString().trim(),
                viewBinding.accountNumberInput.text.toString().trim(),
                viewBinding.ibanInput.text.toString().trim(),
                    viewBinding.branchNameInput.text.toString().trim()
                )

                // The check uses the untrimmed text, so an input of only spaces passes and is
                // stored as an empty swift code after the trim.
                if(viewBinding.swiftCodeInput.text.toString().isNotEmpty()){
                    bankInfo.swiftCode = viewBinding.swiftCodeInput.text.toString().trim()
                }

            dispatchState(
                DeactivateRoamingStates.FetchDeactivateRoamingServiceState(bankInfo)
            )
        }

        // The fragment itself is the watcher for all six inputs, so any edit, swift code included,
        // re-runs validation.
        viewBinding.accountHolderNameInput.addTextChangedListener(this)
        viewBinding.bankNameInput.addTextChangedListener(this)
        viewBinding.accountNumberInput.addTextChangedListener(this)
        viewBinding.ibanInput.addTextChangedListener(this)
        viewBinding.branchNameInput.addTextChangedListener(this)
        viewBinding.swiftCodeInput.addTextChangedListener(this)
    }


    private fun updateSubmitButton() {
       // Validation gets the five required fields untrimmed and never the swift code, so the swift
       // code has no effect on whether submit is enabled.
       viewBinding.submitButton.isEnabled= mViewModel.validateBankDetails(viewBinding.accountHolderNameInput.text.toString(),viewBinding.bankNameInput.text.toString(),
           viewBinding.accountNumberInput.text.toString(),viewBinding.ibanInput.text.toString(),viewBinding.branchNameInput.text.toString())
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
       updateSubmitButton()
    }
}
