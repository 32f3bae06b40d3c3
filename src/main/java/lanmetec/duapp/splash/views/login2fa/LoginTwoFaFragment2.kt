/*
 * Shows the contacts from the shared LoginViewModel as radio buttons and lets the user pick one.
 * The picked contact's text, contract code and alternate-contact flag are copied into the view
 * model. The host activity must implement the login callbacks, which onAttach checks. Both
 * onViewCreated and onCheckedChanged read viewModel, so createViewModel must have set it first.
 */
package lanmetec.duapp.splash.views.login2fa

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Space
import androidx.lifecycle.ViewModelProvider
import app.base2.BaseFragment2
import app.base2.BaseViewModel
import lanmetec.duapp.splash.R
import app.databinding.ScrollFormBinding as FragmentContactListOtpRecieveBinding
import lanmetec.duapp.splash.views.register.SelectionModel
import app.locale.LocaleHelper
import login.LoginFlowCallbacks as LoginTwoFaActivityNavigator
import login.LoginViewModel
import splash.duapp.lanmetec.customviews.DuContactRadio

class LoginTwoFaFragment2 : BaseFragment2(), DuContactRadio.OnCheckedChangeListener {

    private lateinit var viewModel: LoginViewModel
    private lateinit var viewBinding: FragmentContactListOtpRecieveBinding
    private lateinit var loginTwoFaActivityNavigator: LoginTwoFaActivityNavigator
    /**
     * The radio that is checked now, or null. onCheckedChanged uses it to uncheck the previous
     * choice, so at most one radio stays checked.
     */
    private var selectedRadio: DuContactRadio? = null

    companion object {
        fun newInstance(bundle: Bundle?): LoginTwoFaFragment2 {
            val fragment = LoginTwoFaFragment2()
            fragment.arguments = bundle
            return fragment
        }
    }

    private fun onBackClick(view: View) {
        if (activity != null) {
            requireActivity().onBackPressed()
        }
    }

    private fun onNextClick(view: View) {
        loginTwoFaActivityNavigator.onBack()
    }

    private fun populateContactList(list: ArrayList<SelectionModel>) {
        // Resets the selection and email before the radios are built, so no earlier choice is left
        // in the view model while nothing on screen is checked.
        selectedRadio = null
        viewModel.email = ""
        for (model in list) {

            // Each radio is followed by a Space with a minimum height of 40, so three contacts add
            // six views to formContainer.
            val space = Space(hostActivity)
            space.setMinimumHeight(40)

            val contactRadio = DuContactRadio(hostActivity)

            if (LocaleHelper.isArabic(context)) {
                contactRadio.setGravityForArabic()
            } else {
                contactRadio.setTextGravityForEnglish()
            }
            contactRadio.mValueTextView.text = model.name
            contactRadio.setmSelectedContractCode(model.number)
            // The model's isSelectable value is carried on the radio and later copied to
            // viewModel.useAltContact when that radio is picked.
            contactRadio.isAlternateContactNumber = model.isSelectable
            contactRadio.mValueTextView.textSize = 18f
            contactRadio.setOnCheckedChangeListener(this@LoginTwoFaFragment2)

            viewBinding.formContainer.addView(contactRadio,)
            viewBinding.formContainer.addView(space)
        }
        viewBinding.innerBinding.backButton.setOnClickListener { onBackClick(it) }
        viewBinding.submitButton.setOnClickListener { onNextClick(it) }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // A host that does not implement the callbacks fails here with a clearer message,
            // instead of failing later at the first click.
            loginTwoFaActivityNavigator = context as LoginTwoFaActivityNavigator
        } catch (e: ClassCastException) {
            throw ClassCastException("Activity should implement LoginTwoFaActivityNavigator interface")
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_contact_list_otp_recieve
    }

    override fun onCheckedChanged(
        duCheckableContactButton: DuContactRadio,
        isSelected: Boolean
    ) {
        // Suppose A is checked and B is picked. A is unchecked quietly, and selectedRadio and the
        // view model then take B's values. Even if A's uncheck came back through the else branch,
        // the assignments below would overwrite it.
        if (isSelected) {
            selectedRadio?.also {
                it.setSilentInteraction(true)
                it.setChecked(false)
            }
            selectedRadio = duCheckableContactButton
            viewModel.email = duCheckableContactButton.textValue
            viewModel.contractCode = duCheckableContactButton.getmSelectedContractCode()
            viewModel.useAltContact = duCheckableContactButton.isAlternateContactNumber
        } else {
            // Unchecking the current radio clears all three fields, so no partial selection is
            // left behind.
            selectedRadio = null
            viewModel.email = ""
            viewModel.contractCode = ""
            viewModel.useAltContact = false
        }
        // Validation runs again after every change, both selecting and clearing.
        viewModel.updateEmailValidation()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding = binding as FragmentContactListOtpRecieveBinding
        // Any existing views in formContainer are kept, and the new radios are added after them.
        populateContactList(viewModel.buildSelectionList())

    }

    override fun createViewModel(): BaseViewModel<*> {
        // Shared with the host activity so the selection survives fragment changes
        viewModel = ViewModelProvider(
            requireActivity(),
            viewModelFactory
        ).get(LoginViewModel::class.java)
        // Gives the shared view model this fragment as its view.
        viewModel.setView(this)
        return viewModel
    }

    override fun getBindingVariableId(): Int {
        return 23
    }
}
