/*
 * Shows a bottom sheet with a title, a description, up to two optional action buttons and a close
 * button, all filled from a DetailsScreenSheetModel. Callers build it through newInstance, which
 * stores the model in the fragment arguments under "info_model_key". onViewCreated reads the model
 * back, sets the texts and hides any button whose label is null. Every button click goes through a
 * companion function that dismisses the sheet.
 */
package lanmetec.duapp.splash.views.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.View
import app.base2.BaseViewModel as BindingFactory
import device.SheetBinding
import device.SheetDialog
import lanmetec.duapp.datamodels.models.adapter.DetailsScreenSheetModel
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.views.base.BaseBottomSheetDialogFragment

class DescPopupWithButtonsSheet : BaseBottomSheetDialogFragment() {
    private var model: DetailsScreenSheetModel? = null
    private var primaryCallback: ((String) -> Unit)? = null
    private var secondaryCallback: ((String) -> Unit)? = null
    lateinit var binding: SheetBinding
    override fun getLayoutId(): Int =
        R.layout.bottomsheet_desc_popup_with_buttons
    override fun createViewModel(): BindingFactory<*>? = null
    override fun getBindingVariable(): Int =
        0

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return SheetDialog(requireContext(), theme).apply {
            behavior.state = 3
            behavior.peekHeight = -1
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs in onCreate so the style is set before onCreateDialog builds the dialog.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding is lateinit and only assigned here, so touching it before onViewCreated throws.
        binding = getViewDataBinding() as SheetBinding
        binding.lifecycleOwner = this
        binding.executePendingBindings()
        // If the arguments or the key are missing, model stays null, so both texts become empty
        // and both buttons are hidden.
        arguments?.getParcelable<DetailsScreenSheetModel>("info_model_key")?.let {
            model = it
        }
        binding.title.text = model?.title ?: ""
        binding.desc.text = model?.desc ?: ""
        // A non-null label shows and wires the button; a null label falls through to the run block
        // and sets GONE, so the button takes no space.
        model?.primaryButtonText?.let {
            binding.primaryButton.visibility = View.VISIBLE
            binding.primaryButton.setText(it)
            binding.primaryButton.setOnClickListener { onPrimaryClick(this) }
        } ?: run {
            binding.primaryButton.visibility = View.GONE
        }
        model?.secondButtonText?.let {
            binding.secondaryButton.visibility = View.VISIBLE
            binding.secondaryButton.setText(it)
            binding.secondaryButton.setOnClickListener { onSecondaryClick(this) }
        } ?: run {
            binding.secondaryButton.visibility = View.GONE
        }
        // The close button is wired whether or not a model was found.
        binding.closeButton.setOnClickListener { onCloseClick(this) }
    }

    companion object {
        @JvmStatic
        fun newInstance(model: DetailsScreenSheetModel): DescPopupWithButtonsSheet {
            val infoSheet = DescPopupWithButtonsSheet()

            val args = Bundle()
            args.putParcelable("info_model_key", model)
            infoSheet.arguments = args

            return infoSheet
        }

        @JvmStatic
        fun onPrimaryClick(sheet: DescPopupWithButtonsSheet) {
            sheet.primaryCallback?.invoke("")
            sheet.dismiss()
        }

        @JvmStatic
        fun onSecondaryClick(sheet: DescPopupWithButtonsSheet) {
            sheet.secondaryCallback?.invoke("")
            sheet.dismiss()
        }

        @JvmStatic
        fun onCloseClick(sheet: DescPopupWithButtonsSheet) {
            sheet.dismiss()
        }
    }
}
