package app.caldador.ui

import android.os.Bundle
import android.view.View
import app.base2.BaseBottomSheetFragment
import app.base2.BaseViewModel
import lanmetec.duapp.splash.R
import app.databinding.ThreeTextActionBinding as BottomSheetCaldaDorDeactivateBinding

/**
 * Bottom sheet asking the user to confirm deactivation of auto recharge for
 * the given mobile number. The confirm action runs [onConfirm] and closes the sheet.
 */
class CaldaDorDeactivateSheet(private val mobileNumber: String?) : BaseBottomSheetFragment() {
    constructor() : this(null)
    lateinit var viewBinding: BottomSheetCaldaDorDeactivateBinding

    /**
     * Assigned by the caller after creation. While it is null, the confirm button only closes the
     * sheet.
     */
    var onConfirm: (() -> Unit)? = null

    private fun setupViews() {
        val descText = getString(R.string.auto_recharge_deactivate_desc, mobileNumber)
        viewBinding.titleText.text = descText
        viewBinding.primaryButton.setOnClickListener {
            onConfirm?.invoke()
            dismiss()
        }
        viewBinding.secondaryButton.setOnClickListener { dismiss() }
    }

    override fun getLayoutId(): Int = R.layout.bottom_sheet_auto_recharge_deactivate
    override fun getVariableId(): Int = 0

    override fun createViewModel(): BaseViewModel<*>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the theme is in place before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A recreated sheet has neither its number nor onConfirm, so it closes itself.
        if (mobileNumber == null) {
            dismiss()
            return
        }
        // Everything in setupViews reads viewBinding, so it has to run after this assignment.
        viewBinding = binding as BottomSheetCaldaDorDeactivateBinding
        viewBinding.lifecycleOwner = this
        setupViews()
    }

    companion object {
        val tag: String = CaldaDorDeactivateSheet::class.java.simpleName

        @JvmStatic
        fun newInstance(mobileNumber: String) = CaldaDorDeactivateSheet(mobileNumber)
    }
}
