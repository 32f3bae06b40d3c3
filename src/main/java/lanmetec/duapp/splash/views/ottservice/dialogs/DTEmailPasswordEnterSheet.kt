/*
 * Shows a bottom sheet that asks for an email, a password or both, as described by the model
 * passed to newInstance. newInstance stores the model in the arguments, and onViewCreated reads it
 * back to set up the title, the message and which fields are visible. Each requested field gets a
 * validator subscription that writes its own validity flag and then refreshes the submit button.
 * Submit hands the model to the onSubmit callback.
 */
package lanmetec.duapp.splash.views.ottservice.dialogs

import android.os.Bundle
import android.view.View
import lanmetec.duapp.datamodels.models.dutvott.adapter.DTEmailPasswordEnterSheetModel
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.views.base.BaseBottomSheetDialogFragment
import common.ConstantProvider
import common.DisposeBag
import common.Host
import common.SheetBinding
import common.Validator

/**
 * Bottom sheet for the user to provide email or password information.
 */
class DTEmailPasswordEnterSheet : BaseBottomSheetDialogFragment() {
    /**
     * Receives the model exactly as it was passed in. If no callback is set, tapping submit does
     * nothing.
     */
    var onSubmit: ((DTEmailPasswordEnterSheetModel) -> Unit)? = null

    private lateinit var model: DTEmailPasswordEnterSheetModel

    lateinit var binding: SheetBinding

    /**
     * Both flags start false and change only from the validator subscriptions. updateSubmitButton
     * compares them against which fields the model requests.
     */
    private var emailValid = false
    private var passwordValid = false

    companion object {
        /**
         * @param model As input [DTEmailPasswordEnterSheetModel]
         * @return a new DTEmailPasswordEnterSheet instance
         */
        @JvmStatic
        fun newInstance(
            model: DTEmailPasswordEnterSheetModel
        ): DTEmailPasswordEnterSheet {
            val f =
                DTEmailPasswordEnterSheet()
            val args = Bundle()
            // This key must match the one read back in onViewCreated.
            args.putParcelable("info_model_key", model)
            f.arguments = args
            return f
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding = viewBinding() as SheetBinding

        binding.lifecycleOwner = this

        binding.executePendingBindings()

        // Assumes the sheet was created through newInstance. Without that argument the non-null
        // assertion throws.
        model = arguments?.getParcelable("info_model_key")!!
        with(model) {
            binding.titleText.text = title ?: ""
            // A title made only of spaces is still shown, while a message made only of spaces is
            // hidden by the isNullOrBlank check below.
            if (title.isNullOrEmpty().not()) {
                binding.titleText.visibility = View.VISIBLE
            } else {
                binding.titleText.visibility = View.GONE
            }

            binding.messageText.text = message ?: ""
            if (message.isNullOrBlank().not()) {
                binding.messageText.visibility = View.VISIBLE
            } else {
                binding.messageText.visibility = View.GONE
            }

            if (isPassword) {
                binding.passwordToggle.visibility = View.VISIBLE
            } else {
                binding.passwordToggle.visibility = View.GONE
            }

            if (isEmail) {
                binding.emailHint.visibility = View.VISIBLE
            }

            binding.cancelButton.setOnClickListener { dismiss() }
            binding.closeButton.setOnClickListener { dismiss() }
            binding.submitButton.setOnClickListener { onSubmitClicked() }

            // validate email
            if (isEmail == true) {
                val disposable = Validator.of(binding.emailField)
                    .rule(
                        getString(R.string.invalid_email),
                        "^\\w+([-+.']\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*\\s*$"
                    )
                    .validate()
                    .observe()
                    .subscribe {
                        emailValid = it.isValid
                        updateSubmitButton()
                    }
                DisposeBag().add(disposable)
            }

            // validate password
            if (isPassword == true) {
                // the password validator is obtained through an indirect static call
                val validators = arrayOf<Any>(Validator.of(binding.passwordField))
                val first = ConstantProvider.value()
                val second = ConstantProvider.value()
                val third = ConstantProvider.value()
                // The validator for the password field comes back from Validator.dispatch. It is
                // cast to Validator, so any other return type throws a ClassCastException.
                val disposable = (Validator.dispatch(
                    1203545667, validators, -1203545664,
                    ConstantProvider.value(), second, third, first
                ) as Validator)
                    .validate()
                    .observe()
                    .subscribe {
                        passwordValid = it.isValid
                        updateSubmitButton()
                    }
                DisposeBag().add(disposable)
            }
        }
    }

    private fun updateSubmitButton() {
        // Each flag must match whether its field is requested. For an email-only sheet,
        // passwordValid stays false, which matches isPassword false, so the button turns on once
        // emailValid becomes true.
        binding.submitButton.isEnabled =
            (emailValid == model.isEmail && model.isPassword == passwordValid)
    }

    private fun onSubmitClicked() {
        onSubmit?.invoke(model)
    }

    override fun getLayoutId(): Int =
        lanmetec.duapp.splash.R.layout.bottomsheet_du_tv_email_password_enter_sheet

    override fun provideHandler(): Host<*>? = null

    override fun getDialogTheme(): Int = 0


}
