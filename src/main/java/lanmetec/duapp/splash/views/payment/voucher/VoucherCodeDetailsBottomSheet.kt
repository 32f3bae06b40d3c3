/*
 * Shows voucher code details in a bottom sheet that has no view model. onCreate sets the
 * bottom-sheet theme, onCreateDialog builds the dialog already expanded with that theme, and
 * onViewCreated binds the layout named by getLayoutId and wires the close button to dismiss the
 * sheet.
 */
package lanmetec.duapp.splash.views.payment.voucher

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.views.base.BaseBottomSheetDialogFragment
import app.base2.BaseViewModel
import lanmetec.duapp.splash.databinding.BottomsheetVoucherCodeDetailsBinding as BottomSheetVoucherCodeDetailsBinding

class VoucherCodeDetailsBottomSheet() : BaseBottomSheetDialogFragment() {
    companion object{
        @JvmStatic
        fun newInstance(): VoucherCodeDetailsBottomSheet {
            return VoucherCodeDetailsBottomSheet()
        }
    }

    /**
     * Assigned only in onViewCreated, so reading it earlier throws because it is lateinit.
     */
    lateinit var binding: BottomSheetVoucherCodeDetailsBinding

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run in onCreate, before onCreateDialog, so that `theme` there returns this
        // style.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)

        // Open the sheet fully expanded
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED

        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast throws if the layout's generated binding is of a different class.
        binding = viewDataBinding as BottomSheetVoucherCodeDetailsBinding

        binding.lifecycleOwner = this
        binding.executePendingBindings()

        binding.closeButton.setOnClickListener {
            this.dismiss()
        }

    }

    override fun createViewModel(): BaseViewModel<*>? {
        return null;
    }

    override fun getLayoutId(): Int {
       return R.layout.bottomsheet_voucher_code_details
    }

    /**
     * No layout variable is bound, since createViewModel returns null.
     */
    override fun getBindingVariable(): Int {
        return 0
    }
}
