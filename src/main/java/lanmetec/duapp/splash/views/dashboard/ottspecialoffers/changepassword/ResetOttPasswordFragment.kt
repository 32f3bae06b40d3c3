/*
 * Runs a bottom-sheet dialog where the user types a new password for an OTT special offer and
 * submits it through ResetOttPasswordViewModel. The view model reports its state back through an
 * observed stream: Init wires up the input, the hints and the submit button, and Result either
 * starts a PasswordReset event or shows an error, then closes the sheet either way. Three live
 * checks on the password text each set one flag. updateButtonState combines those flags to enable
 * the button and recolour the hints. The offer data arrives in the fragment arguments under
 * "ott-bundle", and submitPassword writes the typed password back into it.
 */
package lanmetec.duapp.splash.views.dashboard.ottspecialoffers.changepassword

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import app.base2.BaseViewModel
import common.FragmentResetOttPasswordBinding
import common.OttSpecialOfferState
import common.ResetOttPasswordNavigator
import common.ResetOttPasswordViewModel

import lanmetec.duapp.datamodels.models.ErrorInfo
import lanmetec.duapp.datamodels.models.ottspecialoffers.OttSpecialOfferData
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.views.base.BaseBottomSheetDialogFragment

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import o.addCookies
import o.getResizingAllowedOverride
import o.onSurfaceNotInUse
import o.removeLocation

class ResetOttPasswordFragment : BaseBottomSheetDialogFragment(), ResetOttPasswordNavigator {
    private lateinit var binding: FragmentResetOttPasswordBinding
    private lateinit var viewModel: ResetOttPasswordViewModel
    private var ottData: OttSpecialOfferData? = null
    /**
     * Spliced into the length pattern as a regex quantifier, so "8,12" yields "^(?=.{8,12}$).*$".
     */
    private var passwordLengthRange = "8,12"
    /**
     * Each flag holds the latest result of one live check and starts false, so every hint is red
     * until its check reports a match.
     */
    private var hasMinLength = false
    private var hasUpperCase = false
    private var hasSpecialChar = false

    companion object {
        /**
         * The "ott-bundle" key must match the one onViewCreated reads, or ottData stays null and
         * submitting does nothing.
         */
        @JvmStatic
        fun newInstance(data: OttSpecialOfferData): ResetOttPasswordFragment {
            val fragment = ResetOttPasswordFragment()
            val args = Bundle()
            args.putParcelable("ott-bundle", data)
            fragment.arguments = args
            return fragment
        }

        /**
         * Shows the loading state first, then sends Submit only when ottData and the view model's
         * customerAccount and contractBundle are all non-null. A null text becomes an empty
         * password.
         */
        @JvmStatic
        fun submitPassword(binding: FragmentResetOttPasswordBinding, fragment: ResetOttPasswordFragment) {
            binding.submitButton.setLoading(true)
            fragment.ottData?.let { data ->
                val account = fragment.viewModel.customerAccount
                val contractBundle = fragment.viewModel.contractBundle
                if (account != null && contractBundle != null) {
                    val password = binding.passwordInput.passwordEditText.text?.toString() ?: ""
                    data.setPassword(password)
                    fragment.viewModel.onEvent(
                        OttSpecialOfferState.ResetPassword.Submit(data, account, contractBundle)
                    )
                }
            }
        }
    }

    /**
     * Assigns the lateinit viewModel, so this must run before onViewCreated, which calls
     * viewModel.onEvent.
     */
    override fun getViewModel(): BaseViewModel<*> {
        viewModel = ViewModelProvider(requireActivity() as ViewModelStoreOwner, viewModelFactory).get(
            ResetOttPasswordViewModel::class.java
        )
        viewModel.setNavigator(this)

        // Observed with the fragment as lifecycle owner. States other than Init and Result fall to
        // the else branch and are ignored.
        viewModel.state.value.observe(this, onSurfaceNotInUse { result ->
            when (result) {
                // Init is sent from onViewCreated after onCreateView has set binding, so the
                // binding is ready here. updateHints runs first to paint all three hints from the
                // current flags.
                OttSpecialOfferState.ResetPassword.Init -> {
                    updateHints()
                    binding.passwordInput.apply {
                        labelText.text = getString(R.string.key188)
                        passwordLayout.setHint(getString(R.string.key19))
                    }
                    binding.submitButton.setOnClickListener { submitPassword(binding, this) }

                    // Live password rules: length, an upper-case letter and a special character
                    getResizingAllowedOverride().BioMetricAlertDialogueDuExternalSyntheticLambda0(
                        addCookies.BioMetricAlertDialogueDu(binding.passwordInput.passwordEditText)
                            .lambdashowAlertDialogDu1(getString(R.string.invalid_input), "^(?=.{${passwordLengthRange}}$).*$")
                            .lambdashowAlertDialogDu1()
                            .BioMetricAlertDialogueDuNegativeButtonAction()
                            .subscribe { validationResult ->
                                hasMinLength = validationResult.BioMetricAlertDialogueDu()
                                updateButtonState()
                            }
                    )

                    // Matches when the text contains at least one character from A to Z anywhere.
                    // For example, "abc" sets hasUpperCase to false and "aBc" sets it to true.
                    getResizingAllowedOverride().BioMetricAlertDialogueDuExternalSyntheticLambda0(
                        addCookies.BioMetricAlertDialogueDu(binding.passwordInput.passwordEditText)
                            .lambdashowAlertDialogDu1(getString(R.string.invalid_email), "^(?=.*[A-Z]).*$")
                            .lambdashowAlertDialogDu1()
                            .BioMetricAlertDialogueDuNegativeButtonAction()
                            .subscribe { validationResult ->
                                hasUpperCase = validationResult.BioMetricAlertDialogueDu()
                                updateButtonState()
                            }
                    )

                    // Matches when any of @ # $ % ^ & + = appears. The dollar sign is escaped so
                    // Kotlin does not read it as a string template.
                    getResizingAllowedOverride().BioMetricAlertDialogueDuExternalSyntheticLambda0(
                        addCookies.BioMetricAlertDialogueDu(binding.passwordInput.passwordEditText)
                            .lambdashowAlertDialogDu1(getString(R.string.invalid_email), "^(?=.*[@#\$%^&+=]).*$")
                            .lambdashowAlertDialogDu1()
                            .BioMetricAlertDialogueDuNegativeButtonAction()
                            .subscribe { validationResult ->
                                hasSpecialChar = validationResult.BioMetricAlertDialogueDu()
                                updateButtonState()
                            }
                    )
                }

                is OttSpecialOfferState.ResetPassword.Result -> {
                    // The loading state is cleared before dismissing, in both branches.
                    if (result.isSuccess) {
                        binding.submitButton.setLoading(false)
                        // A missing unique id or expiry date is sent as an empty string rather
                        // than blocking the PasswordReset event.
                        if (ottData != null) {
                            viewModel.onEvent(
                                OttSpecialOfferState.ResetPassword.PasswordReset(
                                    result.data?.getOttUniqueId() ?: "",
                                    result.data?.getExpiryDate() ?: ""
                                )
                            )
                        }
                        dismiss()
                    } else {
                        binding.submitButton.setLoading(false)
                        // Falls back to R.string.key729 when the result carries no message.
                        showError(
                            result.errorCode,
                            result.message ?: requireActivity().getString(R.string.key729),
                            result.apiEndPoint
                        )
                        dismiss()
                    }
                }

                else -> Unit
            }
        })

        return viewModel as BaseViewModel<*>
    }

    override fun getBindingVariable(): Int = 0

    override fun getLayoutId(): Int = R.layout.fragment_reset_ott_password

    /**
     * The base class inflates the layout from getLayoutId, and the returned binding is cast to
     * this screen's binding type.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = getViewDataBinding() as FragmentResetOttPasswordBinding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read before Init is sent, so ottData is already set by the time the submit button can be
        // tapped.
        ottData = arguments?.getParcelable("ott-bundle")
        viewModel.onEvent(OttSpecialOfferState.ResetPassword.Init)
    }

    /**
     * The button is enabled only when all three rules pass. For example, "Password1" passes the
     * length and upper-case checks but has no special character, so the button stays disabled.
     */
    private fun updateButtonState() {
        binding.submitButton.isEnabled = hasMinLength && hasUpperCase && hasSpecialChar
        updateHints()
    }

    /**
     * Rebuilt from scratch on every call, so each hint's colour always reflects the current flags.
     */
    private fun updateHints() {
        val spannable = SpannableStringBuilder()

        // Each hint is green when its flag is true and red otherwise. The span covers the whole
        // hint text, from 0 to length.
        val minLengthHint = SpannableString(getString(R.string.pass_validation_hint_min_char)).apply {
            setSpan(ForegroundColorSpan(if (hasMinLength) removeLocation.getColor(requireContext(), R.color.duAppleGreen) else removeLocation.getColor(requireContext(), R.color.duTomatoRed)), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        val upperCaseHint = SpannableString(getString(R.string.pass_validation_hint_upper_case)).apply {
            setSpan(ForegroundColorSpan(if (hasUpperCase) removeLocation.getColor(requireContext(), R.color.duAppleGreen) else removeLocation.getColor(requireContext(), R.color.duTomatoRed)), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        val specialCharHint = SpannableString(getString(R.string.pass_validation_hint_special_char)).apply {
            setSpan(ForegroundColorSpan(if (hasSpecialChar) removeLocation.getColor(requireContext(), R.color.duAppleGreen) else removeLocation.getColor(requireContext(), R.color.duTomatoRed)), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        // The three hints are joined into one line separated by single spaces, in the order
        // length, upper case, special character.
        spannable.append(minLengthHint)
        spannable.append(" ")
        spannable.append(upperCaseHint)
        spannable.append(" ")
        spannable.append(specialCharHint)

        binding.passwordHintText.setText(spannable, TextView.BufferType.SPANNABLE)
    }

    /**
     * Wraps the code, message and endpoint in an ErrorInfo and hands it to the host activity. If
     * baseActivity is null, nothing is shown.
     */
    override fun showError(err_code: String?, err_msg: String?, apiEndPoint: String?) {
        val errorInfo = ErrorInfo(1).apply {
            setCode(err_code)
            setMessage(err_msg)
            setApiEndPoint(apiEndPoint)
        }
        baseActivity?.showError(errorInfo)
    }
}
