/*
 * Shows a bottom sheet whose only action, the OK button, dismisses it. The dialog theme is set in
 * onCreate, the layout comes from getLayoutId, and onViewCreated takes the inflated binding from
 * the base class. There is no view model and no data to display.
 */
package lanmetec.duapp.splash.views.renveren.summary.bottom_dialog

import android.os.Bundle
import android.view.View
import device.EsimFivegEnableBottomSheetLayoutBinding
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.views.base.BaseBottomSheetDialogFragment

class ESim5GEnableBottomSheetFragment : BaseBottomSheetDialogFragment() {
    private var listener: DismissListener? = null

    private lateinit var binding: EsimFivegEnableBottomSheetLayoutBinding

    interface DismissListener

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is created, so it has to be called here in
        // onCreate.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast succeeds only if the base class's binding was inflated from the layout named in
        // getLayoutId.
        binding = getViewDataBinding() as EsimFivegEnableBottomSheetLayoutBinding
        binding.lifecycleOwner = this
        binding.executePendingBindings()

        binding.btnOk.setOnClickListener {
            dismiss()
        }
    }

    override fun getLayoutId() = R.layout.esim_fiveg_enable_bottom_sheet_layout

    override fun getBindingVariable(): Int {
        return 0
    }

    /**
     * Returning null means the sheet has no view model.
     */
    override fun createViewModel() = null
}
