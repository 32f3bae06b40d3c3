/*
 * Shows a bottom sheet where the user enters a new password for a special offer, checks it as it
 * is typed, and submits it through the activity-scoped view model. States from the view model's
 * stateLiveData drive the screen. InitState binds the views and starts three RxValidator
 * subscriptions on the same text input, each setting one flag. Every flag change recomputes the
 * submit button's enabled state and recolors the requirement hints. Submitting copies the typed
 * password into the offer data and dispatches an update request. The response state stops the
 * loader, dispatches a success state or shows an error, and dismisses the sheet in both cases.
 */
package duapp.ottpassword

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.base2.BaseBottomSheetFragment
import app.base2.BaseViewModel
import app.databinding.ButtonRowBinding as FragmentResetOttPasswordBinding
import lanmetec.duapp.datamodels.models.ErrorInfo
import lanmetec.duapp.datamodels.models.ottspecialoffers.OttSpecialOfferData
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.views.dashboard.ottspecialoffers.OttSpecialOffersState
import lanmetec.duapp.splash.views.dashboard.ottspecialoffers.OttSpecialOffersState.OttChangePasswordFragmentState
import lanmetec.duapp.splash.views.dashboard.ottspecialoffers.OttSpecialOffersState.OttChangePasswordFragmentState.InitState
import lanmetec.duapp.splash.views.dashboard.ottspecialoffers.OttSpecialOffersState.OttChangePasswordFragmentState.OttUpdateNewPasswordApiState
import lanmetec.duapp.splash.views.dashboard.ottspecialoffers.OttSpecialOffersState.OttChangePasswordFragmentState.OttUpdatePasswordSuccessFragmentState
import lanmetec.duapp.splash.views.dashboard.ottspecialoffers.OttSpecialOffersViewModel
import io.reactivex.disposables.CompositeDisposable
import splash.duapp.duleaf.customviews.validator.RxValidator

class OttResetPasswordFragment : BaseBottomSheetFragment() {

    /**
     * Each flag is set by its own validator, and all three must be true to enable submit; they
     * start false, so the hints first show red.
     */
    private var hasMinLength = false
    private var hasUpperCase = false
    private var hasSpecialChar = false
    /**
     * Min and max length spliced into the length regex as a quantifier; "6,10" would instead
     * accept 6 to 10 characters.
     */
    private var lengthRange: String = "8,12"
    /**
     * Read from the "ott-bundle" argument in onViewCreated; when null, submit does nothing and a
     * success response dispatches no success state.
     */
    private var offerData: OttSpecialOfferData? = null
    private lateinit var mViewBinding: FragmentResetOttPasswordBinding
    private lateinit var mViewModel: OttSpecialOffersViewModel
    /**
     * Holds the validator subscriptions so onDestroyView can dispose of them together.
     */
    private val disposables = CompositeDisposable()

    override fun createViewModel(): BaseViewModel<*> {
        // Scoped to the activity, so this sheet shares the view model and its stateLiveData with
        // anything else in that activity that obtains it.
        mViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[OttSpecialOffersViewModel::class.java]
        mViewModel.view = this
        // handleState reads mViewBinding, which onCreateView sets.
        mViewModel.stateLiveData.observe(this) {
            handleState(it)
        }
        return mViewModel
    }

    private fun handleState(state: OttSpecialOffersState) {
        // InitState comes from onViewCreated; each time it is observed, three more validator
        // subscriptions are added to disposables.
        if (state == InitState) {
            bindViews()
            setupLengthValidator()
            setupUpperCaseValidator()
            setupSpecialCharValidator()
        } else if (state is OttChangePasswordFragmentState.OttUpdatePasswordResponseState) {
            // Both branches stop the loader started in onSubmitClicked and dismiss the sheet.
            if (state.isSuccess) {
                mViewBinding.primaryButton.setLoading(false)
                // A missing ottUniqueId or expiryDate becomes an empty string in the success
                // state.
                offerData?.let { dispatchState(OttUpdatePasswordSuccessFragmentState(state.data?.ottUniqueId ?: "", state.data?.expiryDate ?: "")) }
                dismiss()
            } else {
                mViewBinding.primaryButton.setLoading(false)
                // Falls back to a string resource when the response has no message, then reports
                // it as an error through onResultIgnored.
                onResultIgnored(state.code, state.message ?: requireActivity().getString(R.string.key729), state.api)
                dismiss()
            }
        }
    }

    /**
     * The lookahead is anchored at the end, so with "8,12" only inputs of 8 to 12 characters
     * match: 7 and 20 fail, 12 passes.
     */
    private fun setupLengthValidator() {
        // lengthRange is inserted as the regex quantifier, e.g. {8,12}
        RxValidator.createFor(mViewBinding.presenterView.textInput)
            .patternMatches(getString(R.string.invalid_input), "^(?=.{$lengthRange}$).*$")
            .onValueChanged()
            .toObservable()
            .subscribe {
                // isProper is true when the input matches: "Abcdefg@" (8 characters) sets
                // hasMinLength true, while "Abc@" sets it false.
                if (it.isProper) {
                    hasMinLength = true
                    updateSubmitButton()
                } else {
                    hasMinLength = false
                    updateSubmitButton()
                }
            }.let { disposables.add(it) }
    }

    private fun setupUpperCaseValidator() {
        RxValidator.createFor(mViewBinding.presenterView.textInput)
            .patternMatches(getString(R.string.invalid_email), "^(?=.*[A-Z]).*$")
            .onValueChanged()
            .toObservable()
            .subscribe {
                // The lookahead needs one ASCII capital A-Z anywhere: "abc" fails and "abC"
                // passes.
                if (it.isProper) {
                    hasUpperCase = true
                    updateSubmitButton()
                } else {
                    hasUpperCase = false
                    updateSubmitButton()
                }
            }.let { disposables.add(it) }
    }

    private fun setupSpecialCharValidator() {
        RxValidator.createFor(mViewBinding.presenterView.textInput)
            .patternMatches(getString(R.string.invalid_email), "^(?=.*[@#$%^&+=]).*$")
            .onValueChanged()
            .toObservable()
            .subscribe {
                // Only the characters @ # $ % ^ & + = count: "Pass1!" fails because '!' is not in
                // the class, and "Pass1@" passes.
                if (it.isProper) {
                    hasSpecialChar = true
                    updateSubmitButton()
                } else {
                    hasSpecialChar = false
                    updateSubmitButton()
                }
            }.let { disposables.add(it) }
    }

    private fun updateSubmitButton() {
        // "Abcdefg@" sets all three flags and enables the button; deleting the '@' clears
        // hasSpecialChar and disables it again.
        mViewBinding.primaryButton.isEnabled = hasMinLength && hasUpperCase && hasSpecialChar
        // Hints are rebuilt on every validator emission, so their colors always follow the current
        // flags.
        updateRequirementHints()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // mViewBinding must be assigned here before any state reaches handleState, which uses it.
        mViewBinding = getBinding() as FragmentResetOttPasswordBinding
        return mViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read before InitState is dispatched, so submit sees the offer stored by newInstance.
        offerData = arguments?.getParcelable("ott-bundle")
        // Binding and validators start only when InitState is observed in handleState, not
        // directly here.
        dispatchState(InitState)
    }

    override fun onDestroyView() {
        // clear disposes of the subscriptions but leaves the container usable, so a recreated view
        // can add new ones.
        disposables.clear()
        super.onDestroyView()
    }

    override fun getLayoutId(): Int = R.layout.fragment_reset_ott_password

    override fun getVariableId(): Int = 0

    private fun bindViews() {
        // Paints all three hints red first, since every flag is still false.
        updateRequirementHints()
        mViewBinding.run {
            presenterView.labelText.text = getString(R.string.key188)
            presenterView.inputLayout.hint = getString(R.string.key19)
            primaryButton.setOnClickListener {
                // Passes the binding captured by run, so onSubmitClicked reads the input and
                // button from it.
                onSubmitClicked(this, it)
            }
        }
    }

    private fun updateRequirementHints() {
        // The three hints are joined with single spaces, each green when its flag is true and red
        // otherwise; for example, a 9-character all-lowercase input shows min-char green and the
        // other two red.
        val finalText = SpannableStringBuilder()
        val char = SpannableString(getString(R.string.pass_validation_hint_min_char))
        char.setSpan(
            ForegroundColorSpan(
                if (hasMinLength)
                    ContextCompat.getColor(requireContext(), R.color.duAppleGreen)
                else
                    ContextCompat.getColor(requireContext(), R.color.duTomatoRed)
            ), 0, char.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        val upper = SpannableString(getString(R.string.pass_validation_hint_upper_case))
        upper.setSpan(
            ForegroundColorSpan(
                if (hasUpperCase)
                    ContextCompat.getColor(requireContext(), R.color.duAppleGreen)
                else
                    ContextCompat.getColor(requireContext(), R.color.duTomatoRed)
            ), 0, upper.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        val special = SpannableString(getString(R.string.pass_validation_hint_special_char))
        special.setSpan(
            ForegroundColorSpan(
                if (hasSpecialChar)
                    ContextCompat.getColor(requireContext(), R.color.duAppleGreen)
                else
                    ContextCompat.getColor(requireContext(), R.color.duTomatoRed)
            ), 0, special.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        finalText.append(char)
        finalText.append(" ")
        finalText.append(upper)
        finalText.append(" ")
        finalText.append(special)

        // The SPANNABLE buffer type keeps the color spans when the text is set.
        mViewBinding.label.setText(finalText, TextView.BufferType.SPANNABLE)
    }

    private fun onSubmitClicked(viewBinding: FragmentResetOttPasswordBinding, view: View) {
        // The loader is shown only once the null checks pass. If offerData, customerAccount or
        // contractBundle is null, no request is dispatched.
        offerData?.let { offerData ->
            mViewModel.customerAccount?.let {
                mViewModel.contractBundle?.let { contractBundle ->

                    viewBinding.primaryButton.setLoading(true)
                    // Null text becomes an empty string, and the password is written into the
                    // offerData object that is then dispatched.
                    offerData.password = viewBinding.presenterView.textInput.text?.toString() ?: ""
                    dispatchState(OttUpdateNewPasswordApiState(offerData, it, contractBundle))

                }
            }
        }
    }

    private fun dispatchState(state: OttSpecialOffersState) {
        // Every state this fragment raises, including InitState and the success state, goes
        // through the shared view model.
        mViewModel.handleState(state)
    }

    override fun onResultIgnored(code: String?, msg: String?, api: String?) {
        // Builds an error-type ErrorInfo carrying the code, message and endpoint, and hands it to
        // showError.
        showError(ErrorInfo(ErrorInfo.TYPE_ERR).apply {
            this.code = code
            message = msg
            apiEndPoint = api
        })
    }

    companion object {
        @JvmField
        val TAG: String = OttResetPasswordFragment::class.java.simpleName

        @JvmStatic
        fun newInstance(bundle: OttSpecialOfferData) =
            OttResetPasswordFragment().apply {
                // Stores the offer under "ott-bundle", the key onViewCreated reads, so a sheet
                // created without newInstance has null offerData.
                arguments = Bundle().apply {
                    putParcelable("ott-bundle", bundle)
                }
            }
    }
}
