/*
 * Shows a bottom-sheet dialog that asks why the user is unsubscribing from a named service, and
 * logs analytics events when it opens, on confirm and on cancel. newInstance stores the service
 * name in the arguments, and onViewCreated reads it for the title and every event label. Picking
 * an option stores it on the view model and enables the confirm button. Confirming passes that
 * stored option to listener and then dismisses the dialog.
 */
package lanmetec.duapp.splash.views.recharge.feedback

import android.os.Bundle
import android.view.View
import lanmetec.duapp.datamodels.models.optionadapter.OptionListAdapterModel
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.views.base.BaseBottomSheetDialogFragment
import device.BaseViewModel
import device.OptionListAdapter
import androidx.lifecycle.ViewModelProvider
import device.UnsubscribeVasFeedbackBinding
import device.UnsubscribeVasViewModel

class UnsubscribeVasFeedbackFragment : BaseBottomSheetDialogFragment() {

    private lateinit var binding: UnsubscribeVasFeedbackBinding

    private lateinit var viewModel: UnsubscribeVasViewModel

    @JvmField
    var listener: OnUnsubscribeListener? = null

    // Obtains the view model from the shared factory and attaches this fragment as its navigator
    override fun createViewModel(): BaseViewModel<*> {
        viewModel = ViewModelProvider(this, viewModelFactory as ViewModelProvider.Factory)
            .get(UnsubscribeVasViewModel::class.java)
        viewModel.setNavigator(this)
        return viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate so it takes effect before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = getViewBinding() as UnsubscribeVasFeedbackBinding
        binding.lifecycleOwner = this
        binding.executePendingBindings()

        // A missing argument falls back to an empty name, so labels read like " - Unsub Popup"
        // instead of failing.
        val serviceName = arguments?.getString(KEY_SERVICE_NAME) ?: ""
        gaTracker.trackEvent(
            "Manage Third Party Services",
            "Unsubscribe Third Party Services",
            "$serviceName - Unsub Popup"
        )

        binding.confirmButton.setOnClickListener {
            val selectedOption = viewModel.selectedOption

            // Without a selection, confirm still dismisses the dialog but neither tracks an event
            // nor notifies the listener.
            if (selectedOption != null) {
                val option = selectedOption.englishTitle
                gaTracker.trackEvent(
                    "Manage Third Party Services",
                    "Unsubscribe Third Party Services",
                    "$serviceName \u2013 $option - Confirm & Unsubscribe"
                )
                // If no listener has been assigned, confirming only dismisses the dialog.
                listener?.onUnsubscribe(selectedOption)
            }

            dialog?.dismiss()
        }

        binding.cancelButton.setOnClickListener {
            gaTracker.trackEvent(
                "Manage Third Party Services",
                "Unsubscribe Third Party Services",
                "$serviceName - Unsub Popup Cancel"
            )
            dialog?.dismiss()
        }

        binding.titleText.text = getString(R.string.please_tell_us_the_reason_you_want_to_deactivate, serviceName)

        binding.optionsList.adapter = OptionListAdapter(viewModel.optionAdapterFor(requireContext())) {
            // Only the first pick changes the button; later picks just overwrite the stored
            // option.
            if (!binding.confirmButton.isEnabled) {
                binding.confirmButton.isEnabled = true
            }
            viewModel.selectedOption = it
        }
    }

    override fun getLayoutResId() = R.layout.bottom_sheet_unsubscribe_vas_feedback

    override fun getThemeResId() = 0

    companion object {

        private const val KEY_SERVICE_NAME = "key_service_name"

        @JvmStatic
        fun newInstance(serviceName: String): UnsubscribeVasFeedbackFragment {
            val fragment = UnsubscribeVasFeedbackFragment()
            // Passing the name through arguments keeps it available when the fragment is
            // recreated.
            fragment.arguments = Bundle().apply { putString(KEY_SERVICE_NAME, serviceName) }
            return fragment
        }

    }

    /**
     * Declared as a fun interface so callers can assign a lambda to listener.
     */
    fun interface OnUnsubscribeListener {
        fun onUnsubscribe(option: OptionListAdapterModel)
    }

}
