/*
 * Shows a bottom sheet that offers one radio per kind of contract (broadband, landline, TV) and
 * reports the chosen contract code, or a cancel, to a listener. The fragment owns the radios and
 * the click handling. Its view model holds the contract list, the selected code and whether
 * confirm is enabled. Each radio check goes through onCheckedChanged, which stores the code and
 * recomputes confirmEnabled. The fragment observes confirmEnabled to switch the action button on
 * or off.
 */
package app.ui.contractselect

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.base2.BaseBottomSheetFragment
import app.base2.BaseViewModel
import lanmetec.duapp.datamodels.models.customer.Contract
import lanmetec.duapp.splash.R
import app.databinding.RadioGroupBinding as TroubleWithFixedServicesFragmentBinding
import splash.duapp.lanmetec.customviews.DuContactRadio

class ContractSelectionDialogFragment(
    private val listener: ContractSelectionListener?,
    private val contractList: List<Contract>
) : BaseBottomSheetFragment(),
    DuContactRadio.OnCheckedChangeListener {
    /**
     * Used when the system recreates the fragment, so listener is null and the list is empty;
     * onViewCreated then dismisses the sheet.
     */
    constructor() : this(null, emptyList())

    override fun createViewModel(): BaseViewModel<*> {
        // Built through the presenter factory and scoped to this fragment's store, and then given
        // the list passed to the constructor.
        mViewModel = ViewModelProvider(viewModelStore, presenter).get(ContractSelectionViewModel::class.java)
        mViewModel.apply {
            setView(this@ContractSelectionDialogFragment)
            contractList = this@ContractSelectionDialogFragment.contractList
        }
        return mViewModel
    }

    override fun getVariableId() = 0

    override fun getLayoutId() = R.layout.trouble_with_fixed_services_fragment

    companion object ContractSelectionDialogFactory {
        var LOG_TAG: String = ContractSelectionDialogFragment::class.java.getName()

        @JvmStatic
        fun newInstance(
            listener: ContractSelectionListener,
            contractList: List<Contract>
        ): ContractSelectionDialogFragment =

            ContractSelectionDialogFragment(listener, contractList)
    }

    /**
     * Assigned in createViewModel; reading it earlier throws.
     */
    lateinit var mViewModel: ContractSelectionViewModel

    private var selectedRadio: DuContactRadio? = null

    lateinit var viewBinding: TroubleWithFixedServicesFragmentBinding

    private fun onCancelClick(view: View?) {
        listener?.onCancelled()
        dismiss()
    }

    /**
     * The sheet closes first, at once: its removal hides the screen's loader, whose cancel goes back, so it must come before the
     * listener opens one. The listener hears only when a code is selected; with none selected, neither callback fires.
     */
    private fun onConfirmClick(view: View?) {
        dismissNow()
        if (mViewModel.selectedContractCode.value != null) {
            listener?.onContractSelected(contractId = mViewModel.selectedContractCode.value!!)
        }
    }

    private fun onConfirmEnabledChanged(it: Boolean?) {
        // Only the observer calls this, and updateConfirmEnabled always posts a non-null Boolean.
        viewBinding.actionButton.isEnabled = it!!
    }

    /**
     * Each contract shows at most one of three fixed radios, tested in the order broadband,
     * landline (by rateplan text or isLandLine), TV. Contracts of any other kind show nothing, and
     * several contracts of one kind reuse the same radio.
     */
    private fun bindContracts() {
        mViewModel.contractList.forEach {
            if (it.isBroadBand()) {
                viewBinding.firstRadio.visibility = View.VISIBLE
                viewBinding.firstRadio.setmValueTextView(getString(R.string.home_internet))
                viewBinding.firstRadio.setContractCode(broadbandCode)
                viewBinding.firstRadio.setOnCheckedChangeListener(this)
            } else if (it.rateplan.equals("landline", ignoreCase = true) || it.isLandLine()) {
                viewBinding.secondRadio.visibility = View.VISIBLE
                viewBinding.secondRadio.setmValueTextView(getString(R.string.landline))
                viewBinding.secondRadio.setContractCode(landlineCode)
                viewBinding.secondRadio.setOnCheckedChangeListener(this)
            } else if (it.isDUTV()) {
                viewBinding.thirdRadio.visibility = View.VISIBLE
                viewBinding.thirdRadio.setmValueTextView(getString(R.string.tv_decor))
                viewBinding.thirdRadio.setContractCode(tvCode)
                viewBinding.thirdRadio.setOnCheckedChangeListener(this)
            }
        }
        // Tapping the title text acts as cancel.
        viewBinding.titleText.setOnClickListener { v: View? ->
            this.onCancelClick(
                v
            )
        }
        viewBinding.actionButton.setOnClickListener { v: View? ->
            this.onConfirmClick(
                v
            )
        }
        // Tied to the view lifecycle, so the observer stops when the sheet's view is destroyed.
        mViewModel.confirmEnabled.observe(
            viewLifecycleOwner
        ) {
            onConfirmEnabledChanged(
                it
            )
        }
    }

    /**
     * These codes are handed to the radios, read back through getmSelectedContractCode, and passed
     * to the listener as contractId.
     */
    private val broadbandCode = "BB"
    private val landlineCode = "LL"
    private val tvCode = "TV"

    /**
     * Keeps a single selection across the radios. Example: with BB checked, checking TV puts the
     * BB radio in silent interaction and unchecks it, then stores "TV". Unchecking the current
     * radio clears the code, so confirm turns off.
     */
    override fun onCheckedChanged(radio: DuContactRadio?, isChecked: Boolean) {
        if (isChecked) {
            if (selectedRadio != null) {
                if (selectedRadio != null) {
                    selectedRadio!!.setSilentInteraction(true)
                }
                if (selectedRadio != null) {
                    selectedRadio!!.setChecked(false)
                }
            }
            mViewModel.selectedContractCode.value = if (radio != null) radio.getmSelectedContractCode() else null
            selectedRadio = radio
        } else {
            mViewModel.selectedContractCode.value = null
            selectedRadio = null
        }
        mViewModel.updateConfirmEnabled()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A recreated sheet has no listener, so it closes itself.
        if (listener == null) {
            dismiss()
            return
        }

        // viewBinding must be set here, before bindContracts reads it.
        viewBinding = binding as TroubleWithFixedServicesFragmentBinding
        viewBinding.apply {
            setRadioViewModel(mViewModel)
            setLifecycleOwner(this@ContractSelectionDialogFragment)
            executePendingBindings()
        }

        bindContracts()
    }

    interface ContractSelectionListener {
        fun onContractSelected(contractId: String)
        fun onCancelled()
    }
}
