package ui.bottomsheet

import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import lanmetec.duapp.splash.R
import splash.duapp.lanmetec.customviews.DuButton

/**
 * A message sheet built from its arguments: a title, a message, a confirm button and an optional
 * cancel button (the keys bottomSheetDialogTitle, bottomSheetDialogMessage,
 * bottomSheetDialogButtonText and bottomSheetDialogCancelButtonText). Subclasses give their own
 * layout with the same view ids, may make it not cancellable (isDismissible) and decide what the
 * buttons do; by default both close the sheet.
 */
open class BaseBottomSheetDialog : BottomSheetDialogFragment() {

    open fun isBottomSheetMode(): Boolean = true

    open fun getLayoutResId(): Int = R.layout.fragment_dialog_sbottom_icon

    open fun isDismissible(): Boolean = true

    open fun onPositiveClick(dialog: Dialog?, button: DuButton) {
        dismiss()
    }

    open fun onNegativeClick(dialog: Dialog?, button: DuButton) {
        dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return if (isBottomSheetMode()) super.onCreateDialog(savedInstanceState) else Dialog(requireContext(), theme)
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        if (!isDismissible()) isCancelable = false
        val view = View.inflate(requireContext(), getLayoutResId(), null)
        dialog.setContentView(view)
        val args = arguments ?: Bundle()
        view.findViewById<TextView>(R.id.tvDialogTitle)?.text = args.getString(TITLE)
        view.findViewById<TextView>(R.id.tvDialogMessage)?.text = args.getString(MESSAGE)
        view.findViewById<DuButton>(R.id.okButton)?.let { button ->
            args.getString(BUTTON_TEXT)?.let { button.text = it }
            button.setOnClickListener { onPositiveClick(dialog, button) }
        }
        view.findViewById<DuButton>(R.id.cancel)?.let { button ->
            val cancelText = args.getString(CANCEL_BUTTON_TEXT)
            button.visibility = if (TextUtils.isEmpty(cancelText)) View.GONE else View.VISIBLE
            button.text = cancelText
            button.setOnClickListener { onNegativeClick(dialog, button) }
        }
    }

    companion object {
        private const val TITLE = "bottomSheetDialogTitle"
        private const val MESSAGE = "bottomSheetDialogMessage"
        private const val BUTTON_TEXT = "bottomSheetDialogButtonText"
        private const val CANCEL_BUTTON_TEXT = "bottomSheetDialogCancelButtonText"

        @JvmStatic
        fun newInstance(args: Bundle): BaseBottomSheetDialog {
            val fragment = BaseBottomSheetDialog()
            fragment.arguments = args
            return fragment
        }
    }
}
