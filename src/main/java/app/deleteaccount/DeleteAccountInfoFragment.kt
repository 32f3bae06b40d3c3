/*
 * Shows the account-deletion information screen: a header, a bulleted content list with an
 * optional tappable payment phrase, a consent switch that enables the action button, and that
 * button's handling. createViewModel makes the presenter and gives it this fragment as its view.
 * onViewCreated stores the binding and requests the customer, and setCustomer then fills the views
 * and fetches linked accounts. The linked-accounts list sets both the button label and what a tap
 * does: with none, a confirmation bottom sheet leads to deletion; otherwise the list goes to the
 * host activity through DeleteAccountInfoListener.
 */
package app.deleteaccount

import android.content.Context
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.account2.AccountDeletionView
import app.account2.AccountManagementPresenter
import app.base2.BaseFragment2
import app.base2.BaseViewModel
import app.databinding.SwitchRowBinding as FragmentDeleteAccountInfoBinding
import app.locale.LocaleHelper
import app.util.bulletList
import lanmetec.duapp.datamodels.models.ErrorInfo
import lanmetec.duapp.datamodels.models.customer.Customer
import lanmetec.duapp.datamodels.models.customer.CustomerAccount
import lanmetec.duapp.splash.R
import mnmi.renewal.MnmiRenewalBottomSheet
import mnmi.renewal.MnmiRenewalBottomSheet.MnmiRenewalListener

class DeleteAccountInfoFragment : BaseFragment2(), AccountDeletionView {

    /**
     * Presenter created in createViewModel; it holds the customer and the linked-accounts list
     * that the button logic reads.
     */
    lateinit var mViewModel: AccountManagementPresenter
    /**
     * Assigned in onViewCreated; setupViews and updateButtonText read it, so neither may run
     * before the view exists.
     */
    lateinit var viewBinding: FragmentDeleteAccountInfoBinding
    /**
     * Host activity cast in onAttach; it receives the linked accounts when the button is tapped
     * and the list is not empty.
     */
    private var listener: DeleteAccountInfoListener? = null


    override fun createViewModel(): BaseViewModel<*> {
        mViewModel =
            ViewModelProvider(viewModelStore, viewModelFactory).get(AccountManagementPresenter::class.java)
        mViewModel.setView(this)
        return mViewModel
    }

    override fun getScreenName(): String {
        return "Delete account info Screen"
    }

    /**
     * Seeds linkedAccounts from the customer so the first button label matches, then fetches a
     * fresh list; when that list arrives, showLinkedAccounts replaces the seeded one.
     */
    override fun setCustomer(customer: Customer) {
        super.setCustomer(customer)
        mViewModel.setCustomer(customer)
        mViewModel.linkedAccounts = customer.getLinkedAccounts()
        setupViews()
        mViewModel.fetchLinkedAccounts(customer.getCustomerCode())
        runWhenReadyClearingSession()
    }

    fun setupViews() {
        with(viewBinding) {
            innerBinding.backButton.setOnClickListener { hostActivity.onBackPressed() }
            innerBinding.titleText.visibility = View.VISIBLE
            innerBinding.subtitleText.visibility = View.VISIBLE
            innerBinding.titleText.text = getString(R.string.delete_account)
            // Falls back to an empty string when no main username is stored, so the format
            // argument is never null.
            innerBinding.subtitleText.text =
                getString(R.string.key449, repository.getMainUsername() ?: "")
            toggleSwitch.setOnCheckedChangeListener { _, isChecked ->
                actionButton.isEnabled = isChecked
            }
            val before = bulletList(
                mViewModel.getDeleteAccountContent(requireContext()),
                requireContext(), androidx.core.content.ContextCompat.getColor(requireContext(), R.color.duBlack)
            )
            // LinkMovementMethod is what delivers taps to the ClickableSpan added below; without
            // it the phrase would be styled but would not react.
            valueText.isClickable = true
            valueText.movementMethod = LinkMovementMethod.getInstance()

            val span = SpannableStringBuilder(before)

            val wayToPay = getString(R.string.delete_acc_way_to_pay)
            // Link styling is applied only when the content contains the payment phrase, and only
            // to its first occurrence. Example: a 12-character phrase starting at index 40 gets
            // click, font and colour spans over 40 to 52, end exclusive.
            if (before.contains(wayToPay)) {
                val clickableSpan: ClickableSpan = object : ClickableSpan() {
                    override fun onClick(view: View) {

                        // Which page is opened depends on whether the current locale is Arabic.
                        if (LocaleHelper.isArabic(requireContext())) {
                            openUrlInBrowser("https://www.operator.example/ar/payment-channels")
                        } else {
                            openUrlInBrowser("https://www.operator.example/payment-channels")
                        }
                    }
                }
                val startPos: Int = span.toString().indexOf(wayToPay)
                val endPos: Int = startPos + wayToPay.length
                span.setSpan(clickableSpan, startPos, endPos, 0)
                span.setSpan(
                    TextAppearanceSpan(
                        requireContext(),
                        R.style.ProximaNovaSemiBold14
                    ), startPos, endPos, 0
                )
                span.setSpan(
                    ForegroundColorSpan(androidx.core.content.ContextCompat.getColor(requireContext(), R.color.duBlack)),
                    startPos,
                    endPos,
                    0
                )
            }

            valueText.setText(span, TextView.BufferType.SPANNABLE)
            actionButton.setOnClickListener {

                // With no linked accounts (null or empty), the account can be deleted directly
                // after confirmation.
                if (mViewModel.linkedAccounts.isNullOrEmpty()) {
                    showDeleteConfirmation()
                } else {

                    // Only an ArrayList is forwarded, because the listener takes an ArrayList; any
                    // other List type or a null listener makes the tap do nothing.
                    if (mViewModel.linkedAccounts is ArrayList<CustomerAccount> && listener != null) {
                        listener?.onLinkedAccounts(linkedAccounts = mViewModel.linkedAccounts as ArrayList<CustomerAccount>)
                    }

                }
            }
        }
        updateButtonText()
    }

    /**
     * The label is delete_account when there are no linked accounts and key2 otherwise, matching
     * the two branches of the click handler.
     */
    fun updateButtonText() {
        val linkedAccounts = mViewModel.linkedAccounts
        if (linkedAccounts.isNullOrEmpty()) {
            viewBinding.actionButton.text = getString(R.string.delete_account)
        } else {
            viewBinding.actionButton.text = getString(R.string.key2)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // The host must implement DeleteAccountInfoListener; a failed cast is rethrown with a
            // message saying so, which aborts attachment.
            listener = context as DeleteAccountInfoListener
        } catch (e: ClassCastException) {
            throw ClassCastException("Activity should implement DeleteAccountInfoListener interface")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // viewBinding is assigned here, before fetchCustomer is requested, because setCustomer
        // calls setupViews, which reads viewBinding.
        viewBinding = binding as FragmentDeleteAccountInfoBinding
        viewBinding.lifecycleOwner = this
        viewBinding.executePendingBindings()
        mViewModel.fetchCustomer()
    }
    /**
     * The top button deletes the account and refreshes the session; cancelling finishes the whole
     * activity, not just the sheet; the bottom button does nothing.
     */
    fun showDeleteConfirmation() {
        val mnmiRenewalBottomSheet = MnmiRenewalBottomSheet.createWithCancelText(
            getString(R.string.delete_acc_confirm_title),
            "",
            getString(R.string.delete_acc_confirm_message),
            getString(R.string.delete_acc_btn_continue_delete),
            "",
            true,
            getString(R.string.delete_acc_btn_keep_my_account)
        )
        mnmiRenewalBottomSheet.show(childFragmentManager, "MnmiBottomSheetFragment")
        mnmiRenewalBottomSheet.setListener(object : MnmiRenewalListener {
            override fun onTopButtonClick() {
                mViewModel.deleteAccount()
                refreshSession()
            }

            override fun onCancel() {
                requireActivity().finish()
            }

            override fun onBottomButtonClick() {
            }
        })
    }

    /**
     * Replaces the seeded list and relabels the button; the click handler reads the list at tap
     * time, so it uses this newer list.
     */
    override fun showLinkedAccounts(linkedAccount: List<CustomerAccount>) {
        resetProgress { }
        mViewModel.linkedAccounts = linkedAccount
        updateButtonText()

    }

    /**
     * Shows a success message with two actions and with the feedback and close buttons hidden,
     * passed to showErrorWithCode with code 1223.
     */
    override fun onAccountDeleted() {
        resetProgress(null)
        val errorInfo = ErrorInfo(ErrorInfo.TYPE_INFO)
        errorInfo.title = getString(R.string.delete_acc_success_title)
        errorInfo.message = getString(R.string.delete_acc_success_desc)
        errorInfo.action = getString(R.string.key332)
        errorInfo.secondAction = getString(R.string.key49)
        errorInfo.isHideFeedBackButton = true
        errorInfo.isHideCloseButton = true
        errorInfo.logo = R.drawable.ic_success_logo
        showErrorWithCode(errorInfo, 1223)
    }
    /**
     * The error is built in the block passed to resetProgress, carrying the failed endpoint along
     * with the code and message.
     */
    override fun onResultIgnored(code: String?, message: String?, apiEndPoint: String?) {
        resetProgress {
            val errorInfo = ErrorInfo(ErrorInfo.TYPE_ERR)
            errorInfo.code = code
            errorInfo.message = message
            errorInfo.apiEndPoint = apiEndPoint
            showError2(errorInfo)
        }
    }

    override fun getBindingVariableId(): Int = 0
    override fun getLayoutId(): Int {
            return R.layout.fragment_delete_account_info
        }

    companion object {
        @JvmStatic
        fun create(): DeleteAccountInfoFragment {
            return DeleteAccountInfoFragment()
        }
    }
}
