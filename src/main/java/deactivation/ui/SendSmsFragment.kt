/*
 * Shows the SMS step of a deactivation flow and, on tap, opens the device's messaging app
 * prefilled with the selected service's deactivation SMS. createViewModel takes
 * DeactivationViewModel from the activity's ViewModelProvider, so this screen reads the same state
 * that ServicesListFragment posts when a service is picked. onViewCreated binds the layout, wires
 * the footer and the action button, then observes state to fill three labels. The state's code is
 * used as the SMS recipient and its text as the message body.
 */
package deactivation.ui

import app.analytics.AnalyticsLabels
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.base2.BaseFragment2
import app.base2.BaseViewModel
import app.databinding.CardActionBinding
import app.vas.deactivation.DeactivationView
import app.vas.deactivation.DeactivationViewModel
import bot.ui.binding.HtmlUtils
import lanmetec.duapp.splash.R

class SendSmsFragment : BaseFragment2() {

    private var binding: CardActionBinding? = null
    private lateinit var viewModel: DeactivationViewModel

    private lateinit var callback: DeactivationView

    private fun onBackClicked(view: View) {
        requireActivity().onBackPressed()
    }

    private fun onSendSmsClicked(view: View) {
        // With no state or no code, a tap does nothing: no analytics event is sent and no intent
        // is started.
        if (viewModel.state.value?.code != null) {
            sendRequest(
                AnalyticsLabels.manageThirdPartyServices,
                AnalyticsLabels.manageThirdPartySuccess,
                AnalyticsLabels.sendSms
            )
            // Builds an sms: URI from the code, so a code of 1234 gives "sms:1234".
            val phoneNumber = viewModel.state.value?.code.toString()
            var smsBody = viewModel.state.value?.text
            // A null text becomes an empty body, so the sms_body extra always holds a String.
            smsBody = smsBody ?: ""
            val uri = "sms:$phoneNumber"
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
            intent.putExtra("sms_body", smsBody)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }
    }

    private fun setupErrorView() {
        binding?.footer?.title?.visibility = View.VISIBLE
        binding?.footer?.title?.text = getString(R.string.key273)
        binding?.footer?.backButton?.setOnClickListener { view -> onBackClicked(view) }
    }

    private fun setupBackButton() {
        // Wires the card's main button to the SMS sending path in onSendSmsClicked.
        binding?.button?.setOnClickListener { view -> onSendSmsClicked(view) }
    }

    private fun observeViewModel() {
        // Each state emission rebuilds all three labels, wrapping service name, msisdn, text and
        // code in bold tags so the formatted message renders them bold through HtmlUtils.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            val text = getString(
                R.string.deactivate_sms_message,
                "<b>" + state?.name + "</b>",
                "<b>" + (viewModel.contract?.msisdn ?: "") + "</b>",
                "<b>" + state?.text + "</b>",
                "<b>" + state?.code + "</b>"
            )
            binding?.labelTwo?.text = HtmlUtils.fromHtml(text)
            binding?.labelThree?.text = getString(R.string.lbl_to) + ' ' + state?.code
            binding?.labelOne?.text = viewModel.state.value?.text
        }
    }

    override fun onAttach(context: Context) {
        // A host activity that is not a DeactivationView fails here with a ClassCastException
        // carrying a readable message, before super.onAttach runs.
        callback = try {
            activity as DeactivationView

        } catch (e: ClassCastException) {
            throw ClassCastException(
                "$activity must implement DeactivateSubscriptionNavigation"
            )
        }
        super.onAttach(context)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding = getViewDataBinding() as CardActionBinding

        setupBackButton()
        setupErrorView()
        observeViewModel()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_service_send_sms
    }

    // Data-binding variable id
    override fun getBindingVariableId(): Int {
        return 21
    }

    override fun createViewModel(): BaseViewModel<*> {
        // Scoping to requireActivity shares one view model instance with the other fragments of
        // the same activity.
        viewModel = ViewModelProvider(requireActivity(), component).get<DeactivationViewModel>(DeactivationViewModel::class.java)
        return viewModel
    }

    companion object {
        private val TAG = SendSmsFragment::class.java.simpleName
    }
}
