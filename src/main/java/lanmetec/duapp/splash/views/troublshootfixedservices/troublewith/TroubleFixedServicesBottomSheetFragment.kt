/*
 * Shows a bottom sheet that lists the caller's fixed-service contracts as checkable rows, lets the
 * user pick one, and reports the pick through OnSelectionListener. getViewModel creates the view
 * model and hands it the contracts. onViewCreated then reveals one row per matched contract type
 * and wires up the buttons. It reads the lateinit fixedServicesViewModel, so getViewModel must
 * already have run. onRowCheckedChanged keeps at most one row checked and mirrors that row's code
 * into selectedValue and enabled, which confirm reads later.
 */
package lanmetec.duapp.splash.views.troublshootfixedservices.troublewith

import android.os.Bundle
import android.view.View
import device.BaseViewModel
import device.CancelClickListener
import device.ConfirmClickListener
import device.ContractRow
import device.Navigator
import device.TroubleFixedServicesViewModel
import device.TroubleWithFixedServicesBinding
import lanmetec.duapp.datamodels.models.customer.Contract
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.views.base.BaseBottomSheetDialogFragment
import androidx.lifecycle.ViewModelProvider

class TroubleFixedServicesBottomSheetFragment(var listener: OnSelectionListener?,
                                              var contracts: List<Contract>) : BaseBottomSheetDialogFragment(),
        Navigator, ContractRow.OnRowCheckedChangeListener {
    constructor() : this(null, emptyList())
    /**
     * These codes are what listener.onSelected receives: each row carries one, and confirm passes
     * on the selected one.
     */
    private val broadbandCode = "BB"
    private val landlineCode = "LL"
    private val tvCode = "TV"

    lateinit var fixedServicesBinding: TroubleWithFixedServicesBinding
    /**
     * The row that is currently checked, or null when none is; it is kept so the next check can
     * uncheck it.
     */
    private var selectedRow: ContractRow? = null
    lateinit var fixedServicesViewModel: TroubleFixedServicesViewModel

    interface OnSelectionListener {
        fun onSelected(code: String)
        fun onCancelled()
    }

    companion object {
        var TAG: String = TroubleFixedServicesBottomSheetFragment::class.java.name

        @JvmStatic
        fun newInstance(listener: OnSelectionListener, contracts: List<Contract>): TroubleFixedServicesBottomSheetFragment {
            return TroubleFixedServicesBottomSheetFragment(listener, contracts)
        }

        @JvmStatic
        fun cancel(fragment: TroubleFixedServicesBottomSheetFragment) {
            // The listener is told before the sheet is dismissed.
            fragment.listener?.onCancelled()
            fragment.dismiss()
        }

        @JvmStatic
        fun confirm(fragment: TroubleFixedServicesBottomSheetFragment) {
            // After dismissing, the listener is called only if a code is selected; a null
            // selectedValue reports nothing.
            fragment.dismiss()
            fragment.fixedServicesViewModel.selectedValue.value?.let {
                fragment.listener?.onSelected(it)
            }
        }
    }


    override fun getViewModel(): BaseViewModel<*> {
        fixedServicesViewModel = ViewModelProvider(viewModelStore, viewModelFactory)
                .get(TroubleFixedServicesViewModel::class.java)
        fixedServicesViewModel.setNavigator(this)
        // onViewCreated reads the contracts back from the view model rather than from this
        // fragment's field.
        fixedServicesViewModel.contracts = contracts
        return fixedServicesViewModel
    }

    override fun getLayout() = R.layout.trouble_with_fixed_services_fragment

    override fun getBindingVariable(): Int = 0


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A recreated sheet has no listener, so it closes itself.
        if (listener == null) {
            dismiss()
            return
        }
        fixedServicesBinding = getViewDataBinding() as TroubleWithFixedServicesBinding
        fixedServicesBinding.setLifecycleOwner(this)
        fixedServicesBinding.executePendingBindings()

        for (contract in fixedServicesViewModel.contracts) {
            // The when takes only the first matching branch, so a contract flagged as both
            // broadband and landline shows only the internet row. Several contracts of one type
            // set up the same row again, with the same result.
            when {
                contract.isBroadBand -> {

                    fixedServicesBinding.internetRow.visibility = View.VISIBLE
                    fixedServicesBinding.internetRow.setmValueTextView(getString(R.string.home_internet))
                    fixedServicesBinding.internetRow.setContractCode(broadbandCode)
                    fixedServicesBinding.internetRow.setOnCheckedChangeListener(this)

                }
                // A contract counts as landline if its rate plan text equals "landline" in any
                // letter case, or if its isLandLine flag is set.
                contract.rateplan.equals("landline", ignoreCase = true) ||
                        contract.isLandLine -> {

                    fixedServicesBinding.landlineRow.visibility = View.VISIBLE
                    fixedServicesBinding.landlineRow.setmValueTextView(getString(R.string.landline))
                    fixedServicesBinding.landlineRow.setContractCode(landlineCode)
                    fixedServicesBinding.landlineRow.setOnCheckedChangeListener(this)

                }
                contract.isDUTV -> {

                    fixedServicesBinding.tvRow.visibility = View.VISIBLE
                    fixedServicesBinding.tvRow.setmValueTextView(getString(R.string.tv_decor))
                    fixedServicesBinding.tvRow.setContractCode(tvCode)
                    fixedServicesBinding.tvRow.setOnCheckedChangeListener(this)
                }
            }
        }

        fixedServicesBinding.cancelButton.setOnClickListener(CancelClickListener(this))
        fixedServicesBinding.confirmButton.setOnClickListener(ConfirmClickListener(this))

        // The confirm button follows enabled, which onRowCheckedChanged updates on every check
        // change.
        fixedServicesViewModel.enabled.observe(viewLifecycleOwner) {
            fixedServicesBinding.confirmButton.isEnabled = it
        }
    }

    override fun onRowCheckedChanged(row: ContractRow, isChecked: Boolean) {
        if (isChecked) {
            // Only one row stays checked: uncheck the previous one without notifying
            selectedRow?.let {
                it.setSilentInteraction(true)
                it.setChecked(false)
            }
            // For example, checking landline while internet is checked unchecks internet and sets
            // selectedValue to "LL".
            fixedServicesViewModel.selectedValue.value = row.getContractCode()
            selectedRow = row
        } else {
            // Unchecking the selected row leaves nothing chosen.
            fixedServicesViewModel.selectedValue.value = null
            selectedRow = null
        }
        // Confirm is enabled exactly when a code is selected.
        fixedServicesViewModel.enabled.value = fixedServicesViewModel.selectedValue.value != null
    }
}
