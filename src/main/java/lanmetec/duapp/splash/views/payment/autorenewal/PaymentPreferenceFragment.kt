/*
 * Shows the saved payment card and auto-renewal state for the current contract, and lets the user
 * add or change the card and switch auto-renewal on or off. On view creation it asks the
 * activity-scoped view model to load the customer, then redraws the card row and buttons each time
 * a CustomerLoaded event arrives. Changing the card launches CardActivityNew for a result. The
 * returned PaymentSuccessfulModel is mapped to an AutoRenewalStatus and sent back as a CardSaved
 * event. Toggling auto-renewal goes through a confirmation sheet and then an UpdateAutoRenewal
 * event, with a loading indicator shown before each request to the view model.
 */
package lanmetec.duapp.splash.views.payment.autorenewal

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import lanmetec.duapp.datamodels.models.customer.CustomerAccount
import lanmetec.duapp.datamodels.models.payment.Customer
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.data.local.models.payments.CardDataModelLocal
import lanmetec.duapp.splash.data.local.models.payments.PaymentSuccessfulModel
import lanmetec.duapp.splash.views.base.BasePaymentFragment
import lanmetec.duapp.splash.views.dialogs.ConfirmationDialogSheet
import lanmetec.duapp.splash.views.payment.card.CardActivityNew

import common.BaseViewModel
import common.CardUtils
import common.FragmentPaymentPreferenceBinding
import common.PaymentPreferenceEvent.AutoRenewalEvent
import common.PaymentPreferenceViewModel

import splash.duapp.lanmetec.customviews.CreditCardUtil

class PaymentPreferenceFragment : BasePaymentFragment<PaymentPreferenceViewModel?, FragmentPaymentPreferenceBinding?>() {
    /**
     * Assigned only inside the viewModel getter below, so that getter must have run before
     * onViewCreated or any click handler reads this field.
     */
    private lateinit var paymentViewModel: PaymentPreferenceViewModel
    override val bindingVariable: Int
        get() = 0
    override val viewModel: BaseViewModel<*>
        get() {
            // Scoped to requireActivity(), so other fragments of the host activity share this
            // instance and it outlives a recreated fragment. Each read of the getter fetches it
            // again and sets this fragment as navigator again.
            paymentViewModel = ViewModelProvider(
                requireActivity(),
                viewModelFactory
            ).get(PaymentPreferenceViewModel::class.java)
            paymentViewModel.setNavigator(this)
            return paymentViewModel
        }

    lateinit var binding: FragmentPaymentPreferenceBinding
    /**
     * True only after a CustomerLoaded event reported a card with non-empty last four digits. It
     * decides between CARD_UPDATE and CARD_SAVED_ONLY when a card result returns without
     * auto-renew checked.
     */
    private var cardAlreadySaved = false
    override val layoutId: Int
        get() = R.layout.fragment_payment_preference

    /**
     * Registered as a field initializer because an activity-result launcher has to be registered
     * before the fragment reaches STARTED.
     */
    private val cardActivityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        hideLoading(null)
        // When the card screen returns no data or no model, the callback only hides the loader and
        // sends nothing.
        result.data?.getParcelableExtra<PaymentSuccessfulModel>("PAYMENT_SUCCESSFUL_MODEL")
            ?.let { paymentModel ->
                val autoRenewalStatus = when {
                    // Auto-renew checked wins whatever cardAlreadySaved says. For example,
                    // unchecked with a card already shown gives CARD_UPDATE, and unchecked with no
                    // card gives CARD_SAVED_ONLY.
                    paymentModel.isAutoRenewChecked -> AutoRenewalStatus.CARD_SAVED_ENABLE_AUTO_RENEWAL
                    cardAlreadySaved -> AutoRenewalStatus.CARD_UPDATE
                    else -> AutoRenewalStatus.CARD_SAVED_ONLY
                }

                showColoredLoading()
                // The alias sent is the last four digits reported by the card screen, not the ones
                // shown before.
                paymentViewModel.handleEvent(
                    AutoRenewalEvent.CardSaved(
                        autoRenewalStatus = autoRenewalStatus,
                        alias = paymentModel.last4DigitCard,
                        paymentType = paymentModel.cardPaymentType
                    )
                )
            }
    }

    private var autoRenewChecked = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Cached here because the observer and click listeners below all reach views through this
        // field.
        binding = viewDataBinding!!
        binding.lifecycleOwner = this
        binding.executePendingBindings()

        // Tied to viewLifecycleOwner, so the observer goes away with the view and is not added
        // twice when the view is recreated.
        paymentViewModel.events.observe(viewLifecycleOwner, Observer { t ->
            when (t) {
                is AutoRenewalEvent.CustomerLoaded -> {
                    hideLoading(null)
                    val last4DigitCard = CardUtils.getLast4DigitCard(t.customer)
                    // The card branch needs CardUtils to find non-empty last four digits. A
                    // customer without them gets the add-card layout instead.
                    if (!last4DigitCard.isNullOrEmpty()) {
                        autoRenewChecked = t.isAutoRenewal
                        val customer: Customer = t.customer
                        val isAutoRenewal = t.isAutoRenewal
                        cardAlreadySaved = true
                        binding.apply {
                            cardsText1.visibility = View.VISIBLE
                            cardsImage1.visibility = View.VISIBLE
                            cardsText1.text = getString(R.string.card_ending_with_1s, last4DigitCard)
                            // The card icon comes from the pan of the first entry in cardsList.
                            cardsImage1.setImageDrawable(
                                CreditCardUtil.getCreditCardDrawable(
                                    customer.cardsList.getOrNull(0)!!.pan,
                                    requireContext()
                                )
                            )
                            cardsEditText.visibility = View.VISIBLE
                            cardsEditText.text = getString(R.string.change_payment_method)
                            // Captures isAutoRenewal from this event, and a later CustomerLoaded
                            // replaces the listener. With auto-renewal on it opens the card screen
                            // with 8 and "SaveCard", and with it off it uses 9 and "UpdateCard".
                            cardsEditText.setOnClickListener {
                                if (isAutoRenewal) {
                                    openCardScreen(8, "SaveCard")
                                } else {
                                    openCardScreen(9, "UpdateCard")
                                }
                            }
                            if (isAutoRenewal) {
                                addingCards.text =
                                    getString(R.string.already_card_available_auto_renew_notes)
                                setAutoRenew.text = getString(R.string.deactivate_auto_renewal)
                                setAutoRenew.visibility = View.VISIBLE

                                // Disabling sends no alias, while enabling below passes the shown
                                // last four digits so the dialog text can name the card.
                                setAutoRenew.setOnClickListener {
                                    showAutoRenewalDialog(
                                        autoRenewalStatus = AutoRenewalStatus.DISABLE_AUTO_PAY,
                                        alias = null
                                    )
                                }
                            } else {
                                addingCards.text =
                                    getString(R.string.already_card_available_no_auto_renew_notes)
                                setAutoRenew.text = getString(R.string.activate_auto_renewal)
                                setAutoRenew.visibility = View.VISIBLE
                                setAutoRenew.setOnClickListener {
                                    showAutoRenewalDialog(
                                        autoRenewalStatus = AutoRenewalStatus.ENABLE_AUTO_PAY,
                                        alias = last4DigitCard
                                    )
                                }
                            }
                        }
                    } else {
                        // With no card, the card row and the auto-renew button are hidden and
                        // adding a payment method is the only action left.
                        binding.apply {
                            cardsText1.visibility = View.GONE
                            cardsImage1.visibility = View.GONE
                            addingCards.text = getString(R.string.empty_card_available_notes)
                            cardsEditText.text = getString(R.string.add_payment_method)
                            cardsEditText.visibility = View.VISIBLE
                            setAutoRenew.visibility = View.GONE
                            cardsEditText.setOnClickListener { openCardScreen(8, "SET_AUTO_RENEWAL") }
                        }
                        // Reset so that a later card result without auto-renew checked maps to
                        // CARD_SAVED_ONLY.
                        cardAlreadySaved = false
                        autoRenewChecked = false
                    }
                }
                is AutoRenewalEvent.ShowEnableAutoPay -> {
                    // The view model can ask for the enable prompt on its own and supply the alias
                    // to show.
                    showAutoRenewalDialog(AutoRenewalStatus.ENABLE_AUTO_PAY, t.alias)
                }
            }
        })

        // The strict loader stays up until a CustomerLoaded event calls hideLoading.
        showStrictColoredLoading()
        paymentViewModel.handleEvent(AutoRenewalEvent.LoadCustomer)
        binding.toolbar.apply {
            toolbarBack.setOnClickListener { requireActivity().onBackPressed() }
            title.text = getString(R.string.payment_and_auto_renew)
            title.visibility = View.VISIBLE
            // Without a contract the number is formatted with an empty string.
            msisdn.text = getString(R.string.mobile_1s, paymentViewModel.contract?.MSISDN ?: "")
            msisdn.visibility = View.VISIBLE
        }
        paymentViewModel.loadCurrentCustomer()
    }

    override fun onLoadCustomerAccount(customerAccount: CustomerAccount?) {
        // Stores the account, which may be null, on the shared view model.
        paymentViewModel.customerAccount = customerAccount
    }

    private fun openCardScreen(serviceType: Int, cardStatus: String) {
        // Positional arguments. The contract's rate plan, contract id and MSISDN fall back to
        // empty strings when no contract is loaded.
        val cardDataModel = CardDataModelLocal(
            serviceType,
            "",
            false,
            "saveCard",
            "",
            paymentViewModel.contract?.rateplan ?: "",
            paymentViewModel.contract?.contractId ?: "",
            null,
            "",
            "",
            "",
            "",
            null,
            null,
            paymentViewModel.contract?.MSISDN ?: "",
            null
        )

        // The result of this launch is handled by cardActivityLauncher above.
        Intent(requireContext(), CardActivityNew::class.java).apply {
            putExtra("BUNDLE_CARD_STATUS", cardStatus)
            putExtra("CARD_DATA_MODEL_LOCAL", cardDataModel)
        }.let {
            cardActivityLauncher.launch(it)
        }
    }

    private fun showAutoRenewalDialog(
        autoRenewalStatus: AutoRenewalStatus,
        alias: String?
    ) {
        // Stays null for every status other than the two enable and disable values, so no sheet is
        // shown, for example for CARD_UPDATE.
        var content: ConfirmationDialogSheet.Content? = null
        when (autoRenewalStatus) {
            AutoRenewalStatus.ENABLE_AUTO_PAY -> {
                content = activateAutoPayContent(alias)
            }

            AutoRenewalStatus.DISABLE_AUTO_PAY -> {
                content = deactivateAutoPayContent()
            }
            else -> Unit
        }

        content?.let {
            ConfirmationDialogSheet.newInstance(it).apply {
                // Enabling is confirmed with the positive button, disabling with the negative one
                onPositiveClick = {
                    if (autoRenewalStatus == AutoRenewalStatus.ENABLE_AUTO_PAY) {
                        // Each button acts for one status only, and the other button does nothing
                        // in these handlers.
                        updateAutoRenewal(autoRenewalStatus, alias)
                    }
                }

                onNegativeClick = {
                    if (autoRenewalStatus == AutoRenewalStatus.DISABLE_AUTO_PAY) {
                        updateAutoRenewal(autoRenewalStatus, alias)
                    }
                }
            }.let { sheet ->
                sheet.show(childFragmentManager, sheet.tag)
            }
        }
    }

    private fun updateAutoRenewal(autoRenewalStatus: AutoRenewalStatus, alias: String?) {
        // Shown before the event. In this fragment it is hidden only by a CustomerLoaded event or
        // a returning card result.
        showStrictColoredLoading()
        paymentViewModel.handleEvent(
            AutoRenewalEvent.UpdateAutoRenewal(
                autoRenewalStatus,
                alias
            )
        )
    }

    private fun activateAutoPayContent(alias: String?): ConfirmationDialogSheet.Content {
        return ConfirmationDialogSheet.Content().apply {
            title = getString(R.string.activate_auto_renewal)
            // The alias fills the placeholder in both the description and the body text.
            description = getString(R.string.activate_auto_pay_dialog_desc, alias)
            bodyDescription = getString(R.string.activate_auto_pay_dialog_desc_bod, alias)
            positiveText = getString(R.string.key2)
            negativeText = getString(R.string.cancel)
        }
    }

    private fun deactivateAutoPayContent(): ConfirmationDialogSheet.Content {
        return ConfirmationDialogSheet.Content().apply {
            title = getString(R.string.deactivate_auto_pay_dialog_title)
            description = getString(R.string.deactivate_auto_pay_dialog_desc)
            bodyDescription = getString(R.string.deactivate_auto_pay_dialog_desc_dold)
            positiveText = getString(R.string.keep_auto_renewal)
            // The key163 label sits on the negative button, which is the one that sends
            // DISABLE_AUTO_PAY.
            negativeText = getString(R.string.key163)
        }
    }

    companion object {
        fun newInstance(): PaymentPreferenceFragment {
            // The bundle is empty, and this fragment reads no arguments.
            val args = Bundle()
            val fragment = PaymentPreferenceFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
