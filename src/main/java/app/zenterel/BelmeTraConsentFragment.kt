package app.zenterel

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.base2.BaseFragment2
import app.base2.BaseViewModel
import app.fenreren.renewal.MnmiRenewalView
import app.fenreren.renewal.MnmiRenewalViewModel
import app.util2.AppConstants
import lanmetec.duapp.datamodels.models.ErrorInfo
import lanmetec.duapp.splash.R

/**
 * Waits for the customer's UAE PASS consent: polls the renewal result and hands its outcome to the
 * host activity, the renewal summary on success and an alert key otherwise.
 */
class BelmeTraConsentFragment : BaseFragment2(), MnmiRenewalView {

    private lateinit var mViewModel: MnmiRenewalViewModel
    private lateinit var listener: BelmeTraConsentListener

    override fun getLayoutId(): Int {
        return R.layout.fragment_uae_pass_consent_loading
    }

    override fun getBindingVariableId(): Int {
        return 0
    }

    override fun createViewModel(): BaseViewModel<*> {
        // Activity-scoped, so the consent ids the notification stored are the ones polled with.
        mViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[MnmiRenewalViewModel::class.java]
        mViewModel.setView(this)
        return mViewModel
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BelmeTraConsentListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement BelmeTraConsentListener")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewModel.pollRenewalResult(AppConstants.UAE_PASS_MNMI_RENEWAL_POLLING_INTERVAL.toLong())
    }

    override fun showRenewalDialog(
        refNumber: String,
        renewedMsisdn: String,
        deactivateMsisdn: String,
        belmeTraMismatchMsisdn: String
    ) {
        listener.onRenewalResult(refNumber, renewedMsisdn, deactivateMsisdn, belmeTraMismatchMsisdn)
    }

    override fun showErrorMessage(calledFrom: String) {
        listener.onAuthFlowResult(calledFrom)
    }

    override fun navigateToScreen(screenName: String) {
    }

    override fun showDocumentUpload(fileUri: Uri) {
    }

    override fun onResultIgnored(code: String, message: String, apiEndPoint: String?) {
        showError2(ErrorInfo(ErrorInfo.TYPE_ERR).apply {
            setCode(code)
            setMessage(message)
            setApiEndPoint(apiEndPoint)
        })
    }

    /** Implemented by the host activity: consent given, an alert to show, or the renewal result. */
    interface BelmeTraConsentListener {
        fun showConsentSuccess()
        fun onAuthFlowResult(calledFrom: String)
        fun onRenewalResult(
            refNumber: String,
            renewedMsisdn: String,
            deactivateMsisdn: String,
            belmeTraMismatchMsisdn: String
        )
    }

    companion object {
        @JvmStatic
        fun newInstance(): BelmeTraConsentFragment = BelmeTraConsentFragment()
    }
}
