package app.nortatra

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.base2.BaseBottomSheetFragment
import app.base2.BaseViewModel
import app.databinding.DualButtonBinding as BottomSheetNortaTraBinding
import app.util2.AppUtils2
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.views.chatbotnative.BotActivity

/**
 * The description lives in a constructor field, not in fragment arguments. newInstance only
 * forwards to this constructor; the no-argument one serves recreation, which comes without it.
 */
class CustomerRequestBottomSheet(val dialogDesc: String?) : BaseBottomSheetFragment() {
    constructor() : this(null)

    lateinit var nortaTraBottomSheetViewModel: CustomerRequestViewModel
    lateinit var viewBinding: BottomSheetNortaTraBinding

    override fun getVariableId(): Int {
        return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.bottom_sheet_cust_req
    }

    override fun createViewModel(): BaseViewModel<*> {
        // onViewCreated reads this lateinit field, so createViewModel has to run before it or that
        // read throws.
        nortaTraBottomSheetViewModel = ViewModelProvider(this, presenter).get(CustomerRequestViewModel::class.java)
        nortaTraBottomSheetViewModel.setView(this)
        return nortaTraBottomSheetViewModel
    }

    fun setupClickListeners() {
        viewBinding.messageText.text = dialogDesc
        // secondButton is the OK action and firstButton opens chat. The names alone don't say
        // which is which.
        viewBinding.secondButton.setOnClickListener { onOkClicked(it) }
        viewBinding.firstButton.setOnClickListener { onChatClicked(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the theme is in place before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A recreated sheet has no description to show, so it closes itself.
        if (dialogDesc == null) {
            dismiss()
            return
        }

        // The layout from getLayoutId must generate this binding class, or this cast throws.
        viewBinding = binding as BottomSheetNortaTraBinding
        viewBinding.viewModel = nortaTraBottomSheetViewModel
        viewBinding.lifecycleOwner = this
        // Pending bindings run before the description text and listeners are set by hand below,
        // not after them.
        viewBinding.executePendingBindings()
        setupClickListeners()
    }

    fun onOkClicked(view: View) {
        navigateTo("View Trouble Ticket", "View Trouble Ticket", "Overdue popup - Ok - "+AppUtils2.getAccountTypeName(appState.getCurrentUserCode()))
        dismiss()
    }

    fun onChatClicked(view: View) {

        // The account type is added to the label, as on the ticket list's events.
        navigateTo("View Trouble Ticket", "View Trouble Ticket", "Overdue popup - Chat with Us - "+AppUtils2.getAccountTypeName(appState.getCurrentUserCode()))

        // Launched while the sheet is still attached, because requireContext throws once the
        // fragment is detached.
        BotActivity.launch(requireContext())
        dismiss()
    }

    companion object {
        private val TAG = CustomerRequestBottomSheet::class.java.simpleName

        @JvmStatic
        fun newInstance(dialogDesc: String) = CustomerRequestBottomSheet(dialogDesc)
    }
}
