/*
 * Collects the first four and last four card digits for a roaming refund request and mirrors them
 * onto a card panel whose two middle groups stay as fixed asterisks. The view model is taken at
 * activity scope, so this screen shares its instance and state with the activity's other screens.
 * Text watchers on the two inputs refresh the save button's enabled state, and the first-four
 * input also picks which brand icon is shown. Tapping save wraps the trimmed inputs in a
 * credit-card refund mode and hands the resulting state to the view model.
 */
package app.roaming.cardrefund

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.base2.BaseFragment2
import app.base2.BaseViewModel
import lanmetec.duapp.splash.R
import app.databinding.LoginFormBinding2 as FragmentCardDetailsBinding
import lanmetec.duapp.splash.views.roaming.deactivate.DeactivateRoamingStates
import lanmetec.duapp.splash.views.roaming.deactivate.DeactivateRoamingViewModel
import lanmetec.duapp.splash.views.roaming.deactivate.ModeOfRefund
import splash.duapp.lanmetec.customviews.CreditCardUtil

/**
 * Card details step of the refund request.
 *
 * Shows the card panel with VISA/Mastercard icons and masked middle digits,
 * first-four and last-four inputs; submit is enabled once both have 4 characters.
 */
class CardDetailsFragment : BaseFragment2() {

    private lateinit var viewBinding: FragmentCardDetailsBinding
    private lateinit var mViewModel: DeactivateRoamingViewModel

    override fun getLayoutId(): Int = R.layout.fragment_card_details

    override fun getBindingVariableId(): Int = 21

    override fun createViewModel(): BaseViewModel<*> {
        // Scoping to requireActivity() requires the fragment to be attached, and returns the same
        // view model instance to every screen in that activity.
        mViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(DeactivateRoamingViewModel::class.java)
        mViewModel.setView(this)
        return mViewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The base class must already have inflated the binding. setupViews reads this lateinit
        // field, so it has to run after this assignment.
        viewBinding = getBinding() as FragmentCardDetailsBinding
        viewBinding.setLifecycleOwner(this)
        viewBinding.executePendingBindings()
        mViewModel.setView(this)
        setupViews()
    }

    private fun setupViews() {
        // Observing keeps a lifecycle-bound subscription, but StatesIgnorer discards every state
        // it receives.
        mViewModel.statesLiveData.observe(viewLifecycleOwner) { StatesIgnorer.onStatesReceived(it) }

        viewBinding.toolbar.backButton.setOnClickListener { hostActivity.onBackPressed() }
        viewBinding.toolbar.toolbarTitle.setVisibility(View.VISIBLE)
        viewBinding.toolbar.toolbarTitle.setText(getString(R.string.refund_request))

        // Save button
        viewBinding.saveButton.setOnClickListener {
            runWhenReadyClearingSession()
            // Trimmed here, matching the trimmed length that the enable check counts.
            val first4 = viewBinding.emailInput.text.toString().trim()
            val last4 = viewBinding.passwordInput.text.toString().trim()
            
            // For example, " 4111 " and "1111" are sent as "4111" and "1111", with the same
            // trimming the enable check applies.
            val mode = ModeOfRefund.CreditCardMode(first4, last4)
            dispatchState(DeactivateRoamingStates.FetchDeactivateRoamingServiceState(mode))
        }

        // Populate card panel with masked numbers
        viewBinding.panel.setTwo.text = "****"
        viewBinding.panel.setThree.text = "****"

        // Watch first-four digits
        viewBinding.emailInput.addTextChangedListener(First4Watcher(viewBinding))
        // Watch last-four digits
        viewBinding.passwordInput.addTextChangedListener(Last4Watcher(viewBinding))
    }

    private fun dispatchState(states: DeactivateRoamingStates) {
        mViewModel.handleState(states)
    }



    /**
     * For example, " 1234" counts as four characters, while "123" or "12345" keeps the button
     * disabled.
     */
    private fun updateSubmitEnabled() {
        val first4 = viewBinding.emailInput.text.toString().trim()
        val last4 = viewBinding.passwordInput.text.toString().trim()
        // Both fields need exactly 4 characters after trimming; an empty or longer field keeps the button
        // disabled.
        viewBinding.saveButton.setEnabled(first4.length == 4 && last4.length == 4)
    }

    private fun updateCardType(number: String) {
        // Any type other than VISA or MASTERCARD, including an unrecognised or empty number, hides
        // both icons.
        val raw = number.trim()
        val cardType = CreditCardUtil.getCardType(raw)
        viewBinding.panel.visaCard.setVisibility(
            if (cardType == CreditCardUtil.CardType.VISA) View.VISIBLE else View.GONE
        )
        viewBinding.panel.masterCard.setVisibility(
            if (cardType == CreditCardUtil.CardType.MASTERCARD) View.VISIBLE else View.GONE
        )
    }

    /**
     * Has a single method that returns without acting, so received states cause no UI change on
     * this screen.
     */
    private object StatesIgnorer {
        fun onStatesReceived(states: DeactivateRoamingStates) { /* no-op */ }
    }

    private inner class First4Watcher(private val formBinding: FragmentCardDetailsBinding) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            // The panel shows the raw untrimmed text, while the button check and submit use
            // trimmed values, so surrounding spaces can appear on the panel.
            formBinding.panel.setOne.text = s.toString()
            onCardFieldChanged()
            onCardNumberChanged(s.toString())
        }
    }

    private inner class Last4Watcher(private val formBinding: FragmentCardDetailsBinding) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            // Unlike the first-four watcher, this one never triggers the brand lookup, so only the
            // first-four field decides which icon is shown.
            formBinding.panel.setFour.text = s.toString()
            onCardFieldChanged()
        }
    }

    private fun onCardFieldChanged() {
        updateSubmitEnabled()
    }

    private fun onCardNumberChanged(number: String) {
        updateCardType(number)
    }

    companion object {
        @JvmStatic
        fun newInstance(): CardDetailsFragment {
            // Attaches an empty arguments bundle, so arguments is non-null even though nothing is
            // stored in it.
            return CardDetailsFragment().apply {
                arguments = Bundle()
            }
        }
    }
}
