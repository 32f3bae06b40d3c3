/*
 * Collects a card number and expiry date for a refund request and passes them to an
 * activity-scoped view model as a submit action. As the user types, the inputs are copied into a
 * card preview and the brand logos and submit button are updated. The `viewModel` field is only
 * assigned inside `getViewModel`, so `onViewCreated` depends on that call having happened first.
 */
package lanmetec.duapp.splash.views.roaming.deactivate.carddetails

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProvider
import device.BaseViewModel
import device.CardDetailsBinding
import device.CardDetailsNavigator
import device.CardDetailsViewModel
import device.RefundAction
import device.RefundRequest
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.views.base.BaseFragment
import io.reactivex.rxjava3.internal.functions.Functions
import splash.duapp.lanmetec.customviews.CreditCardUtil

class CardDetailsFragment : BaseFragment(), CardDetailsNavigator {

    companion object {
        /**
         * Each instance gets an empty arguments Bundle, so the fragment reads no launch
         * parameters.
         */
        @JvmStatic fun newInstance(): CardDetailsFragment =
            CardDetailsFragment().apply { arguments = Bundle() }
    }

    private lateinit var viewModel: CardDetailsViewModel
    private lateinit var binding: CardDetailsBinding

    /**
     * The provider is scoped to the activity, so every fragment in the same activity shares this
     * view model instance.
     */
    override fun getViewModel(): BaseViewModel<*> = ViewModelProvider(requireActivity(), viewModelFactory)
        .get(CardDetailsViewModel::class.java).also { viewModel = it; viewModel.setNavigator(this) }

    override fun getBindingVariable() = 21
    override fun getLayoutId() = R.layout.fragment_card_details

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast assumes the inflated `fragment_card_details` layout produces a
        // `CardDetailsBinding`. Any other binding type throws `ClassCastException` here.
        binding = viewDataBinding as CardDetailsBinding
        binding.lifecycleOwner = this
        binding.executePendingBindings()

        // Because the view model is shared across the activity, the navigator is set again here so
        // that it points to this fragment's view.
        viewModel.setNavigator(this)

        // Live event observer
        viewModel.events.value.observe(viewLifecycleOwner) { }

        // Toolbar back
        binding.toolbar.backButton.setOnClickListener { goBack() }
        binding.toolbar.titleText.visibility = View.VISIBLE
        binding.toolbar.titleText.text = getString(R.string.refund_request)

        // Submit
        binding.submitButton.setOnClickListener { submitRefund() }

        // Card preview defaults
        binding.cardPreview.maskedNumberLeft.text = "****"
        // Both masked halves start as four asterisks, and the watchers below never change them.
        binding.cardPreview.maskedNumberRight.text = "****"

        // Both inputs mirror their text into the card preview and refresh the submit state
        binding.cardNumberInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // The watcher receives the whole current text, not just the change. It updates the
            // preview first, then the submit state, then the brand logos.
            override fun afterTextChanged(s: Editable?) {
                binding.cardPreview.cardNumberText.text = s.toString()
                refreshSubmitEnabled()
                updateCardBrand(s.toString())
            }
        })
        binding.expiryInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                binding.cardPreview.expiryText.text = s.toString()
                refreshSubmitEnabled()
            }
        })
    }

    /**
     * Both fields must be exactly four characters long. For example, a card input of "4111" and an
     * expiry of "1225" enable the button, but an expiry of "12/25" (five characters) disables it.
     */
    private fun refreshSubmitEnabled() {
        val card = binding.cardNumberInput.text.toString()
        val exp  = binding.expiryInput.text.toString()
        binding.submitButton.isEnabled = card.length == 4 && exp.length == 4
    }

    private fun updateCardBrand(masked: String) {
        // The trimmed input is the only element of the argument array passed to `detectCardType`.
        val args = arrayOf<Any>(masked.trim())
        val firstToken = Functions.lambdashowAlertDialogDu1.lambdashowAlertDialogDu0()
        val secondToken = Functions.lambdashowAlertDialogDu1.lambdashowAlertDialogDu0()
        val detected = CreditCardUtil.detectCardType(
            firstToken, -1623832400, Functions.lambdashowAlertDialogDu1.lambdashowAlertDialogDu0(),
            secondToken, args, Functions.lambdashowAlertDialogDu1.lambdashowAlertDialogDu0(), 1623832401
        ) as CreditCardUtil.CardType
        // At most one logo is shown. Any card type other than VISA or MASTERCARD hides both.
        binding.cardPreview.visaLogo.visibility =
            if (detected == CreditCardUtil.CardType.VISA) View.VISIBLE else View.GONE
        binding.cardPreview.mastercardLogo.visibility =
            if (detected == CreditCardUtil.CardType.MASTERCARD) View.VISIBLE else View.GONE
    }

    private fun submitRefund() {
        // The loading indicator appears before the request is built. The only validation is the
        // length rule that enabled the button.
        showColoredLoading()
        val pan    = binding.cardNumberInput.text.toString().trim()
        val expiry = binding.expiryInput.text.toString().trim()
        val payload = RefundRequest.CardDetails(pan, expiry)
        viewModel.submitRefund(RefundAction.Submit(payload))
    }
    /**
     * Going back is delegated to the host activity.
     */
    private fun goBack() { baseActivity.onBackPressed() }
}
