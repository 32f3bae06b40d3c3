/*
 * Shows a bottom sheet that collects an e-mail, a password or both, chosen by flags in the model
 * given to newInstance, and hands the filled model to a listener on submit. The model travels in
 * the fragment arguments and is read back in onViewCreated. populateViews then shows or hides the
 * inputs, wires the buttons and starts one live validator per requested field. Each validator
 * stores its field's validity and recomputes whether submit is enabled. Their subscriptions are
 * kept together and cleared when the view is destroyed.
 */
package app.ui.emailpassword

import android.os.Bundle
import android.view.View
import app.base2.BaseBottomSheetFragment
import app.base2.BaseViewModel
import app.util.ViewUtils
import lanmetec.duapp.datamodels.models.dutvott.adapter.DTEmailPasswordEnterSheetModel
import lanmetec.duapp.splash.R
import app.databinding.LoginFormBinding as BottomsheetDuTvEmailPasswordEnterSheetBinding
import io.reactivex.disposables.CompositeDisposable
import splash.duapp.duleaf.customviews.validator.RxValidationResult
import splash.duapp.duleaf.customviews.validator.RxValidator

class EmailPasswordSheet : BaseBottomSheetFragment() {

    companion object Factory{
        @JvmStatic
        fun newInstance(info: DTEmailPasswordEnterSheetModel): EmailPasswordSheet{
            val sheet = EmailPasswordSheet()
            sheet.arguments = Bundle().apply {
                putParcelable("info_model_key", info)
            }
            return sheet
        }
    }

    lateinit var viewBinding: BottomsheetDuTvEmailPasswordEnterSheetBinding
    private lateinit var infoModel: DTEmailPasswordEnterSheetModel

    /**
     * Kept only in a field, so it is lost on recreation; while null, submit writes into the model
     * but notifies no one.
     */
    private var resultListener: ((DTEmailPasswordEnterSheetModel) -> Unit)? = null

    /**
     * Both start false and change only from the validators' callbacks.
     */
    private var emailValid = false
    private var passwordValid = false

    /**
     * Holds the validator subscriptions for the current view.
     */
    private val validationDisposables = CompositeDisposable()

    override fun createViewModel(): BaseViewModel<*>? {
        return null
    }

    override fun getVariableId(): Int {
        return 0
    }

    override fun getLayoutId() = R.layout.bottomsheet_du_tv_email_password_enter_sheet

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroyView() {
        // clear rather than dispose leaves the container usable, so a recreated view can add new
        // subscriptions.
        validationDisposables.clear()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The base class inflates the layout; this cast requires that binding to be of the login
        // form type.
        viewBinding = binding as BottomsheetDuTvEmailPasswordEnterSheetBinding
        viewBinding.lifecycleOwner = this
        viewBinding.executePendingBindings()

        // The !! throws if the argument is missing, for example when the sheet was not created
        // through newInstance.
        infoModel = arguments?.getParcelable<DTEmailPasswordEnterSheetModel>("info_model_key")!!
        populateViews()
    }

    private fun populateViews(){
        viewBinding.run {
            errorText.text = infoModel.title ?: ""
            // The title uses isNullOrEmpty but the message below uses isNullOrBlank, so a
            // whitespace-only title stays visible while a whitespace-only message is hidden.
            errorText.visibility =
                if(infoModel.title.isNullOrEmpty()) View.GONE else View.VISIBLE

            hintText.text = infoModel.message ?: ""
            hintText.visibility =
                if(infoModel.message.isNullOrBlank()) View.GONE else View.VISIBLE

            if (infoModel.isPassword) {
                ViewUtils.setVisible(viewBinding.inputLayoutTwo)
            } else {
                ViewUtils.setGone(viewBinding.inputLayoutTwo)
            }
            // There is no else branch, unlike the password field, so the e-mail input keeps its
            // layout visibility when isEmail is false.
            if (infoModel.isEmail) {
                ViewUtils.setVisible(viewBinding.inputLayoutOne)
            }

            clearIcon.setOnClickListener { dismiss() }
            labelText.setOnClickListener { dismiss() }
            // Passes back the model the sheet was opened with, the typed e-mail as its service's unique id and the
            // typed password as its password; nothing happens if no listener is set.
            submitButton.setOnClickListener {
                if (infoModel.isEmail) infoModel.model.ottUniqueId = inputOne.text.toString()
                if (infoModel.isPassword) infoModel.model.password = inputTwo.text.toString()
                resultListener?.invoke(infoModel)
            }

        }
        // Validators are bound only for requested fields, so an unrequested field's flag stays
        // false, which updateConfirmEnabled relies on.
        if (infoModel.isEmail)
            bindEmailValidation()

        if (infoModel.isPassword)
            bindPasswordValidation()
    }

    private fun bindPasswordValidation() {
        validationDisposables.add(
            RxValidator.createFor(viewBinding.inputTwo)
                .nonEmpty() // Here you add all kind of validations
                .onValueChanged().toObservable()
                .subscribe { it: RxValidationResult<*> ->
                    passwordValid = it.isProper()
                    updateConfirmEnabled()
                }
        )
    }

    private fun updateConfirmEnabled() {
        // Each flag must equal its requirement. With isEmail true and isPassword false, a valid
        // e-mail gives true == true and false == false, so submit is enabled; clearing the e-mail
        // makes the first check false == true, which disables it.
        viewBinding.submitButton.isEnabled = emailValid == infoModel.isEmail &&  infoModel.isPassword == passwordValid
    }

    /**
     * Replaces any earlier listener; only one is kept.
     */
    fun setResultListener(listener: ((DTEmailPasswordEnterSheetModel) -> Unit)) {
        this.resultListener = listener
    }

    private fun bindEmailValidation() {
        validationDisposables.add(RxValidator.createFor(viewBinding.inputOne)
            .patternMatches(getString(R.string.invalid_email),
                "^\\w+([-+.']\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*\\s*\$")// Here you add all kind of validations
            .onValueChanged().toObservable()
            .subscribe { it: RxValidationResult<*> ->
                emailValid = it.isProper()
                updateConfirmEnabled()
            }

        )
    }

}
