/*
 * Shows a bottom-sheet dialog whose texts, button labels and cancel option all come from an
 * arguments Bundle filled by the companion factories. onViewCreated binds the sheet's view model,
 * runs pending bindings and then populateViews, which reads the arguments and reveals only the
 * views whose text is non-empty. Each of the three tappable views notifies the optional listener
 * and then dismisses the sheet. The listener lives only in a field, so a recreated sheet has none
 * until setListener is called again.
 */
package mnmi.renewal

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import app.base2.BaseBottomSheetFragment
import app.base2.BaseViewModel
import lanmetec.duapp.splash.R
import app.databinding.DialogActionBinding as BottomSheetMnmiRenewalBinding

class MnmiRenewalBottomSheet : BaseBottomSheetFragment() {

    private lateinit var viewBinding: BottomSheetMnmiRenewalBinding
    private lateinit var mnmiBottomSheetViewModel: MnmiBottomSheetViewModel
    /**
     * Nullable: every tap uses ?. so a tap with no listener just dismisses.
     */
    private var listener: MnmiRenewalListener? = null

    override fun getLayoutId() = R.layout.bottom_sheet_mnmi_renewal

    override fun getVariableId() = 0

    /**
     * Scoped to this sheet, not the activity; onViewCreated reads the lateinit field assigned
     * here, so this must run first.
     */
    override fun createViewModel(): BaseViewModel<*> {
        mnmiBottomSheetViewModel = ViewModelProvider(
            this,
            presenter
        ).get(mnmi.renewal.MnmiBottomSheetViewModel::class.java)
        mnmiBottomSheetViewModel.setView(this)
        return mnmiBottomSheetViewModel
    }

    companion object {
        @JvmStatic
        fun create(dialogTitle: String, dialogDesc: String, confirmQuest: String, topBtnText: String, bottomButtonText: String, cancellable: Boolean): MnmiRenewalBottomSheet {
            // Passes an empty cancel text, which populateViews treats as absent, so titleText
            // keeps its layout text.
            return createWithCancelText(dialogTitle, dialogDesc, confirmQuest, topBtnText, bottomButtonText, cancellable, "")
        }

        @JvmStatic
        fun createWithCancelText(dialogTitle: String, dialogDesc: String, confirmQuest: String, topBtnText: String, bottomButtonText: String, cancellable: Boolean, cancelBtnTxt: String): MnmiRenewalBottomSheet {
            // These keys must match the ones read back in populateViews.
            val args = Bundle()
            args.apply {
                putString("title", dialogTitle)
                putString("desc", dialogDesc)
                putString("confirm-quest", confirmQuest)
                putString("top-text", topBtnText)
                putString("bottom-text", bottomButtonText)
                putBoolean("cancellable", cancellable)
                putString("cancel-text", cancelBtnTxt)
            }
            val fragment = MnmiRenewalBottomSheet()
            fragment.arguments = args
            return fragment
        }
    }

    private fun populateViews() {
        // Missing arguments or keys fall back to "" or false, so a sheet created without a factory
        // reveals none of the optional views.
        var dialogTitle = arguments?.getString("title") ?: ""
        var dialogDesc = arguments?.getString("desc") ?: ""
        var confirmQuest = arguments?.getString("confirm-quest") ?: ""
        var topBtnText = arguments?.getString("top-text") ?: ""
        var bottomButtonText = arguments?.getString("bottom-text") ?: ""
        var cancelBtnTxt = arguments?.getString("cancel-text") ?: ""
        var cancellable = arguments?.getBoolean("cancellable") ?: false

        // Mapping: title goes to footerText, desc to titleText2, confirm-quest to messageText,
        // top-text to negativeButton and bottom-text to positiveButton; an empty value leaves that
        // view with the layout's text and visibility.
        if(!dialogTitle.isNullOrEmpty())
            viewBinding.apply {
                footerText.text = dialogTitle
                footerText.visibility = View.VISIBLE
            }
        if(!dialogDesc.isNullOrEmpty())
            viewBinding.apply {
                titleText2.text = dialogDesc
                titleText2.visibility = View.VISIBLE
            }
        if(!confirmQuest.isNullOrEmpty())
            viewBinding.apply {
                messageText.text = confirmQuest
                messageText.visibility = View.VISIBLE
            }
        if(!topBtnText.isNullOrEmpty())
            viewBinding.apply {
                negativeButton.text = topBtnText
                negativeButton.visibility = View.VISIBLE
            }
        if(!bottomButtonText.isNullOrEmpty())
            viewBinding.apply {
                positiveButton.text = bottomButtonText
                positiveButton.visibility = View.VISIBLE
            }
        // titleText is the cancel action: cancellable controls only its visibility and cancel-text
        // only its text, so create(..., cancellable = true) shows it with the layout's default
        // text.
        if(cancellable)
            viewBinding.apply {
                titleText.visibility = View.VISIBLE
            }
        if(!cancelBtnTxt.isNullOrEmpty()) {
            viewBinding.apply {
                titleText.text = cancelBtnTxt
            }
        }

        // Listeners are set even on views left hidden; each one notifies the listener before
        // dismissing.
        viewBinding.apply {
            negativeButton.setOnClickListener({
                listener?.onTopButtonClick()
                dismiss()
            })
            positiveButton.setOnClickListener({
                listener?.onBottomButtonClick()
                dismiss()
            })
            titleText.setOnClickListener({
                listener?.onCancel()
                dismiss()
            })
        }
    }

    fun setListener(listenerLocal : MnmiRenewalListener) {
        listener = listenerLocal
    }

    interface MnmiRenewalListener {
        fun onCancel()
        fun onTopButtonClick()
        fun onBottomButtonClick()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, before the dialog is built, so the bottom-sheet theme applies to it.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding = binding as BottomSheetMnmiRenewalBinding
        // populateViews runs after executePendingBindings, so the texts and visibility it sets
        // come after the binding's pending updates.
        viewBinding.viewModel = mnmiBottomSheetViewModel
        viewBinding.lifecycleOwner = this
        viewBinding.executePendingBindings()
        populateViews()
    }
}
