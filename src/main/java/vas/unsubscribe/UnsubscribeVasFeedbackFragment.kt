/*
 * Shows a bottom sheet that asks why the user is leaving a named service, lists reasons from the
 * view model and hands the chosen reason to a listener registered through setListener. newInstance
 * places the service name in the arguments, and initViews reads it for the subtitle and for
 * navigation events. onViewCreated binds the layout first, then wires the buttons and fills the
 * list. Picking a row stores it in the view model and enables the action button, which reads that
 * selection on tap.
 */
package vas.unsubscribe

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.base2.BaseBottomSheetFragment
import app.base2.BaseViewModel
import app.ui.options.OptionListAdapter
import lanmetec.duapp.datamodels.models.optionadapter.OptionListAdapterModel
import lanmetec.duapp.splash.R
import app.databinding.ButtonListBinding3 as BottomSheetUnsubscribeVasFeedbackBinding

class UnsubscribeVasFeedbackFragment : BaseBottomSheetFragment() {
    private lateinit var mViewModel: UnsubscribeVasFeedbackViewModel
    private lateinit var viewBinding: BottomSheetUnsubscribeVasFeedbackBinding
    private var listener: OptionSelectionListener? = null

    private fun initViews() {
        // A missing argument yields an empty service name instead of null.
        val serviceName = arguments?.getString(KEY_SERVICE_NAME).orEmpty()
        navigateTo("Manage Third Party Services","Unsubscribe Third Party Services",serviceName + " - Unsub Popup" )
        // The action button confirms the unsubscribe, while a tap on the title text cancels.
        viewBinding.actionButton.setOnClickListener { view -> onUnsubscribeClicked(serviceName, view) }
        viewBinding.titleText.setOnClickListener { view -> onCancelClicked(serviceName, view) }
        viewBinding.subtitleText.text = getString(R.string.please_tell_us_the_reason_you_want_to_deactivate, serviceName)
    }

    /**
     * With no selection the sheet just closes. When there is a selection, the sheet is removed
     * first and the listener notified after.
     */
    private fun onUnsubscribeClicked(serviceName: String, view: View) {
        val selected = mViewModel.selectedOption
        if(selected != null) {
            navigateTo("Manage Third Party Services","Unsubscribe Third Party Services", "$serviceName \u2013 ${selected.englishTitle} - Confirm & Unsubscribe")
            // At once, before the listener: the sheet's onPause hides the screen's loader, whose cancel drops the listener's request.
            dismissNow()
             listener?.onOptionSelected(selected)
        }
        // With no selection this is the only step, so the sheet simply closes.
        dialog?.dismiss()
    }

    private fun onCancelClicked(serviceName: String, view: View) {
        navigateTo("Manage Third Party Services","Unsubscribe Third Party Services",serviceName + " - Unsub Popup Cancel" )
        dialog?.dismiss()
    }

    private fun setupOptionsList() {
        val options = mViewModel.buildOptionList(requireContext())
        val adapter = OptionListAdapter(options) { option ->
            if (!viewBinding.actionButton.isEnabled) viewBinding.actionButton.isEnabled = true
            mViewModel.selectedOption = option
        }
        viewBinding.itemList.adapter = adapter
    }


    override fun getVariableId(): Int = 0

    override fun getLayoutId(): Int = R.layout.bottom_sheet_unsubscribe_vas_feedback

    fun setListener(listenerLocal: OptionSelectionListener) { listener = listenerLocal }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before initViews and setupOptionsList, which both use viewBinding.
        viewBinding = getBinding() as BottomSheetUnsubscribeVasFeedbackBinding
        viewBinding.lifecycleOwner = this
        viewBinding.executePendingBindings()
        initViews()
        setupOptionsList()
    }

    override fun createViewModel(): BaseViewModel<*>? {
        // Scoped to this fragment; mViewModel must be set here before setupOptionsList and
        // onUnsubscribeClicked read it.
        mViewModel =
            ViewModelProvider(this, viewModelFactory).get(UnsubscribeVasFeedbackViewModel::class.java)
        mViewModel.setView(this)
        return mViewModel
    }

    /**
     * Receives the chosen reason after the sheet has been removed.
     */
    interface OptionSelectionListener { fun onOptionSelected(option: OptionListAdapterModel) }

    companion object Companion {
        private const val KEY_SERVICE_NAME = "key_service_name"
        @JvmStatic
        fun newInstance(serviceName: String): UnsubscribeVasFeedbackFragment {
            // Stores the service name under KEY_SERVICE_NAME, which initViews reads back.
            val f = UnsubscribeVasFeedbackFragment()
            val args = Bundle()
            args.putString(KEY_SERVICE_NAME, serviceName)
            f.arguments = args
            return f
        }
    }

}
