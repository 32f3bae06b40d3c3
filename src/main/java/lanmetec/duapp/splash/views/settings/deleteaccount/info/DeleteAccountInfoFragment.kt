/*
 * Drives the delete-account screen: it loads the main customer, fills the screen with the customer
 * code and payment-channel text, then fetches the customer's linked accounts to choose the action
 * button's label. The view model reports back through the navigator callbacks, so the order is
 * onViewCreated, then onLoadMainCustomer, then onLinkedAccountsLoaded. A tap on the action button
 * goes one of two ways. If linked accounts exist, they go to the host activity through
 * DeleteAccountInfoListener. Otherwise a confirmation bottom sheet opens, and accepting it calls
 * deleteAccount, which ends in onDeleteSuccess showing a success dialog.
 */
package lanmetec.duapp.splash.views.settings.deleteaccount.info

import android.content.Context
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import device.BaseViewModel
import device.DeleteAccountInfoListener
import device.DeleteAccountInfoNavigator
import device.DeleteAccountInfoViewModel
import device.FragmentDeleteAccountInfoBinding
import device.PaymentTextFormatter
import device.RegionHelper
import lanmetec.duapp.datamodels.models.ErrorInfo
import lanmetec.duapp.datamodels.models.customer.Customer
import lanmetec.duapp.datamodels.models.customer.CustomerAccount
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.views.base.BaseFragment
import lanmetec.duapp.splash.views.mnmireewal.bottomdialog.MnmiBottomSheetFragment
import java.util.ArrayList

class DeleteAccountInfoFragment : BaseFragment(), DeleteAccountInfoNavigator {

    /**
     * Set in onAttach from the host context and used only to pass linked accounts on to the host.
     */
    private var listener: DeleteAccountInfoListener? = null

    /**
     * Assigned only inside getViewModel, so that method must run before onViewCreated or the
     * loadMainCustomer call fails on an uninitialised property.
     */
    private lateinit var viewModel: DeleteAccountInfoViewModel
    private lateinit var binding: FragmentDeleteAccountInfoBinding

    override fun getBindingVariable(): Int {
        return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_delete_account_info
    }

    override fun currentScreenName(): String {
        return "Delete account info Screen"
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement the interface fails at attach time with a clearer
        // message, not later when the accounts are handed over.
        try {
            listener = context as DeleteAccountInfoListener
        } catch (e: ClassCastException) {
            throw ClassCastException("Activity should implement DeleteAccountInfoListener interface")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // viewDataBinding comes from BaseFragment and is cast to this screen's generated binding
        // type.
        binding = viewDataBinding as FragmentDeleteAccountInfoBinding
        binding.lifecycleOwner = this
        binding.executePendingBindings()
        viewModel.loadMainCustomer()
    }

    override fun getViewModel(): BaseViewModel<*> {
        // The view model is tied to this fragment's viewModelStore, and the fragment registers
        // itself as navigator so it receives the callbacks below.
        viewModel = ViewModelProvider(viewModelStore, viewModelFactory).get(DeleteAccountInfoViewModel::class.java)
        viewModel.navigator = this
        return viewModel
    }

    override fun onDeleteSuccess() {
        hideLoading(null)
        val errorInfo = ErrorInfo(2)
        errorInfo.title = getString(R.string.delete_acc_success_title)
        errorInfo.message = getString(R.string.delete_acc_success_desc)
        errorInfo.action = getString(R.string.key332)
        errorInfo.secondAction = getString(R.string.key49)
        errorInfo.isHideFeedBackButton = true
        errorInfo.isHideCloseButton = true
        errorInfo.logo = R.drawable.ic_success_logo

        // 1223 is passed along with the dialog data so the base class can tell this success dialog
        // apart from other errors.
        showError(errorInfo, 1223)
    }

    override fun onLinkedAccountsLoaded(accounts: List<CustomerAccount>) {
        hideLoading {}
        // Replaces the list first taken from the customer with the freshly fetched accounts, then
        // relabels the button to match.
        viewModel.linkedAccounts = accounts
        updateActionButton()
    }

    override fun showError(errorCode: String?, errorMessage: String?, endPoint: String?) {
        hideLoading {
            // Error dialogs use type 1 while the success dialog uses type 2, and both are built
            // only after the loader is hidden.
            var errorInfo = ErrorInfo(1)
            errorInfo.code = errorCode
            errorInfo.message = errorMessage

            errorInfo.apiEndPoint = endPoint
            showError(errorInfo)
        }
    }

    fun navigateBack() {
        baseActivity.onBackPressed()
    }

    override fun onLoadMainCustomer(customer: Customer) {
        super.onLoadMainCustomer(customer)
        viewModel.customer = customer
        // Seeds linkedAccounts from the customer so that updateActionButton has a value before
        // loadCustomerAccounts replies.
        viewModel.linkedAccounts = customer.linkedAccounts


        binding.content.confirmDeleteButton.setOnClickListener { navigateBack() }
        binding.content.deleteButton.visibility = View.VISIBLE
        binding.content.deleteButton.text = getString(R.string.delete_account)

        binding.content.customerCodeText.apply {
            this.visibility = View.VISIBLE
            // A missing currentUserCode is formatted as an empty string rather than null.
            val text = getString(R.string.key449, mSessionStorage.currentUserCode ?: "")
            this.setText(text)
        }

        // The action button's enabled state follows the agreement checkbox and is never set from
        // the linked-account data.
        binding.agreeCheckBox.setOnCheckedChangeListener { _, isChecked -> setActionEnabled(binding, isChecked) }
        val paymentList = viewModel.paymentChannels(requireContext())
        val paymentWayString = PaymentTextFormatter.format(paymentList,mContext, ContextCompat.getColor(requireContext(), R.color.duBlack))
        val pretext = getString(R.string.delete_acc_way_to_pay)
        binding.paymentWayText.apply {
            var sswAccountName = SpannableStringBuilder(paymentWayString)
            // Link styling is applied only when the formatted text contains the pretext; otherwise
            // the text is shown plain.
            val hasLink = paymentWayString.contains(pretext)
            if (hasLink) {
                var clickableSpan = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                         // The payment-channels page to open depends on the region's country code.
                         val url=if ("".equals(RegionHelper.countryCode(requireContext()), ignoreCase = true)) "https://www.provider.example/ar/payment-channels" else "https://www.provider.example/payment-channels"
                        showUrl(url)
                    }
                }
                val accountNameStr = paymentWayString.toString()
                // The three spans share one range with an exclusive end, so a pretext of 12
                // characters found at index 20 covers characters 20 to 31.
                val startAccountNameIndex = accountNameStr.indexOf(pretext)
                val endAccountNameIndex = startAccountNameIndex + pretext.length
                sswAccountName.setSpan(
                    clickableSpan,
                    startAccountNameIndex,
                    endAccountNameIndex,
                    0
                )

                sswAccountName.setSpan(
                    TextAppearanceSpan(
                        requireContext(),
                        R.style.ProximaNovaSemiBold14
                    ),
                    startAccountNameIndex,
                    endAccountNameIndex,
                    0
                )

                sswAccountName.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(requireContext(), R.color.duBlack)
                    ),
                    startAccountNameIndex,
                    endAccountNameIndex,
                    0
                )

            }
            binding.paymentWayText.isClickable = true
            // Without LinkMovementMethod the ClickableSpan would draw but not react to taps.
            binding.paymentWayText.movementMethod = LinkMovementMethod.getInstance()
            setText(sswAccountName, TextView.BufferType.SPANNABLE)
        }

        binding.actionButton.setOnClickListener { onDeleteClicked() }
        updateActionButton()

        // Triggers onLinkedAccountsLoaded, which hides the coloured loader shown just after this
        // call.
        viewModel.loadCustomerAccounts(customer.customerCode)
        showColoredLoading()
    }

    private fun updateActionButton() {
        // Both null and an empty list count as having no linked accounts, which leads to the
        // delete_account label.
        val hasAccounts = !viewModel.linkedAccounts.isNullOrEmpty()
        if (hasAccounts) {
            binding.actionButton.text = getString(R.string.key2)
        } else {
            binding.actionButton.text = getString(R.string.delete_account)
        }
    }

    fun onDeleteClicked() {
        val accounts = viewModel.linkedAccounts
        // Uses the same null-or-empty test as updateActionButton, so the button label and the tap
        // behaviour agree.
        if (!accounts.isNullOrEmpty()) {
            // Linked accounts are handed to the host activity only when held as an ArrayList
            val accountList = accounts as? ArrayList<CustomerAccount>
            if (accountList != null) {
                listener?.showLinkedAccounts(accountList)
            }
        } else{

            val title = getString(R.string.delete_acc_confirm_title)
            val desc = getString(R.string.delete_acc_confirm_message)
            val continueBtn = getString(R.string.delete_acc_btn_continue_delete)
            val cancelBtn = getString(R.string.delete_acc_btn_keep_my_account)
            val bottomSheetFragment = MnmiBottomSheetFragment.newInstance(
                title,
                "",
                desc,
                continueBtn,
                "",
                true,
                cancelBtn
            )

            bottomSheetFragment.show(childFragmentManager, "MnmiBottomSheetFragment")

            // show only commits a fragment transaction, so the listener set right after it is in
            // place before the sheet can be tapped.
            bottomSheetFragment.bottomSheetListener = object :
                MnmiBottomSheetFragment.BottomSheetListener {
                override fun onContinue() {
                    // The strict loader stays up until onDeleteSuccess or showError hides it.
                    viewModel.deleteAccount()
                    showStrictLoading()
                }

                override fun onKeepAccount() {
                    // Keeping the account closes the whole host activity, not only this fragment.
                    requireActivity().finish()
                }

                override fun onDismiss() {
                }
            }
        }
    }

    companion object {
        /**
         * Takes the binding as a parameter because it sits in the companion object and has no
         * access to the fragment instance.
         */
        fun setActionEnabled(binding: FragmentDeleteAccountInfoBinding, isEnabled: Boolean) {
            binding.actionButton.isEnabled = isEnabled
        }
    }
}
