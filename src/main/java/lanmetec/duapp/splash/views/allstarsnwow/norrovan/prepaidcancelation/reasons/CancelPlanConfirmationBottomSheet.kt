/*
 * Shows one of two steps of a prepaid plan cancellation as a bottom sheet, chosen by the UI_TYPE
 * argument: a reason picker with an optional free-text reason, or an e-mail entry step. The caller
 * builds the sheet with newInstance and sets onReasonConfirmed or onOtherReasonSubmitted, which
 * the confirm button fires before dismissing. getViewModel fetches the activity-scoped view model
 * and also sets uiType, so onViewCreated can then pick the layout. Both steps share a back button
 * that logs an analytics event and a "get in touch" link that opens contact options.
 */
package lanmetec.duapp.splash.views.allstarsnwow.norrovan.prepaidcancelation.reasons

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.fragment.app.DialogFragment
import device.AppBottomSheetDialog
import device.BaseViewModel
import device.BottomsheetCancelPlanConfirmationBinding
import device.CallKeys
import device.ColorResolver
import device.ContactOptionsLauncher
import device.DisposableTask
import device.GetInTouchCallback
import device.InputValidator
import device.PrepaidCancellationViewModel
import device.ReasonsAdapter
import device.ViewModelOwner
import device.ViewModelStoreProvider
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.views.base.BaseBottomSheetDialogFragment

class CancelPlanConfirmationBottomSheet : BaseBottomSheetDialogFragment() {

    /**
     * Assigned in onViewCreated; onEmailContinue reads emailInput from it, so it must not run
     * before the view exists.
     */
    lateinit var binding: BottomsheetCancelPlanConfirmationBinding
    private lateinit var viewModel: PrepaidCancellationViewModel
    override fun getContentHeight(): Int = 0

    /**
     * Scoping to the activity gives this sheet the same view model as the activity, which is where
     * customerAccount comes from for the e-mail prefill.
     */
    override fun getViewModel(): BaseViewModel =
        ViewModelStoreProvider(requireActivity() as ViewModelOwner, viewModelFactory).get(PrepaidCancellationViewModel::class.java).apply {
            this@CancelPlanConfirmationBottomSheet.viewModel = this
            this@CancelPlanConfirmationBottomSheet.uiType =
                this@CancelPlanConfirmationBottomSheet.arguments?.getString(UI_TYPE, null) ?: REASON_SELECT_LAYOUT
        }

    override fun getLayoutResId(): Int = R.layout.bottomsheet_cancel_plan_confirmation

    /**
     * The initializer is only a default. getViewModel overwrites it from arguments, and a missing
     * argument keeps REASON_SELECT_LAYOUT.
     */
    private var uiType = REASON_SELECT_LAYOUT

    /**
     * Holds the e-mail validation stream so onDestroy can dispose it. It stays null in the reason
     * layout.
     */
    private var subscription: DisposableTask? = null

    /**
     * Gets the chosen reason and the free-text input, which is passed even when the reason is not
     * the "other" one. If no callback is set, the sheet still dismisses.
     */
    var onReasonConfirmed: ((ReasonsAdapter.Reason, String) -> Unit)? = null
    var onOtherReasonSubmitted: ((String) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AppBottomSheetDialog(requireContext(), theme)
            .apply { behavior.state = 3 } // expanded state

    /**
     * Reads uiType and viewModel, which are set only inside getViewModel, so that call must
     * already have happened.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = requireBinding() as BottomsheetCancelPlanConfirmationBinding
        binding.apply {
            lifecycleOwner = this@CancelPlanConfirmationBottomSheet
            executePendingBindings()
        }

        if (uiType == REASON_SELECT_LAYOUT) {
            binding.apply {

                titleText.text = getString(R.string.cancellation_reason_sheet_title)
                descriptionText.text = getString(R.string.cancellation_reason_sheet_desc)
                stepText.text = getString(R.string.step_x_of_x, "1", "2")
                reasonsList.visibility = View.VISIBLE

                // Runs on each selection. A normal reason enables confirm at once. The "other"
                // reason enables it only if text was already typed, shows the text box, and keeps
                // the keyboard open.
                val adapter = ReasonsAdapter {
                    binding.confirmButton.isEnabled = when {
                        it.isOther -> otherReasonInput.text.toString().isNotEmpty()
                        else -> true
                    }
                    binding.otherReasonContainer.visibility = when {
                        it.isOther -> View.VISIBLE
                        else -> View.GONE
                    }

                    when {
                        !it.isOther -> baseActivity?.hideKeyboard()
                    }
                }

                adapter.reasons.apply {
                    clear()
                    addAll(
                        arrayListOf(
                            ReasonsAdapter.Reason(getString(R.string.reason1en), getString(R.string.reason1)),
                            ReasonsAdapter.Reason(getString(R.string.reason2en), getString(R.string.reason2)),
                            ReasonsAdapter.Reason(getString(R.string.reason3en), getString(R.string.reason3)),
                            ReasonsAdapter.Reason(
                                enReason = getString(R.string.reason4en),
                                reason = getString(R.string.reason4),
                                suspensionLabel = getString(R.string.prepaid_cancellation_notice_title)
                            ),
                            ReasonsAdapter.Reason(getString(R.string.reason5en), getString(R.string.reason5), true)
                        )
                    )
                }
                // Filled before the adapter is attached to reasonsList, so the list shows all
                // reasons on its first layout.
                adapter.notifyItemRangeChanged(0, adapter.itemCount)
                reasonsList.adapter = adapter

                confirmButton.setOnClickListener {
                    confirmSelectedReason(
                        adapter,
                        this@CancelPlanConfirmationBottomSheet,
                        binding
                    )
                }

                // Keeps the button state in step with typing after selection. The adapter callback
                // above only checks the text once, at selection time.
                otherReasonInput.addTextChangedListener(ReasonTextWatcher(binding, adapter))
            }
        } else {
            binding.apply {

                // validator for the e-mail field, created through an indirect call
                val validatorArgs = arrayOf<Any?>(InputValidator.source(emailInput))
                val thirdKey = CallKeys.next()
                val firstKey = CallKeys.next()
                val secondKey = CallKeys.next()
                val validation = (InputValidator.dispatch(
                    1203545667,
                    validatorArgs,
                    -1203545664,
                    CallKeys.next(),
                    firstKey,
                    secondKey,
                    thirdKey
                ) as InputValidator)
                    .email()
                    .changes()
                    .asStream()

                // The confirm button's enabled state follows each validation result, so it stays
                // disabled until emailInput holds a valid address.
                subscription = validation
                    .subscribe { it ->
                        confirmButton.isEnabled = it.isValid()
                    }

                stepText.text = getString(R.string.step_x_of_x, "2", "2")
                emailLayout.visibility = View.VISIBLE
                // Prefills the account e-mail. If there is no account or e-mail, it uses an empty
                // string.
                emailInput.setText(viewModel.customerAccount?.email ?: "")

                titleText.text = getString(R.string.cancellation_email_sheet_title)
                descriptionText.text = getString(R.string.cancellation_email_sheet_desc)

                confirmButton.setOnClickListener { onEmailContinue(this@CancelPlanConfirmationBottomSheet) }
            }
        }

        // Set for both layouts. onCloseClicked logs a different label depending on uiType.
        binding.backButton.setOnClickListener { onCloseClicked(this) }

        val string = requireActivity().getString(R.string.other_reason_description)
        val spannableString = SpannableString(string)
        val contactSpan = ContactSpan(this)
        val contactString = getString(R.string.get_in_touch)
        // The span runs from the first match of the get_in_touch text to the end of the last one.
        // If that text is not in the description, indexOf gives -1 and setSpan throws
        // IndexOutOfBoundsException.
        spannableString.setSpan(
            ForegroundColorSpan(ColorResolver.getColor(requireActivity(), R.color.duPink)),
            spannableString.indexOf(contactString),
            spannableString.lastIndexOf(contactString) + contactString.length,
            0
        )
        spannableString.setSpan(
            contactSpan,
            spannableString.indexOf(contactString),
            spannableString.lastIndexOf(contactString) + contactString.length,
            0
        )

        binding.contactText.apply {
            text = spannableString
            isClickable = true
            // Without LinkMovementMethod, the ClickableSpan would not get taps.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        subscription?.dispose()
    }

    /**
     * Kept as a separate class holding only the binding and adapter. Only afterTextChanged does
     * any work.
     */
    private class ReasonTextWatcher(
        private val binding: BottomsheetCancelPlanConfirmationBinding,
        private val adapter: ReasonsAdapter
    ) : TextWatcher {
        /**
         * Enables confirm only when the selected row is the "other" reason and the text is not
         * empty. For example, typing while a normal reason is selected leaves the button disabled.
         */
        override fun afterTextChanged(arg: Editable?) = binding.confirmButton.let { layout ->
            layout?.isEnabled = adapter.reasons.getOrNull(adapter.selectedPosition)?.isOther == true
                    && arg.toString().isNotEmpty()
        }

        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
    }

    companion object {

        private const val REASON_SELECT_LAYOUT = "REASON_SELECT"

        private const val UI_TYPE = "UI_TYPE"

        @JvmStatic
        fun newInstance(uiType: String) =
            CancelPlanConfirmationBottomSheet().apply {
                // With cancelling turned off, the sheet closes only through the back button or a
                // confirm action.
                isCancelable = false
                arguments = Bundle().apply {
                    putString(UI_TYPE, uiType)
                }
            }

        /**
         * getOrNull gives null when selectedPosition is out of range, for example when nothing is
         * selected. In that case the click does nothing and the sheet stays open.
         */
        fun confirmSelectedReason(
            view: ReasonsAdapter, sheet: CancelPlanConfirmationBottomSheet, e: BottomsheetCancelPlanConfirmationBinding
        ) {
            when (val selectedReason = view.reasons.getOrNull(view.selectedPosition)) {
                null -> {}
                else -> {
                    sheet.onReasonConfirmed?.invoke(
                        selectedReason,
                        e.otherReasonInput.text.toString()
                    )
                    sheet.dismiss()
                }
            }
        }

        /**
         * Any uiType other than REASON_SELECT_LAYOUT counts as the e-mail step here, the same way
         * onViewCreated decides it.
         */
        fun onCloseClicked(sheet: CancelPlanConfirmationBottomSheet) {
            when (sheet.uiType) {
                REASON_SELECT_LAYOUT -> {
                    sheet.gaTracker.trackEvent(
                        "Prepaid Plan Cancellation",
                        "Prepaid Cancel Plan Popup Options",
                        "Close"
                    )
                }
                else -> {
                    sheet.gaTracker.trackEvent(
                        "Prepaid Plan Cancellation",
                        "Prepaid Cancel Plan Popup Email",
                        "Email Close"
                    )
                }
            }
            sheet.dismiss()
        }

        /**
         * Hands the e-mail text to onOtherReasonSubmitted and then dismisses. The button is only
         * enabled when the validator accepts the address.
         */
        fun onEmailContinue(sheet: CancelPlanConfirmationBottomSheet) {
            sheet.gaTracker.trackEvent(
                "Prepaid Plan Cancellation",
                "Prepaid Cancel Plan Popup Email",
                "Continue Click"
            )

            sheet.onOtherReasonSubmitted?.invoke(sheet.binding.emailInput.text.toString())
            sheet.dismiss()
        }
    }

    /**
     * Holds the sheet so a tap can get its context and give the contact launcher a callback built
     * from it.
     */
    internal class ContactSpan(private val sheet: CancelPlanConfirmationBottomSheet) : ClickableSpan() {
        override fun onClick(widget: View) {
            ContactOptionsLauncher.launch(sheet.requireContext(), GetInTouchCallback(sheet))
        }

        /**
         * super is not called, so ClickableSpan's default link colour is skipped. The pink
         * ForegroundColorSpan set in onViewCreated decides the colour.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false // Remove underline
        }
    }
}
