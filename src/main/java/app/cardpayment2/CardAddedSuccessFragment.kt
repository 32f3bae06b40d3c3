/*
 * Shows the receipt after a card payment: transaction id, amount, formatted time and an account
 * line that depends on whether the selected account is postpaid. onViewCreated creates the view
 * model and asks it to fetch accounts. onAccountSelected2 then stores the chosen account, derives
 * the postpaid flag and calls bindDetails, which fills the texts and attaches the button
 * listeners. The share button captures the receipt layout as a JPEG under the app's files
 * directory and hands it to a send intent through a FileProvider URI.
 */
package app.cardpayment2

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider

import app.base2.BaseFragment2
import app.base2.BaseViewModel
import app.databinding.FragmentCardAddedSuccessBinding
import app.talvonix.TnpsSurveyBuilder
import app.util2.AppUtils3

import lanmetec.duapp.datamodels.datautils.DuLogs
import lanmetec.duapp.datamodels.datautils.tnps.TnpsConstants
import lanmetec.duapp.datamodels.models.customer.CustomerAccount
import lanmetec.duapp.splash.R

import java.io.File

import splash.duapp.lanmetec.customviews.util.UiUtils

class CardAddedSuccessFragment : BaseFragment2() {

    /**
     * Assigned in createViewModel, so it must not be read before onViewCreated has run.
     */
    lateinit var successViewModel: CardAddedSuccessViewModel
    lateinit var viewBinding: FragmentCardAddedSuccessBinding

    fun onCloseClicked(vv: View) {
        hostActivity.finish()
    }

    fun onPayClicked(vv: View) {

        // Bound to the feedback button; it passes the survey tag built for the ManageCreditCard
        // PAY journey to openUrlInBrowser, and it reads currentCustomerAccount, so an account must
        // already be selected.
        openUrlInBrowser(
            TnpsSurveyBuilder.buildSurveyTagWith(
                "ManageCreditCard",
                TnpsConstants.Journey.PAY,
                successViewModel.currentCustomerAccount
            )
        )

    }

    fun onSaveClicked(vv: View) {
        saveBillScreenshot()
    }

    fun shareFile(imgFile: File) {
        // The authority is the package name plus ".fileprovider"; it has to match a provider
        // declared for the app, otherwise getUriForFile throws IllegalArgumentException.
        val uri = FileProvider.getUriForFile(requireActivity(), requireContext().packageName + ".fileprovider", imgFile)
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "image/jpg"
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
        // Grants the receiving app read access to the content URI; assigning flags replaces any
        // flags set earlier.
        shareIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        // Starting only when some activity resolves avoids ActivityNotFoundException; with no
        // handler the share does nothing.
        if (shareIntent.resolveActivity(requireContext().packageManager) != null) {
            requireContext().startActivity(shareIntent)
        }
    }

    /**
     * Reads the lateinit currentCustomerAccount, so a call before onAccountSelected2 throws
     * UninitializedPropertyAccessException; click listeners are attached only here, so the buttons
     * do nothing until an account is bound.
     */
    fun bindDetails() {
        val isPostpaid = successViewModel.isPostpaid()
        // Postpaid shows the account's customer code and contact number; prepaid shows the msisdn
        // argument in both places. Missing arguments become empty strings.
        if (isPostpaid) {
            viewBinding.accountTypeLabel.text = getString(R.string.pay_for_self)
            viewBinding.accountNumberText.text = successViewModel.currentCustomerAccount.customerCode
            viewBinding.confirmationText.text = getString(R.string.key243, successViewModel.currentCustomerAccount.contactNumber, arguments?.getString("email") ?: "")
        } else {
            viewBinding.accountTypeLabel.text = getString(R.string.mobile)
            viewBinding.accountNumberText.text = arguments?.getString("msisdn") ?: ""
            viewBinding.confirmationText.text = getString(R.string.key243, arguments?.getString("msisdn") ?: "", arguments?.getString("email") ?: "")
        }

        viewBinding.transactionIdText.text = arguments?.getString("transactionId") ?: ""
        viewBinding.amountText.text = getString(R.string.key443) + " " + (arguments?.getString("amount") ?: "")
        val timeStr = arguments?.getString("timeStamp") ?: ""

        val dateStr = AppUtils3.reformatIsoMillisDate(timeStr, "dd MMM yyyy, h:mm a")
        viewBinding.dateText.text = dateStr

        viewBinding.closeButton.setOnClickListener(this::onCloseClicked)
        viewBinding.feedbackButton.setOnClickListener(this::onPayClicked)
        viewBinding.shareButton.setOnClickListener(this::onSaveClicked)
    }

    fun saveBillScreenshot() {
        try {
            // A null bitmap skips everything, resetProgress included.
            val bitmap = UiUtils.screenShot(viewBinding.receiptLayout)
            if (bitmap !== null) {
                val folder = File(
                    requireActivity().filesDir,
                    "bills"
                )

                // Non-alphanumerics are stripped from the timestamp, then the transaction id is
                // appended: timestamp "ab-12:3" and id "X9" give "ab123_X9.jpg".
                val photoFile = File(
                    folder, arguments?.getString("timeStamp")
                        ?.replace("[^a-zA-Z0-9]".toRegex(), "") + "_" +
                            arguments?.getString("transactionId") + ".jpg"
                )


                // An existing file with the same name is kept and passed to savePic again, so
                // sharing the same receipt twice reuses one path.
                if (!photoFile.exists()) {
                    if (!photoFile.parentFile.exists()) {
                        photoFile.parentFile.mkdirs()
                    }
                    photoFile.createNewFile()
                }
                // Progress is reset on both outcomes, but only a successful save is shared.
                if (UiUtils.savePic(bitmap, photoFile.absolutePath)) {
                    resetProgress(null)
                    shareFile(photoFile)
                } else {
                    resetProgress(null)
                }
            }
        } catch (e: Exception) {
            // Any failure in capture, folder creation or saving ends here: progress is reset and
            // the exception reported.
            resetProgress(null)
            DuLogs.reportException(e)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Casts the base binding to this layout's type; it relies on getLayoutId returning the
        // matching layout.
        viewBinding = binding as FragmentCardAddedSuccessBinding
        // createViewModel must run first because it assigns successViewModel, which the next line
        // binds.
        createViewModel().fetchAccounts()
        viewBinding.setViewModel(successViewModel)
        viewBinding.setLifecycleOwner(this)
        viewBinding.executePendingBindings()
    }

    override fun onAccountSelected2(currentAccountDetails: CustomerAccount) {
        super.onAccountSelected2(currentAccountDetails)
        successViewModel.currentCustomerAccount = currentAccountDetails
        // Order matters: the flag is derived from the account just stored, and bindDetails reads
        // that flag.
        successViewModel.updatePostpaidFlag()
        bindDetails()
    }

    override fun createViewModel(): BaseViewModel<*> {
        successViewModel =
            ViewModelProvider(viewModelStore, component).get(CardAddedSuccessViewModel::class.java)
        successViewModel.setView(this)
        return successViewModel
    }

    override fun getBindingVariableId(): Int {
        return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_card_added_success
    }

    companion object {
        @JvmStatic
        fun newInstance(transactionId: String?, timestamp: String?, amount: String?, email: String?, msisdn: String?): CardAddedSuccessFragment {
            // Null values are stored as they are; bindDetails falls back to empty strings when
            // reading them.
            return CardAddedSuccessFragment().apply {
                arguments = Bundle().apply {
                    putString("transactionId", transactionId)
                    putString("timeStamp", timestamp)
                    putString("amount", amount)
                    putString("msisdn", msisdn)
                    putString("email", email)
                }
            }
        }
    }


}
