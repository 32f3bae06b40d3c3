/*
 * Shows a bottom sheet with a supplied message and two actions, Chat and Ok, each of which first
 * logs an analytics event tagged with the current user's country-coded number. createViewModel
 * builds the CustReqViewModel and registers this fragment as its navigator. onViewCreated then
 * binds the layout, sets the message text and attaches the two click handlers. Chat opens live
 * chat, sending any error to the host activity through the helper's first callback and dismissing
 * the sheet through its second. Ok dismisses the sheet as soon as its event is logged.
 */
package lanmetec.duapp.splash.views.custrequest.bottomdialog

import android.os.Bundle
import android.view.View

import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.utils.BusinessUtil
import lanmetec.duapp.splash.views.base.BaseBottomSheetDialogFragment

import device.BaseNavigator
import device.BaseViewModel
import device.BottomSheetCustReqBinding
import device.CustReqNavigator
import device.CustReqViewModel
import device.LiveChatHelper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class NortaTraBottomSheetFragment(private val message:String?) :
    BaseBottomSheetDialogFragment(), CustReqNavigator {
    constructor() : this(null)
    lateinit var binding: BottomSheetCustReqBinding
    lateinit var viewModel: CustReqViewModel

    override fun createViewModel(): BaseViewModel<*> {
        viewModel =
            ViewModelProvider(
                this as ViewModelStoreOwner,
                viewModelFactory as ViewModelProvider.Factory
            ).get(
                CustReqViewModel::class.java
            )
        viewModel.setNavigator(this as BaseNavigator)
        return viewModel
    }

    override fun getLayoutResId(): Int {
        return R.layout.bottom_sheet_cust_req
    }

    override fun getTitleResId(): Int {
        return 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run in onCreate, before the dialog is built, or the bottom sheet theme
        // would not take effect.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A recreated sheet has no message to show, so it closes itself.
        if (message == null) {
            dismiss()
            return
        }
        binding = getViewDataBinding() as BottomSheetCustReqBinding

        binding.apply {
            lifecycleOwner = this@NortaTraBottomSheetFragment
            executePendingBindings()
            // The message comes from the constructor argument, so it is the same text that was
            // passed to newInstance.
            messageView.text = message
            chatButton.setOnClickListener {
                trackChatWithUs(this@NortaTraBottomSheetFragment)
            }
            okButton.setOnClickListener { trackOk(this@NortaTraBottomSheetFragment) }
        }
    }

    companion object {

        @JvmStatic
        fun newInstance(message: String): NortaTraBottomSheetFragment {
            return NortaTraBottomSheetFragment(message)
        }

        @JvmStatic
        fun trackChatWithUs(fragment: NortaTraBottomSheetFragment) {
            val msisdnWithCountryCode = BusinessUtil.getMsisdnWithCountryCode(
                fragment.dataManager.getCurrentUserCode()
            )
            val eventNameZone = "Overdue popup"
            val eventFlow = "View Trouble Ticket"
            // The label joins zone, action and number, giving "Overdue popup - Chat with Us - "
            // followed by the country-coded number.
            val eventName = "$eventNameZone - Chat with Us - $msisdnWithCountryCode"

            // eventFlow fills both of the first two tracking arguments, so only the label tells
            // the Chat and Ok events apart.
            fragment.gaTracker.trackEvent(eventFlow, eventFlow, eventName)

            LiveChatHelper.openChat(fragment.requireContext(),
                { fragment.baseActivity?.showError(it) },
                { fragment.dismiss() }
            )
        }

        @JvmStatic
        fun trackOk(fragment: NortaTraBottomSheetFragment) {
            val msisdnWithCountryCode = BusinessUtil.getMsisdnWithCountryCode(
                fragment.dataManager.getCurrentUserCode()
            )
            val eventNameZone = "Overdue popup"
            val eventFlow = "View Trouble Ticket"
            val eventName = "$eventNameZone - Ok - $msisdnWithCountryCode"

            fragment.gaTracker.trackEvent(eventFlow, eventFlow, eventName)
            // Unlike Chat, Ok dismisses right after logging, without waiting on any callback.
            fragment.dismiss()
        }
    }

}
