/*
 * Collects bank transfer details for a refund request and submits them through the view model. On
 * view creation the fragment starts observing the view model's state and then posts
 * ShowRefundRequest itself. When that state arrives, the fragment wires the back action, the
 * submit click and text watchers on every input. Each text change re-runs the view model's form
 * check to enable or disable submit. Submit packs the trimmed inputs into a
 * RefundRequest.BankTransfer and posts a SubmitRefund state.
 */
package lanmetec.duapp.splash.views.roaming.deactivate.bankdetails

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.views.base.BaseFragment

import o.BankDetailsBinding
import o.BankDetailsState
import o.BankDetailsViewModel
import o.BaseViewModel
import o.RefundRequest
import o.ScreenContract
import androidx.lifecycle.ViewModelProvider

/**
 * A simple [BaseFragment] subclass.
 * Use the [BankDetailsFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class BankDetailsFragment : BaseFragment(), ScreenContract, TextWatcher {

    private lateinit var bankDetailsViewModel: BankDetailsViewModel
    private lateinit var binding: BankDetailsBinding

    override fun getBindingVariable(): Int {
        return 21
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_bank_details
    }

    /**
     * Uses the activity as owner, so the lookup needs the fragment to be attached.
     */
    override fun getViewModel(): BaseViewModel<*> {
        bankDetailsViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(BankDetailsViewModel::class.java)
        bankDetailsViewModel.setNavigator(this)
        return bankDetailsViewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = viewDataBinding as BankDetailsBinding
        // Without a lifecycle owner, LiveData-backed expressions in the layout would not refresh.
        binding.setLifecycleOwner(this)
        binding.executePendingBindings()
        bankDetailsViewModel.setNavigator(this)

        // Observing with viewLifecycleOwner ends the observation when the view is destroyed. This
        // observer is registered before the post below, so that post reaches it.
        bankDetailsViewModel.stateLiveData.observe(viewLifecycleOwner) {
            if (it == BankDetailsState.Screen.ShowRefundRequest) {
                binding.positiveButtonAction.actionButton.setOnClickListener { baseActivity.onBackPressed() }
                binding.positiveButtonAction.actionLabel.visibility = View.VISIBLE
                binding.positiveButtonAction.actionLabel.text = getString(R.string.refund_request)
                binding.submitButton.setOnClickListener {
                    // The loading indicator is shown before the state is posted.
                    showColoredLoading()
                    val accountName = binding.accountNameInput.text.toString().trim()
                    val bankName = binding.bankNameInput.text.toString().trim()
                    val branch = binding.branchInput.text.toString().trim()
                    val accountNumber = binding.accountNumberInput.text.toString().trim()
                    val iban = binding.ibanInput.text.toString().trim()
                    val bankTransfer = RefundRequest.BankTransfer(accountName, bankName, branch, accountNumber, iban)
                    // Notes are optional and only sent when filled in
                    if (binding.notesInput.text.toString().isNotEmpty()) {
                        // The emptiness check runs before trimming, so whitespace-only notes such
                        // as "  " are sent as an empty string.
                        bankTransfer.notes = binding.notesInput.text.toString().trim()
                    }
                    bankDetailsViewModel.postState(BankDetailsState.SubmitRefund(bankTransfer))
                }
                binding.accountNameInput.addTextChangedListener(this)
                binding.bankNameInput.addTextChangedListener(this)
                binding.branchInput.addTextChangedListener(this)
                binding.accountNumberInput.addTextChangedListener(this)
                binding.ibanInput.addTextChangedListener(this)
                // Notes are watched too, but isFormValid never receives them, so a notes edit only
                // re-checks the five required fields.
                binding.notesInput.addTextChangedListener(this)
            }
        }
        // This post drives the setup in the observer above. Without it, no listeners would be
        // attached.
        bankDetailsViewModel.postState(BankDetailsState.Screen.ShowRefundRequest)
    }

    companion object {
        @JvmStatic
        fun newInstance(): BankDetailsFragment {
            val bankDetailsFragment = BankDetailsFragment()
            val args = Bundle()
            // The arguments bundle is attached empty.
            bankDetailsFragment.setArguments(args)
            return bankDetailsFragment
        }
    }

    /**
     * The edited text in s is ignored. Every change re-reads all five required fields untrimmed
     * and lets the view model decide whether submit is enabled.
     */
    override fun afterTextChanged(s: Editable?) {
        binding.submitButton.isEnabled = bankDetailsViewModel.isFormValid(
                binding.accountNameInput.text.toString(),
                binding.bankNameInput.text.toString(),
                binding.branchInput.text.toString(),
                binding.accountNumberInput.text.toString(),
                binding.ibanInput.text.toString()
        )
    }

    /**
     * Required by TextWatcher. All work is done in afterTextChanged.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
