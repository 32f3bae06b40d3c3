/*
 * Screen that lists the contracts from the shared renewal view model as radio rows and lets the
 * user choose one before continuing. addContractRadios builds one DuContactRadio per contract and
 * preselects the first. Checking a row goes through onCheckedChanged and selectRadio, which keep a
 * single checked radio and store the matching contract in the view model. The continue button is
 * enabled only while a contract is selected. Pressing it hands off to the host listener when the
 * BelmeTra app is installed, or asks the view model to send a notification when it is not.
 */
package renewal2

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Space
import androidx.lifecycle.ViewModelProvider
import app.base2.BaseFragment2
import app.base2.BaseViewModel
import app.locale.LocaleHelper
import app.fenreren.renewal.MnmiRenewalView
import app.fenreren.renewal.MnmiRenewalViewModel
import androidx.core.content.ContextCompat
import app.util2.AppUtils
import app.util2.AppUtils3
import lanmetec.duapp.datamodels.models.ErrorInfo
import lanmetec.duapp.datamodels.models.mnmirenewal.uploaddocument.TelreRixListItem
import lanmetec.duapp.splash.R
import app.databinding.BelmeTraNumbersBinding as RenewalSMSSelectorFragmentBinding
import kotlin.jvm.JvmStatic
import splash.duapp.lanmetec.customviews.DuContactRadio

class RenewalSmsSelectorFragment : BaseFragment2(), MnmiRenewalView,
    DuContactRadio.OnCheckedChangeListener {

    /**
     * Lateinit and set only in createViewModel, so onViewCreated and setupViews depend on
     * createViewModel having run first.
     */
    private lateinit var mViewModel: MnmiRenewalViewModel
    lateinit var viewBinding: RenewalSMSSelectorFragmentBinding
    /**
     * Tracks the one checked radio so it can be unchecked when another row is picked.
     */
    private var selectedRadio: DuContactRadio? = null

    /**
     * Assigned in onAttach; attaching to a host that lacks this interface throws instead.
     */
    internal lateinit var renewalSMSSelectorFragmentListener: RenewalSMSSelectorFragmentListener


    companion object {
        @JvmStatic
        fun create(): RenewalSmsSelectorFragment {
            val fragment = RenewalSmsSelectorFragment()
            return fragment
        }
    }

    override fun getScreenName(): String {
        return "UAEPASSOTPNumbersList"
    }

    override fun showErrorMessage(calledFrom: String) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding = binding as RenewalSMSSelectorFragmentBinding
        viewBinding.viewModel = mViewModel
        viewBinding.lifecycleOwner = this
        viewBinding.executePendingBindings()
        setupViews()
    }

    override fun getBindingVariableId(): Int {
        return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.renewal_s_m_s_selector_fragment
    }

    override fun createViewModel(): BaseViewModel<*> {
        // Scoped to the activity rather than the fragment, so the contracts and the selection are
        // shared with anything else using the same activity.
        mViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[MnmiRenewalViewModel::class.java]
        mViewModel.setView(this)
        return mViewModel
    }

    override fun navigateToScreen(reason: String) {
    }

    override fun showRenewalDialog(
        refNumber: String,
        renewedMsisdn: String,
        deactivateMsisdn: String,
        belmeTraMismatchMsisdn: String
    ) {
    }

    override fun showDocumentUpload(url: Uri) {
        // Opens the URL with ACTION_VIEW only when the BelmeTra app is installed; otherwise the
        // host listener is told it is missing.
        if (AppUtils.isBelmeTraInstalled(activity?.packageManager))
            activity?.startActivity(Intent(Intent.ACTION_VIEW, url))
        else renewalSMSSelectorFragmentListener.onBelmeTraNotInstalled()
    }
    private fun setupViews() {
        viewBinding.headerBinding.titleText.visibility = View.VISIBLE
        viewBinding.headerBinding.titleText.text = getString(R.string.update_emirates_id)
        viewBinding.headerBinding.backButton.setOnClickListener { hostActivity?.onBackPressed() }
        // true calls resetAfterPause and false calls resetProgress(null); a null value is ignored.
        mViewModel.getRenewalInProgress().observe(viewLifecycleOwner) {
            it?.let {
                if (it) {
                        resetAfterPause()
                } else {
                    resetProgress(null)
                }
            }
        }
        viewBinding.belmeTraButton.setOnClickListener {
            submitRequest(
                "MNMI -  ID Renewal",
                "MNMI OTP Numbers List",
                "Continue"
            )
            // The install check runs after submitRequest, on every click.
            if (AppUtils.isBelmeTraInstalled(activity?.packageManager))
                renewalSMSSelectorFragmentListener.onBelmeTraInstalled()
            else  mViewModel.sendNotification()
        }

        addContractRadios()
    }

    /**
     * A checked radio is mapped back to its contract by contract code; an unchecked one clears the
     * selection. Either way, the button state is then recomputed from the view model.
     */
    override fun onCheckedChanged(radio: DuContactRadio?, checked: Boolean) {
        if (checked) {
            val selectedContract: TelreRixListItem? =
                findContractByCode(radio?.getmSelectedContractCode())
            // If the code matches no contract, nothing is selected, and the button state reflects
            // whatever selection the view model already holds.
            if (selectedContract != null && radio != null) {
                selectRadio(radio, selectedContract)
            }
        } else {
            mViewModel.setSelectedContract(null)
            selectedRadio = null
        }
        viewBinding.belmeTraButton.setEnabled(mViewModel.getSelectedContract() != null)
    }

    /**
     * Unchecks the previous radio before checking the new one, so at most one row stays checked
     * and selectedRadio always points to it.
     */
    private fun selectRadio(radio: DuContactRadio, contract: TelreRixListItem) {
        selectedRadio?.setSilentInteraction(true)
        selectedRadio?.isChecked = false
        radio.setSilentInteraction(true)
        radio.isChecked = true
        mViewModel.setSelectedContract(contract)
        selectedRadio = radio
        viewBinding.belmeTraButton.setEnabled(mViewModel.getSelectedContract() != null)
    }

    private fun findContractByCode(code: String?): TelreRixListItem? {
        // Linear scan that returns the first contract whose contractCode equals the code; a null
        // code matches only a contract with a null code.
        for (contract in mViewModel.getContracts()) {
            if (contract.contractCode == code) {
                return contract
            }
        }
        return null
    }

    private fun addContractRadios() {
        mViewModel.getContracts()?.forEach {
            val space = Space(hostActivity)
            space.minimumHeight = 40
            val radio = DuContactRadio(hostActivity)
            // Only the row whose contract is found first in the list is preselected, and this
            // happens before the listener is attached at the setOnCheckedChangeListener call
            // below.
            if (mViewModel.getContracts().indexOf(it) == 0) {
                selectRadio(radio, it)
            }
            if (LocaleHelper.isArabic(context))
                radio.setGravityForArabic()
            else
                radio.setTextGravityForEnglish()
            radio.setContractCode(it.contractCode)
            // Shows the msisdn through maskLast5 rather than in full.
            radio.mValueTextView.text = AppUtils3.maskLast5(it.msisdn)
            radio.mValueTextView.textSize = 18f
            radio.setRadioIconBackground(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.du_radio_button_round
                )
            )
            radio.setOnCheckedChangeListener(this)
            viewBinding.linearContainer.addView(radio)
            // A Space with a minimum height of 40 pixels follows each radio, spacing the rows
            // apart.
            viewBinding.linearContainer.addView(space)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is RenewalSMSSelectorFragmentListener) {
            renewalSMSSelectorFragmentListener = context
        } else {
            throw RuntimeException("$context must implement RenewalSMSSelectorFragmentListener")
        }
    }

    /**
     * Wraps the code, message and failed endpoint in an ErrorInfo of TYPE_ERR and shows it through
     * showError2.
     */
    override fun onResultIgnored(code: String, message: String, failedApiEndPoint: String?) {
        showError2(ErrorInfo(ErrorInfo.TYPE_ERR).apply {
            setCode(code)
            setMessage(message)
            setApiEndPoint(failedApiEndPoint)
        })
    }

    interface RenewalSMSSelectorFragmentListener {
        fun onBelmeTraNotInstalled()
        fun onBelmeTraInstalled()
    }
}
