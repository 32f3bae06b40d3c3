/*
 * Shows the text message a user must send for a selected item, and opens a messaging app with that
 * message filled in. It reads the selected item and the contract from a
 * DeactivateSubscriptionViewModel scoped to the host activity, so a selection made in the same
 * activity drives this screen. An observer on selectedItem rebuilds the HTML message, the target
 * code and the body text each time the selection changes. The static companion helpers take the
 * fragment explicitly: goBack delegates to the activity's back handling, and sendSms builds the
 * SMS intent.
 */
package lanmetec.duapp.splash.views.recharge.deactivate_subcription.fragment

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.dorvevia.bot.ui.convertToHtml
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.views.base.BaseFragment
import device.ActionClickListener
import device.AnalyticsCategory
import device.BackClickListener
import device.BaseViewModel
import device.DeactivateSubscriptionNavigation
import device.DeactivateSubscriptionViewModel
import device.FragmentServiceSendSmsBinding

class ServiceSendSmsFragment : BaseFragment() {

    private lateinit var viewModel: DeactivateSubscriptionViewModel
    private var binding: FragmentServiceSendSmsBinding? = null
    private lateinit var navigation: DeactivateSubscriptionNavigation

    /**
     * The host activity must implement DeactivateSubscriptionNavigation. The cast runs before
     * super.onAttach, and a failed cast is rethrown with the activity named in the message.
     */
    override fun onAttach(context: Context) {
        try {
            navigation = activity as DeactivateSubscriptionNavigation
        } catch (e: ClassCastException) {
            throw ClassCastException("$activity must implement DeactivateSubscriptionNavigation")
        }
        super.onAttach(context)
    }

    override fun getLayoutId(): Int = R.layout.fragment_service_send_sms


    override fun getBindingVariable(): Int {
        return 21
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {


        super.onViewCreated(view, savedInstanceState)
        binding = getViewDataBinding() as FragmentServiceSendSmsBinding

        binding?.backButton?.setOnClickListener(BackClickListener(this))
        binding?.toolbar?.titleText?.visibility = View.VISIBLE
        binding?.toolbar?.titleText?.text = getString(R.string.key273)
        binding?.toolbar?.actionButton?.setOnClickListener(ActionClickListener(this))

        // The observer is bound to viewLifecycleOwner, so updates stop once the view is destroyed.
        // A missing MSISDN is inserted as an empty bold string.
        viewModel.selectedItem.observe(viewLifecycleOwner, { item ->

            binding?.messageText?.text = convertToHtml(
                getString(
                    R.string.deactivate_sms_message,
                    "<b>${item?.getName()}</b>",
                    "<b>${viewModel.contract?.getMSISDN() ?: ""}</b>",
                    "<b>${item?.getText()}</b>",
                    "<b>${item?.getCode()}</b>"
                )
            )
            // If the code is 1234, this shows the lbl_to string, a space, then 1234.
            binding?.codeText?.text =
                "${getString(R.string.lbl_to)} ${item?.getCode()}"
            binding?.itemText?.text = viewModel.selectedItem.value?.getText()
        })

    }

    override fun getViewModel(): BaseViewModel<*> {
        // The provider is given requireActivity(), so every fragment of that activity shares this
        // ViewModel instance and its selectedItem.
        viewModel =
            ViewModelProvider(
                requireActivity(),
                viewModelFactory
            ).get(DeactivateSubscriptionViewModel::class.java)
        return viewModel
    }

    companion object {

        @JvmStatic
        fun goBack(fragment: ServiceSendSmsFragment) {
            fragment.requireActivity().onBackPressed()
        }

        @JvmStatic
        fun sendSms(fragment: ServiceSendSmsFragment) {

            // Without a code, nothing happens: no analytics event is logged and no intent is
            // started.
            if (fragment.viewModel.selectedItem.value?.getCode() != null) {

                fragment.trackForAnalytics(
                    AnalyticsCategory.SEND_SMS_CATEGORY,
                    AnalyticsCategory.SEND_SMS_ACTION,
                    AnalyticsCategory.SEND_SMS_LABEL
                )
                // The code is turned into text for the URI, and the body falls back to an empty
                // string when the item text is null.
                val smsNumber: String = fragment.viewModel.selectedItem.value?.getCode().toString()
                val smsBody: String = fragment.viewModel.selectedItem.value?.getText() ?: ""
                // ACTION_VIEW on an sms: URI opens a messaging app addressed to the code, and the
                // sms_body extra pre-fills the text.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("sms:$smsNumber"))
                intent.putExtra("sms_body", smsBody)
                // FLAG_ACTIVITY_NEW_TASK starts the messaging app in its own task.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                fragment.startActivity(intent)

            }
        }
    }
}
