/*
 * Shows a bottom-sheet dialog that displays the customer's e-mail, lets the user edit it, and lets
 * them confirm it with a swipe or cancel. createViewModel gets a view model scoped to the activity
 * and observes its events. onViewCreated stores the binding and then sends the Initialize event.
 * Handling that event fills the field, wires the buttons and subscribes to a state stream that
 * turns the swipe button on and off. Each outcome goes to the listener before the dialog dismisses
 * itself.
 */
package lanmetec.duapp.splash.views.renveren.bottomsheet

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import device.ArgumentFactory
import device.BaseViewModel
import device.ConstantProvider
import device.EmailConfirmationBinding
import device.EmailConfirmationEvent
import device.EmailConfirmationNavigator
import device.EmailConfirmationState
import device.EmailConfirmationViewModel
import device.Subscription
import lanmetec.duapp.datamodels.models.ErrorInfo
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.views.base.BaseBottomSheetDialogFragment
import lanmetec.duapp.splash.views.renveren.RenveRenActivity
import java.util.Locale

class EmailConfirmationFragment : BaseBottomSheetDialogFragment(),
    EmailConfirmationNavigator {
    //region Data Members
    private lateinit var binding: EmailConfirmationBinding

    /**
     * Taken from the activity's ViewModelProvider, so the activity and its other fragments share
     * this instance, and confirmedEmail remains readable there after the dialog closes.
     */
    private lateinit var viewModel: EmailConfirmationViewModel

    private lateinit var subscription: Subscription

    /**
     * Receives the confirm or cancel result. When it is null, the dialog still tracks the click
     * and dismisses, but nobody is told the result.
     */
    @JvmField
    var listener: DialogResultListener? = null
    //endregion

    companion object {
        @JvmStatic
        fun newInstance() = EmailConfirmationFragment()

        /**
         * Saves the field's current text as confirmedEmail before calling onConfirmed, so the
         * listener can already read the edited address.
         */
        @JvmStatic
        fun onSwipeAgreeClicked(fragment: EmailConfirmationFragment, view: EmailConfirmationBinding) {
            (fragment.activity as? RenveRenActivity)?.trackClick("click_swipe_agree", "verify_email", "verify_email_popup", "Swipe & agree")
            fragment.viewModel.confirmedEmail = view.emailText.text.toString()
            fragment.listener?.onConfirmed()
            fragment.dismiss()
        }

        /**
         * Bound to the close button. It sends the same tracking label and the same onCancelled
         * result as onDismissClicked.
         */
        @JvmStatic
        fun onCancelClicked(fragment: EmailConfirmationFragment) {
            (fragment.activity as? RenveRenActivity)?.trackClick("click_swipe_agree", "verify_email", "verify_email_popup", "cancel")
            fragment.listener?.onCancelled()
            fragment.dismiss()
        }

        @JvmStatic
        fun onDismissClicked(fragment: EmailConfirmationFragment) {
            (fragment.activity as? RenveRenActivity)?.trackClick("click_swipe_agree", "verify_email", "verify_email_popup", "cancel")
            fragment.listener?.onCancelled()
            fragment.dismiss()
        }

        /**
         * Called for every state the stream emits, so the swipe button follows the latest isValid
         * value.
         */
        @JvmStatic
        fun bindEnabled(view: EmailConfirmationBinding, data: EmailConfirmationState) {
            view.swipeButton.isEnabled = data.isValid
        }
    }

    interface DialogResultListener {
        fun onConfirmed()
        fun onCancelled()
    }

    override val layoutId: Int
        get() = R.layout.fragment_email_confirmation

    override val dialogTheme: Int
        get() = 0

    /**
     * Registers the event observer with this fragment as its lifecycle owner, so events are
     * handled only while the fragment's lifecycle is active.
     */
    override fun createViewModel(): BaseViewModel<*> {
        viewModel = ViewModelProvider(
            requireActivity(), viewModelFactory
        ).get(EmailConfirmationViewModel::class.java)

        viewModel.setNavigator(this)

        viewModel.events.value.observe(
            this,
            Observer { action: EmailConfirmationEvent ->
                when (action) {
                    // All view setup happens here rather than in onViewCreated. It relies on
                    // binding, which onViewCreated assigns before sending this event.
                    EmailConfirmationEvent.Screen.Initialize -> {
                        gaTracker.trackEvent(
                            "manage_sim_" + viewModel.customerAccount?.customerType?.lowercase(
                                Locale.ROOT
                            ),
                            "manage_sim_information",
                            "verify_email_popup: "
                        )

                        val view = binding

                        // Enables the swipe button from the state updates of the e-mail field
                        val args = arrayOf<Any?>(ArgumentFactory.wrap(binding.emailText))
                        val first = ConstantProvider.value()
                        val second = ConstantProvider.value()
                        val third = ConstantProvider.value()
                        val request = (ArgumentFactory.dispatch(
                            1203545667, args, -1203545664,
                            ConstantProvider.value(), second, third, first
                        ) as ArgumentFactory)
                            .build()
                            .events()
                            .toStream()

                        // The handle is kept so that onDestroy can stop the state updates.
                        subscription = request.subscribe { bindEnabled(view, it) }

                        // An empty string stands in when the customer or its e-mail is null, so
                        // the field never shows the text "null".
                        view.emailText.setText(viewModel.customer?.email ?: "")

                        view.closeButton.setOnClickListener {
                            onCancelClicked(this)
                        }

                        view.cancelButton.setOnClickListener {
                            onDismissClicked(this)
                        }

                        view.swipeButton.setClickListener {
                            onSwipeAgreeClicked(this, view)
                        }
                    }
                    else -> {}
                }
            }
        )

        return viewModel
    }

    //region Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is where the dialog gets its bottom-sheet style, since dialogTheme returns 0.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Has to be assigned before the event on the next step, because the Initialize handler
        // reads binding at once.
        binding = contentBinding as EmailConfirmationBinding

        viewModel.onEvent(EmailConfirmationEvent.Screen.Initialize)

        (activity as? RenveRenActivity)?.trackScreen("verify_email", "verify_email_popup")
    }

    override fun onDestroy() {
        super.onDestroy()

        // Ends the e-mail state subscription made in the Initialize handler, so it stops updating
        // the button once the fragment is destroyed.
        if (::subscription.isInitialized) subscription.dispose()
    }
    //endregion

    //region Navigator
    override fun showError(
        errorCode: String?,
        errorMsg: String?,
        apiEndPoint: String
    ) {
        // Packs the navigator's error values into an ErrorInfo and hands it to the host activity.
        // If baseActivity is null, nothing is shown.
        val errorInfo = ErrorInfo(1)
        errorInfo.code = errorCode
        errorInfo.message = errorMsg
        errorInfo.apiEndPoint = apiEndPoint
        baseActivity?.showError(errorInfo)
    }
    //endregion
}
