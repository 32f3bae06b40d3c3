/*
 * Shows a modal bottom sheet driven by one DetailsScreenSheetModel that newInstance parcels into
 * the arguments. The model supplies a title, optional primary and secondary button labels and an
 * optional list of description lines shown through TextPropertiesAdapter. The dialog is set up in
 * onCreate and onCreateDialog, and onViewCreated reads the model and binds it. Each button click
 * runs the matching callback with an empty string and then dismisses.
 */
package lanmetec.duapp.splash.views.allstarsnwow.norrovan.bottomsheet

import android.app.Dialog
import android.os.Bundle
import android.view.View
import device.BottomsheetDetailsScreenWithButtonsBinding
import app.base2.BaseViewModel as ExtensionProvider
import device.SheetDialog
import device.TextPropertiesAdapter
import lanmetec.duapp.datamodels.models.adapter.DetailsScreenSheetModel
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.views.base.BaseBottomSheetDialogFragment

/**
 * Bottom sheet for displaying details screen with buttons.
 */
class DetailsScreenWithButtonsSheet : BaseBottomSheetDialogFragment() {
    /**
     * Assigned only in onViewCreated from the arguments. If they hold no model, it stays unset and
     * reading model.title fails, so create the sheet through newInstance.
     */
    lateinit var model : DetailsScreenSheetModel
    /**
     * Both callbacks are plain fields that the caller sets after newInstance, and they are not
     * kept in the arguments.
     */
    var primaryCallback : ((String) -> Unit)? = null
    var secondaryCallback : ((String) -> Unit)? = null
    lateinit var binding : BottomsheetDetailsScreenWithButtonsBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = SheetDialog(requireContext(), theme)
        // ensureBehavior runs whenever behavior is null, so the state and peek height calls always
        // have a behavior to act on.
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
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = getBinding() as BottomsheetDetailsScreenWithButtonsBinding
        binding.lifecycleOwner = this
        binding.executePendingBindings()

        this.arguments?.let { args ->
            args.getParcelable<DetailsScreenSheetModel>(SHEET_MODEL_KEY)?.let {
                model = it
            }
        }

        binding.title.text = model.title

        // The let block ends in setOnClickListener, which yields Unit, so the elvis branch hides
        // the button only when primaryButtonText is null.
        model.primaryButtonText?.let { primaryButton ->
            binding.primaryButton.visibility = View.VISIBLE
            binding.primaryButton.text = primaryButton
            binding.primaryButton.setOnClickListener {
                primaryCallback?.invoke("")
                dismiss()
            }
        } ?: binding.primaryButton.run {
            visibility = View.GONE
        }

        model.secondButtonText?.let {secondaryButton ->
            binding.secondaryButton.visibility = View.VISIBLE
            binding.secondaryButton.text = secondaryButton
            binding.secondaryButton.setOnClickListener {
                secondaryCallback?.invoke("")
                dismiss()
            }
        } ?: binding.secondaryButton.run {
            visibility = View.GONE
        }

        binding.closeButton.setOnClickListener {
            dismiss()
        }

        // With a null descList no adapter is set, and the list shows no rows.
        model.descList?.let {
            binding.recyclerView.adapter = TextPropertiesAdapter(it)
        }
    }

    override fun createViewModel(): ExtensionProvider<*>? = null

    override fun getBindingVariable() = 0

    override fun getLayoutId() = R.layout.bottomsheet_details_screen_with_buttons

    companion object {
        @JvmStatic
        private val SHEET_MODEL_KEY = "info_model_key"

        @JvmStatic
        fun newInstance(model: DetailsScreenSheetModel): DetailsScreenWithButtonsSheet {
            return DetailsScreenWithButtonsSheet().apply {
                arguments = Bundle().apply {
                    // The model is read back under this same key in onViewCreated.
                    putParcelable(SHEET_MODEL_KEY, model)
                }
            }
        }
    }
}
