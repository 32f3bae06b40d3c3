/*
 * Shows a modal bottom sheet with a title, an optional description and up to two optional action
 * buttons, all read from the arguments that newInstance packs. onCreate applies the style,
 * onCreateDialog builds the dialog, and onViewCreated binds the views and wires the clicks. Each
 * visible action button runs its callback with an empty string and then dismisses the sheet, while
 * the close button only dismisses. Callers set primaryCallback on the returned instance.
 */
package lanmetec.duapp.splash.views.allstarsnwow.norrovan.bottomsheet

import android.app.Dialog
import android.os.Bundle
import android.view.View
import device.BottomsheetConfirmPopupWithButtonsBinding
import app.base2.BaseViewModel as ExtensionProvider
import device.SheetDialog
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.views.base.BaseBottomSheetDialogFragment

/**
 * Bottom sheet for displaying a confirmation popup with buttons.
 */
class ConfirmPopupWithButtonsSheet : BaseBottomSheetDialogFragment() {

    /**
     * Kept only as a field, not in the arguments, so a sheet that the system rebuilds from its
     * arguments starts with this null, and a primary click then only dismisses.
     */
    var primaryCallback : ((String) -> Unit)? = null
    private var secondaryCallback : ((String) -> Unit)? = null
    lateinit var binding : BottomsheetConfirmPopupWithButtonsBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = SheetDialog(requireContext(), theme)
        // ensureBehavior runs whenever behavior is null, so the setState and setPeekHeight calls
        // below always have a behavior to act on.
        if (dialog.behavior == null) {
            dialog.ensureBehavior()
        }
        dialog.behavior.setState(3)
        if (dialog.behavior == null) {
            dialog.ensureBehavior()
        }
        dialog.behavior.setPeekHeight(-1)
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before onCreateDialog reads theme to build the SheetDialog.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = getBinding() as BottomsheetConfirmPopupWithButtonsBinding
        binding.lifecycleOwner = this
        binding.executePendingBindings()

        // A missing arguments bundle or key gives null, and a null title leaves the title text
        // empty.
        val title = this.arguments?.getString(BUNDLE_TITLE)
        val description = this.arguments?.getString(BUNDLE_DESC)
        val button1 = this.arguments?.getString(BUNDLE_BUTTON1)
        val button2 = this.arguments?.getString(BUNDLE_BUTTON2)

        binding.title.text = title
        // newInstance always stores a description, so the GONE branch applies only to arguments
        // built some other way.
        if (description != null) {
            binding.description.visibility = View.VISIBLE
            binding.description.text = description
        } else {
            binding.description.visibility = View.GONE
        }

        // A null label passed to newInstance is stored as null and hides the button; for example,
        // newInstance("T", "D", "OK", null) shows only the primary button.
        if (button1 != null) {
            binding.primaryButton.visibility = View.VISIBLE
            binding.primaryButton.text = button1
            binding.primaryButton.setOnClickListener {
                // The callback runs first and dismiss follows, so the sheet closes even when no
                // callback is set.
                primaryCallback?.invoke("")
                dismiss()
            }
        } else {
            binding.primaryButton.visibility = View.GONE
        }

        if (button2 != null) {
            binding.secondaryButton.visibility = View.VISIBLE
            binding.secondaryButton.text = button2
            binding.secondaryButton.setOnClickListener {
                secondaryCallback?.invoke("")
                dismiss()
            }
        } else {
            binding.secondaryButton.visibility = View.GONE
        }

        binding.closeButton.setOnClickListener {
            dismiss()
        }
    }

    override fun createViewModel(): ExtensionProvider<*>? = null

    override fun getBindingVariable() = 0

    override fun getLayoutId() = R.layout.bottomsheet_confirm_popup_with_buttons

    companion object {
        @JvmStatic
        private val BUNDLE_TITLE = "BUNDLE_TITLE"
        @JvmStatic
        private val BUNDLE_DESC = "BUNDLE_DESC"
        @JvmStatic
        private val BUNDLE_BUTTON1 = "BUNDLE_BUTTON1"
        @JvmStatic
        private val BUNDLE_BUTTON2 = "BUNDLE_BUTTON2"

        @JvmStatic
        fun newInstance(title:String, description:String, button1: String?, button2: String?): ConfirmPopupWithButtonsSheet {
            return ConfirmPopupWithButtonsSheet().apply {
                arguments = Bundle().apply {
                    putString(BUNDLE_TITLE, title)
                    putString(BUNDLE_DESC, description)
                    putString(BUNDLE_BUTTON1, button1)
                    putString(BUNDLE_BUTTON2, button2)
                }
            }
        }

    }


}
