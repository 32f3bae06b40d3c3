/*
 * A bottom sheet that asks the user to confirm an email address, checks it as it is typed and
 * stores the confirmed value on the activity-scoped view model before telling its listener.
 * onViewCreated sends InitState to the view model, and the input is set up only when InitState is
 * observed on the view model's stateLiveData. The validator subscription made during that setup
 * enables the submit button and is disposed in onDestroy.
 */
package app.renveren

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.base2.BaseBottomSheetFragment
import app.base2.BaseViewModel
import lanmetec.duapp.datamodels.models.ErrorInfo
import lanmetec.duapp.splash.R
import app.databinding.EditSimBinding as FragmentEmailConfirmationBinding
import lanmetec.duapp.splash.views.renveren.RenveRenState
import lanmetec.duapp.splash.views.renveren.RenveRenViewModel
import io.reactivex.disposables.Disposable
import splash.duapp.duleaf.customviews.validator.RxValidator

class RenveRenEmailDialogFragment : BaseBottomSheetFragment() {

    private lateinit var mViewBinding: FragmentEmailConfirmationBinding
    private lateinit var mViewModel: RenveRenViewModel
    private lateinit var emailDispose: Disposable
    private var dialogListener: EmailDialogListener? = null

    override fun getLayoutId(): Int = R.layout.fragment_email_confirmation

    override fun getVariableId(): Int = 0

    override fun createViewModel(): BaseViewModel<*> {
        // Scoping to the activity gives this sheet the same RenveRenViewModel instance as the
        // activity and its other fragments, so values written here, like secondaryEmail, are seen
        // by them.
        return ViewModelProvider(
            requireActivity(),
            viewModelFactory
        )[RenveRenViewModel::class.java].also { renveRenViewModel ->
            mViewModel = renveRenViewModel
            renveRenViewModel.setView(this)
            // The fragment is the lifecycle owner, so delivery stops once it is destroyed; the !!
            // assumes no null state is posted.
            renveRenViewModel.stateLiveData.observe(this) { renveRenState ->
                handleState(renveRenState!!)
            }
        }
    }

    override fun onResultIgnored(code: String?, message: String?, apiEndPoint: String) {
        // Wraps the ignored result's code, message and endpoint in a TYPE_ERR error and shows it.
        val errorInfo = ErrorInfo(ErrorInfo.TYPE_ERR).apply {
            this.code = code
            this.message = message
            this.apiEndPoint = apiEndPoint
        }
        showError(errorInfo)
    }

    private fun sendState(state: RenveRenState) = mViewModel.handleState(state)

    private fun handleState(state: RenveRenState) {
        // Every other state is ignored by this sheet.
        if (state == RenveRenState.EmailConfirmationFragmentState.InitState) {
            setupEmailInput()
        }
    }

    private fun setupEmailInput() {
        // The customer type is lowercased into the screen name, so "Consumer" gives
        // "manage_sim_consumer"; a missing account or type puts the text "null" in its place.
        navigateTo(
            "manage_sim_${mViewModel.customerAccount?.customerType?.lowercase()}",
            "manage_sim_information",
            "verify_email_popup: "
        )
        mViewBinding.run {
            // onDestroy disposes this field, so this setup has to have run before the sheet is
            // destroyed.
            emailDispose =
                RxValidator.createFor(simNumberInput)
                    .nonEmpty()
                    .email()
                    .onValueChanged()
                    .toObservable()
                    .subscribe {
                        // The button follows the validator's result on every change, so it is
                        // enabled only while the non-empty and email rules both pass.
                        submitButton.isEnabled = it.isProper
                    }
            // Prefilled with the customer's current email, or left empty when there is none.
            simNumberInput.setText(mViewModel.customer?.email ?: "")

            clearImage.setOnClickListener {
                // The listener is optional; with none set, closing just dismisses.
                dialogListener?.onDismissed()
                dismiss()
            }
            submitButton.setOnClickListener {
                // Stores the text on the shared view model before notifying, so the listener can
                // read the confirmed email from there.
                mViewModel.secondaryEmail = simNumberInput.text.toString()
                dialogListener?.onEmailConfirmed()
                dismiss()
            }
        }
    }

    fun setDialogListener(listener: EmailDialogListener?) {
        this.dialogListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the validator from updating the binding after the sheet is gone.
        emailDispose.dispose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewBinding = binding as FragmentEmailConfirmationBinding
        sendState(RenveRenState.EmailConfirmationFragmentState.InitState)
    }

    companion object {
        @JvmStatic
        fun newInstance() = RenveRenEmailDialogFragment()
    }

    interface EmailDialogListener {
        fun onEmailConfirmed()
        fun onDismissed()
    }

}
