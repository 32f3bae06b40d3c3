/*
 * Shows a bottom sheet with a close button, using a layout that the base fragment inflates and
 * binds, with no view model. The style is set in onCreate before the dialog is built, and
 * onCreateDialog opens the sheet fully expanded. onViewCreated casts the base binding into
 * viewBinding before it attaches the close listener.
 */
package ui.voucher

import android.app.Dialog
import android.os.Bundle
import android.view.View
import app.base2.BaseBottomSheetFragment
import app.base2.BaseViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.databinding.BottomsheetVoucherCodeDetailsBinding

class VoucherCodeDetailsSheet : BaseBottomSheetFragment() {
    lateinit var viewBinding: BottomsheetVoucherCodeDetailsBinding

    override fun getLayoutId(): Int = R.layout.bottomsheet_voucher_code_details

    override fun getVariableId(): Int = 0

    override fun createViewModel(): BaseViewModel<*>? = null

    companion object {
        @JvmStatic
        fun newInstance(): VoucherCodeDetailsSheet {
            return VoucherCodeDetailsSheet()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle takes effect only if it runs before the dialog is created, so the theme read in
        // onCreateDialog is this one.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        // Starting expanded shows the whole sheet at once instead of its collapsed peek height.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding = binding as BottomsheetVoucherCodeDetailsBinding
        viewBinding.apply {
            lifecycleOwner = this@VoucherCodeDetailsSheet
            // Applies pending bindings now instead of waiting for the next frame.
            executePendingBindings()
        }
        setupClickListeners()
    }

    /**
     * Call only after viewBinding is assigned; otherwise reading the lateinit field throws.
     */
    fun setupClickListeners() {
        viewBinding.closeButton.setOnClickListener { dismiss() }
    }
}
