/*
 * Shows a bottom sheet for cancelling a prepaid plan in one of two modes, picked by the "UI_TYPE"
 * argument: choosing a reason (step 1 of 2) or entering an email (step 2 of 2). In reason mode it
 * fills a ReasonListAdapter with five reasons and passes the chosen reason and any typed text to
 * the submit callback. In email mode it checks the input with RxValidator, pre-fills it from the
 * activity-scoped PrepaidCancellationViewModel and passes the address to the email callback.
 * setupViews relies on uiType, which createViewModel reads from the arguments. Either callback has
 * to be set before the user taps submit.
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
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import app.base2.BaseBottomSheetFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import androidx.core.content.ContextCompat
import lanmetec.duapp.splash.R
import app.databinding.InputFormBinding4 as BottomsheetCancelPlanConfirmationBinding
import lanmetec.duapp.splash.views.allstarsnwow.norrovan.prepaidcancelation.PrepaidCancellationViewModel
import lanmetec.duapp.splash.views.chatbotnative.BotActivity
import io.reactivex.disposables.Disposable
import splash.duapp.duleaf.customviews.validator.RxValidator

class CancelReasonSheet : BaseBottomSheetFragment() {

    private lateinit var mViewModel: PrepaidCancellationViewModel
    lateinit var viewBinding: BottomsheetCancelPlanConfirmationBinding
    private var disposable: Disposable? = null
    private var onSubmitCallback: ((ReasonListAdapter.ReasonList, input: String) -> Unit)? = null
    private var onEmailCallback: ((email: String) -> Unit)? = null

    /**
     * Only the exact value "REASON_SELECT" gives reason mode; any other value gives email mode.
     */
    private var uiType: String = "REASON_SELECT"

    companion object {
        @JvmStatic
        fun newInstance(type: String) =
            CancelReasonSheet().apply {
                // Back presses and outside taps do not dismiss the sheet, so only the close icon
                // or a submit closes it.
                isCancelable = false
                arguments = Bundle().apply {
                    putString("UI_TYPE", type)
                }
            }
    }

    override fun getLayoutId(): Int = R.layout.bottomsheet_cancel_plan_confirmation

    override fun getVariableId(): Int = 0

    override fun createViewModel(): PrepaidCancellationViewModel {
        // Scoped to the activity, so this sheet shares the ViewModel instance with the activity's
        // other screens.
        mViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory).get(PrepaidCancellationViewModel::class.java)
        // A missing argument or a null value falls back to reason mode.
        uiType = arguments?.getString("UI_TYPE", null) ?: "REASON_SELECT"
        return mViewModel
    }

    fun setSubmitCallback(callback: ((ReasonListAdapter.ReasonList, input: String) -> Unit)?) {
        onSubmitCallback = callback
    }

    fun setEmailCallback(callback: ((email: String) -> Unit)?) {
        onEmailCallback = callback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme).also {
            // Opens the sheet fully expanded.
            it.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the validator subscription. It is only created in email mode, so in reason mode
        // this is null and nothing happens.
        disposable?.dispose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding = binding as BottomsheetCancelPlanConfirmationBinding
        viewBinding.lifecycleOwner = this
        viewBinding.executePendingBindings()
        setupViews()
    }

    private fun setupViews() {
        with(viewBinding) {
            if (uiType == "REASON_SELECT") {
                messageText.text = getString(R.string.cancellation_reason_sheet_title)
                titleText.text = getString(R.string.cancellation_reason_sheet_desc)
                // errorText is used here as the step indicator ("1" of "2").
                errorText.text = getString(R.string.step_x_of_x, "1", "2")
                recycler.isVisible = true
                val adapter = ReasonListAdapter({
                    // A fixed reason enables submit at once. The custom reason needs non-empty
                    // text and also shows rootLayout, which holds the text field.
                    submitButton.isEnabled = if (it.showCustomReason) editText.text.toString().isNotEmpty() else true
                    rootLayout.visibility = if (it.showCustomReason) View.VISIBLE else View.GONE
                    if (it.showCustomReason.not()) {
                        hideLoader()
                    }
                })

                adapter.submitReasons(buildReasons())
                recycler.adapter = adapter

                submitButton.setOnClickListener {
                    // With no reason selected the tap does nothing and the sheet stays open.
                    adapter.selectedReason?.let { reason ->
                        onSubmitCallback?.invoke(reason, editText.text.toString())
                        dismiss()
                    }
                }

                editText.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                    override fun afterTextChanged(s: Editable?) {
                        // Typing enables submit only while the custom reason is selected; clearing
                        // the text disables it again.
                        submitButton.isEnabled = adapter.selectedReason?.showCustomReason == true && s.toString().isNotEmpty()
                    }
                })
            } else {
                // Emits on each input change. isProper() is true only when the text is non-empty
                // and valid as an email, and that result drives the submit button.
                disposable = RxValidator
                    .createFor(viewBinding.inputBox)
                    .nonEmpty()
                    .email()
                    .onValueChanged()
                    .toObservable()
                    .subscribe {
                        submitButton.isEnabled = it.isProper()
                    }
                errorText.text = getString(R.string.step_x_of_x, "2", "2")
                inputLayout.isVisible = true
                // Uses the account email from the shared ViewModel, or an empty field when there
                // is none.
                inputBox.setText(this@CancelReasonSheet.mViewModel.getCustomerAccount()?.email ?: "")
                messageText.text = getString(R.string.cancellation_email_sheet_title)
                titleText.text = getString(R.string.cancellation_email_sheet_desc)
                submitButton.setOnClickListener {
                    navigateTo("Prepaid Plan Cancellation", "Prepaid Cancel Plan Popup Email", "Continue Click")
                    onEmailCallback?.invoke(viewBinding.inputBox.text.toString())
                    dismiss()
                }
            }
            // The close icon sends a different navigateTo label in each mode, then dismisses the
            // sheet.
            icon.setOnClickListener {
                if (uiType == "REASON_SELECT") {
                    navigateTo("Prepaid Plan Cancellation", "Prepaid Cancel Plan Popup Options", "Close")
                } else {
                    navigateTo("Prepaid Plan Cancellation", "Prepaid Cancel Plan Popup Email", "Email Close")
                }
                dismiss()
            }
            val stringText = SpannableString(requireActivity().getString(R.string.other_reason_description))
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    BotActivity.launch(requireContext())
                }
                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }
            }

            val getInTouchText = getString(R.string.get_in_touch)
            // other_reason_description must contain the get_in_touch text, because indexOf would
            // otherwise give -1 for the span start. The range runs from the first occurrence to
            // the end of the last one. For example, a single match starting at 10 with length 12
            // colours characters 10 to 22.
            stringText.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(requireActivity(), R.color.duPink)),
                stringText.indexOf(getInTouchText),
                stringText.lastIndexOf(getInTouchText) + getInTouchText.length,
                0
            )

            stringText.setSpan(
                clickableSpan,
                stringText.indexOf(getInTouchText),
                stringText.lastIndexOf(getInTouchText) + getInTouchText.length,
                0
            )

            labelText.text = stringText
            labelText.isClickable = true
            // The ClickableSpan only receives taps when LinkMovementMethod is set; tapping it
            // opens BotActivity.
            labelText.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * Each entry pairs an English string (reasonEn) with the displayed title. The fourth reason
     * carries a notice shown when it is selected, and the fifth reason is the one that asks for
     * custom text.
     */
    private fun buildReasons(): ArrayList<ReasonListAdapter.ReasonList> {
        val list = arrayListOf<ReasonListAdapter.ReasonList>()
        list.add(
            ReasonListAdapter.ReasonList(getString(R.string.reason1en), getString(R.string.reason1))
        )
        list.add(
            ReasonListAdapter.ReasonList(getString(R.string.reason2en), getString(R.string.reason2))
        )
        list.add(
            ReasonListAdapter.ReasonList(getString(R.string.reason3en), getString(R.string.reason3))
        )
        list.add(
            ReasonListAdapter.ReasonList(
                reasonEn = getString(R.string.reason4en),
                reasonTitle = getString(R.string.reason4),
                subItemNotes = getString(R.string.prepaid_cancellation_notice_title)
            )
        )
        list.add(
            ReasonListAdapter.ReasonList(
                getString(R.string.reason5en),
                getString(R.string.reason5),
                showCustomReason = true
            )
        )
        return list
    }
}
