/*
 * Shows a bottom sheet that asks the user to confirm turning off auto recharge, with the given
 * number placed into the description text. The host sets onDeactivate before showing the sheet.
 * Confirm runs that callback and then closes the sheet, while back only closes it.
 */
package lanmetec.duapp.splash.views.payment.caldador.bottomsheet

import android.os.Bundle
import android.view.View

import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.views.base.BaseBottomSheetDialogFragment

import app.base2.BaseViewModel
import app.databinding.ConfirmDialogBinding as DeactivatAutoRechargeBottomSheetBinding

class CaldaDorDeactivateBottomSheet(
    private val msisdn: String?
) : BaseBottomSheetDialogFragment() {
    constructor() : this(null)

    lateinit var binding: DeactivatAutoRechargeBottomSheetBinding
    /**
     * Assigned by the caller. If it stays null, confirm only dismisses the sheet.
     */
    var onDeactivate: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here because DialogFragment builds its dialog after onCreate.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun getLayoutId(): Int = R.layout.bottom_sheet_auto_recharge_deactivate
    override fun createViewModel(): BaseViewModel<*>? = null
    override fun getBindingVariable(): Int = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A recreated sheet has neither its number nor onDeactivate, so it closes itself.
        if (msisdn == null) {
            dismiss()
            return
        }
        binding = getViewDataBinding() as DeactivatAutoRechargeBottomSheetBinding
        binding.lifecycleOwner = this

        val message = getString(R.string.auto_recharge_deactivate_desc, msisdn)
        binding.titleText.text = message

        binding.secondaryButton.setOnClickListener {
            dismiss()
        }

        binding.primaryButton.setOnClickListener {
            // The callback runs before dismiss, so the host reacts while the sheet is still
            // attached.
            onDeactivate?.invoke()
            dismiss()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(msisdn: String): CaldaDorDeactivateBottomSheet {
            return CaldaDorDeactivateBottomSheet(msisdn)
        }
    }
}
