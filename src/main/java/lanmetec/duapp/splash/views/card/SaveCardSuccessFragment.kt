/*
 * Shows the confirmation screen after a card payment or card save, filling its labels from the
 * fragment arguments and the loaded customer account. newInstance stores five strings in the
 * arguments, onViewCreated binds the layout and starts loading the customer, and
 * onLoadCustomerAccount fills the views and attaches the button listeners. Both binding and
 * cardViewModel are lateinit, so onLoadCustomerAccount relies on onViewCreated and getViewModel
 * having assigned them. The companion helpers take the fragment as a parameter and reach its
 * binding, arguments and view model directly to finish, share or manage the card.
 */
package lanmetec.duapp.splash.views.card

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.FileProvider
import device.BaseViewModel
import device.BitmapUtils
import device.CardSuccessBinding
import device.CardViewModel
import device.DateUtils
import device.FinishListener
import device.ManageCardListener
import device.SaveCardNavigator
import device.ShareBillListener
import device.UrlHelper
import device.ViewModelFactory
import lanmetec.duapp.datamodels.datautils.DuLogs
import lanmetec.duapp.datamodels.datautils.tnps.TnpsConstants
import lanmetec.duapp.datamodels.models.customer.Contract
import lanmetec.duapp.datamodels.models.customer.CustomerAccount
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.views.base.BaseFragment
import java.io.File
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore

class SaveCardSuccessFragment : BaseFragment(), SaveCardNavigator {

    private lateinit var binding: CardSuccessBinding
    lateinit var cardViewModel: CardViewModel

    override fun getBindingVariable(): Int {
        return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_card_added_success
    }

    override fun onLoadCustomerAccount(customerAccount: CustomerAccount) {
        super.onLoadCustomerAccount(customerAccount)
        // The account is kept on the view model because manageCreditCard later reads it from
        // there.
        cardViewModel.customerAccount = customerAccount
        val contractsList: List<Contract> = customerAccount.contractsList
        // Only the first contract decides the layout, and the match ignores case, so "POSTPAID"
        // also counts. Any other type leaves the flag at whatever value the view model already
        // holds.
        if (CardViewModel.firstContract(contractsList).contractType.equals("Postpaid", ignoreCase = true)) {
            cardViewModel.isPostpaid = true
        }
        // Postpaid shows the account's customer code and contact number. Otherwise the msisdn
        // argument is shown. Both branches pass the number and then the email to the same message
        // string, and a missing argument becomes an empty string.
        if (cardViewModel.isPostpaid) {
            binding.accountTypeLabel.text = getString(R.string.pay_for_self)
            binding.customerInfo.text = cardViewModel.customerAccount.customerCode
            val msisdn = cardViewModel.customerAccount.contactNumber
            val email = arguments?.getString("email") ?: ""
            binding.messageText.text = getString(R.string.key243, msisdn, email)
        } else {
            binding.accountTypeLabel.text = getString(R.string.mobile)
            val msisdn = arguments?.getString("msisdn") ?: ""
            binding.customerInfo.text = msisdn
            val email = arguments?.getString("email") ?: ""
            binding.messageText.text = getString(R.string.key243, msisdn, email)
        }
        binding.transactionIdText.text = arguments?.getString("transactionId") ?: ""
        val amount = arguments?.getString("amount") ?: ""
        // The amount is prefixed with a localized label and one space, so "50" is shown as that
        // label followed by " 50".
        binding.amountText.text = getString(R.string.key443) + " " + amount
        val timeStamp = arguments?.getString("timeStamp") ?: ""
        // Output is the day, short month, year, then 12-hour time with an AM/PM marker.
        binding.dateText.text = DateUtils.formatTimestamp(timeStamp, "dd MMM yyyy, h:mm a")
        binding.saveButton.setOnClickListener(ShareBillListener(this))
        binding.doneButton.setOnClickListener(FinishListener(this))
        binding.closeButton.setOnClickListener(ManageCardListener(this))
    }

    override fun getViewModel(): BaseViewModel<*> {
        val viewModelStore: ViewModelStore = viewModelStore
        val viewModelFactory: ViewModelFactory = viewModelFactory
        cardViewModel = ViewModelProvider(viewModelStore, viewModelFactory as ViewModelProvider.Factory).
        get(CardViewModel::class.java)
        // Registering the fragment as navigator lets the view model call back into it.
        cardViewModel.setNavigator(this)
        return cardViewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding is assigned before the customer load starts because onLoadCustomerAccount writes
        // into it.
        binding = viewDataBinding as CardSuccessBinding
        viewModel.loadCurrentCustomer()
        binding.lifecycleOwner = this
        binding.executePendingBindings()
    }

    companion object {
        @JvmStatic
        fun newInstance(
            transactionId: String?,
            timeStamp: String?,
            amount: String?,
            email: String?,
            msisdn: String?
        ): SaveCardSuccessFragment {
            // Null values are stored as null, and readers fall back to an empty string.
            val fragment = SaveCardSuccessFragment()
            val arguments = Bundle()
            arguments.putString("transactionId", transactionId)
            arguments.putString("timeStamp", timeStamp)
            arguments.putString("amount", amount)
            arguments.putString("msisdn", msisdn)
            arguments.putString("email", email)
            fragment.arguments = arguments
            return fragment
        }

        @JvmStatic
        fun finishFragment(manageCardSuccessFragment: SaveCardSuccessFragment) {
            // This finishes the host activity, so the whole screen closes, not only this fragment.
            manageCardSuccessFragment.mActivity.finish()
        }

        // Saves a snapshot of the card view as an image and offers it through a share intent
        @JvmStatic
        fun shareBill(manageCardSuccessFragment: SaveCardSuccessFragment) {
            try {
                val bitmap = BitmapUtils.captureView(manageCardSuccessFragment.binding.cardView)
                if (bitmap != null) {
                    val internalStorageDir = manageCardSuccessFragment.requireActivity().filesDir
                    val billsDirectory = File(internalStorageDir, "bills")
                    val timestamp = manageCardSuccessFragment.arguments?.getString(
                        "timeStamp"
                    )?.replace("[^a-zA-Z0-9]".toRegex(), "")
                    val transactionId = manageCardSuccessFragment.arguments?.getString(
                        "transactionId"
                    )
                    // Non-alphanumerics are stripped from the timestamp, so "a-1 b:2" with id "T9"
                    // gives "a1b2_T9.jpg". A null argument appears as the text "null".
                    val fileName = "${timestamp}_${transactionId}.jpg"
                    val imageFile = File(billsDirectory, fileName)
                    // The same timestamp and id always map to the same file, so a repeated share
                    // reuses that path inside the app's private "bills" directory.
                    if (!imageFile.exists()) {
                        if (!imageFile.parentFile.exists()) {
                            imageFile.parentFile.mkdirs()
                        }
                        imageFile.createNewFile()
                    }
                    if (BitmapUtils.saveBitmap(bitmap, imageFile.absolutePath)
                    ) {
                        manageCardSuccessFragment.hideLoading(null)
                        val context = manageCardSuccessFragment.requireActivity()
                        val packageName = manageCardSuccessFragment.requireContext().packageName
                        // The authority must match a FileProvider declared with a path that covers
                        // this directory. Otherwise getUriForFile throws IllegalArgumentException,
                        // which the catch below handles.
                        val authority = "$packageName.fileprovider"
                        val uri = FileProvider.getUriForFile(
                            context,
                            authority,
                            imageFile
                        )
                        val shareIntent = Intent(Intent.ACTION_SEND)
                        shareIntent.type = "image/jpg"
                        shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
                        // The read grant lets the receiving app open the content URI without
                        // storage access.
                        shareIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                        // The share sheet opens only if some app handles the intent. If none does,
                        // nothing is shown.
                        if (shareIntent.resolveActivity(manageCardSuccessFragment.requireContext().packageManager) != null) {
                            manageCardSuccessFragment.requireContext()
                                .startActivity(shareIntent)
                        }
                        return
                    }
                    // When saving fails, loading is hidden and no share starts.
                    manageCardSuccessFragment.hideLoading(null)
                }
            } catch (e: Exception) {
                // Any failure during capture, file creation or sharing hides loading and reports
                // the exception instead of crashing.
                manageCardSuccessFragment.hideLoading(null)
                DuLogs.reportException(e)
            }
        }

        @JvmStatic
        fun manageCreditCard(manageCardSuccessFragment: SaveCardSuccessFragment) {
            val journey = TnpsConstants.Journey.PAY
            // This reads the account stored by onLoadCustomerAccount, so the manage button relies
            // on that load having run.
            val customerAccount = manageCardSuccessFragment.cardViewModel.customerAccount
            manageCardSuccessFragment.showUrl(UrlHelper.buildUrl("ManageCreditCard", journey, customerAccount))
        }
    }

}
