/*
 * Shows one alert screen chosen by the CALLED_FROM argument. Each case fills a subtitle, a title
 * and one action button, and the screen then reacts to callbacks from the activity-scoped
 * MnmiRenewalViewModel. newInstance writes the case label into the arguments, and createViewModel
 * reads it back and registers the fragment as the view model's view. onViewCreated binds the
 * layout and calls configureViews, which branches on the label. Most buttons leave by going back
 * or by finishing the host activity; one case instead asks the view model to submit a rejection.
 */
package app.belmetra

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.lifecycle.ViewModelProvider

import app.base2.BaseFragment2
import app.base2.BaseViewModel
import app.fenreren.renewal.MnmiRenewalView
import app.fenreren.renewal.MnmiRenewalViewModel
import app.fenreren.renewal.MnmiRenewalNavigator as BelmeTraResponseModel
import androidx.core.content.ContextCompat

import lanmetec.duapp.datamodels.datautils.DuLogs
import lanmetec.duapp.datamodels.models.ErrorInfo
import lanmetec.duapp.splash.R
import app.databinding.ViewModelActionBinding as FragmentBelmeTraMNMIAlertsBinding
import lanmetec.duapp.splash.views.WebviewActivity

import kotlin.jvm.JvmStatic

class BelmeTraAlertsFragment : BaseFragment2(), MnmiRenewalView {

    /**
     * Assigned in onViewCreated by casting the base class's binding; because it is lateinit,
     * reading it before then throws.
     */
    lateinit var viewBinding: FragmentBelmeTraMNMIAlertsBinding
    /**
     * Obtained from the host activity's ViewModelProvider, so other fragments of the same activity
     * share this instance.
     */
    lateinit var mViewModel: MnmiRenewalViewModel
    private val tag = BelmeTraAlertsFragment::class.java.simpleName

    /**
     * Set only in createViewModel, and only when arguments exist; configureViews reads it, so the
     * fragment needs arguments such as those newInstance supplies.
     */
    lateinit var calledFrom: String
    /**
     * Read from the MESSAGE key, which newInstance does not write, so it stays empty unless a
     * caller adds that key.
     */
    lateinit var message: String

    /**
     * View callback that wraps the code, message and endpoint in an error-type ErrorInfo and hands
     * it to showError2.
     */
    override fun onResultIgnored(code: String, message: String, apiEndPoint: String?) {
        val errorInfo = ErrorInfo(ErrorInfo.TYPE_ERR)
        errorInfo.code = code
        errorInfo.message = message
        errorInfo.apiEndPoint = apiEndPoint
        showError2(errorInfo)
    }

    /**
     * View callback that turns the screen into an error notice. The title comes from mapping
     * reason through getBelmeTraErrorMessage, and the button then finishes the host activity.
     */
    override fun navigateToScreen(reason: String) {
        // The block is empty, so nothing extra runs once progress is reset.
        resetProgress {
        }
        viewBinding.subtitleText.text = getString(R.string.key500)
        val errDescription =
            BelmeTraResponseModel.getBelmeTraErrorMessage(requireContext(), reason)
        viewBinding.titleText.text = errDescription
        viewBinding.actionButton.text = getString(R.string.key332)
        viewBinding.actionButton.setOnClickListener { onErrorCloseClick() }
    }

    private fun onSelfcareClick() {
        openSelfcare()
    }

    private fun onBackClick() {
        hostActivity.onBackPressed()
    }

    /**
     * Finishing ends the whole host activity, while the back-press handlers leave the outcome to
     * the activity's own back handling.
     */
    private fun onErrorCloseClick() {
        hostActivity?.finish()
    }

    private fun onPendingBackClick() {
        hostActivity?.onBackPressed()
    }

    private fun onTimeoutClick() {
        hostActivity?.onBackPressed()
    }

    private fun onNotVerifiedClick() {
        hostActivity?.onBackPressed()
    }

    private fun onPresentationExpiredClick(){
        hostActivity?.finish()
    }

    private fun onDefaultClick() {
        hostActivity?.onBackPressed()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_uae_pass_m_n_m_i_alerts
    }

    override fun getBindingVariableId(): Int {
        return 0
    }

    override fun createViewModel(): BaseViewModel<*> {
        // Scoped to requireActivity(), so this must run while the fragment is attached.
        mViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[MnmiRenewalViewModel::class.java]
        val bundle = this.arguments
        if (bundle != null) {
            // A missing key yields an empty string, which configureViews sends to its default
            // branch.
            calledFrom = bundle.getString("CALLED_FROM", "")
            message = bundle.getString("MESSAGE", "")
        }
        // Registers this fragment as the MnmiRenewalView that the view model reports to.
        mViewModel.setView(this)
        return mViewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding = binding as FragmentBelmeTraMNMIAlertsBinding
        viewBinding.viewModel = mViewModel
        viewBinding.lifecycleOwner = this
        // Applies pending binding updates at once, before configureViews sets texts and listeners
        // by hand.
        viewBinding.executePendingBindings()
        configureViews()

    }

    private fun configureViews() {
        // The top icon always acts as back, whatever the case.
        viewBinding.iconImage.setOnClickListener { onBackClick() }
        // Each branch sets its own texts and button handler. Labels not listed here, including an
        // empty one, fall through to else.
        when (calledFrom) {
            "UAE_PASS_PROFILE_NOT_VERIFIED" -> {
                viewBinding.actionIcon.setImageResource(R.drawable.ic_error_icon)
                viewBinding.subtitleText.text = getString(R.string.use_pass_account_not_verified)
                // Replaces the title with composed text that carries a clickable link.
                showNotVerifiedText()
                viewBinding.actionButton.text = getString(R.string.key329)
                viewBinding.actionButton.setOnClickListener { onNotVerifiedClick() }
            }

            "UAE_PASS_CONSENT_TIMEOUT" -> {
                viewBinding.subtitleText.text = getString(R.string.consent_timer_timeout_title)
                viewBinding.titleText.text = getString(R.string.consent_timer_timeout_msg)
                viewBinding.actionButton.text = getString(R.string.key332)
                viewBinding.actionButton.setOnClickListener { onTimeoutClick() }
            }

            "ERROR_FROM_UAE_PASS_CONSENT" -> {
                // This case sets no texts or handler itself. The screen keeps what the layout
                // shows unless a view callback later changes it.
                resetAfterPause()
                mViewModel.submitRejection()
            }

            "ALREADY_PENDING_REQUEST" -> {
                viewBinding.subtitleText.text = getString(R.string.key500)
                viewBinding.titleText.text = getString(R.string.uae_pass_already_a_pending_request)
                viewBinding.actionButton.text = getString(R.string.uae_pass_proceed_with_du_auth)
                viewBinding.actionButton.setOnClickListener { onPendingBackClick() }
            }

            "UAE_PASS_AUTH_REJECTED" -> {
                viewBinding.subtitleText.text = getString(R.string.key500)
                viewBinding.titleText.text = getString(R.string.uae_pass_authentication_error)
                viewBinding.actionButton.text = getString(R.string.key332)
                viewBinding.actionButton.setOnClickListener { onAuthRejectedClick() }
            }

            "UAE_PASS_CONSENT_REJECTED" -> {
                viewBinding.subtitleText.text = getString(R.string.key500)
                viewBinding.titleText.text = getString(R.string.uae_pass_consent_rejected)
                viewBinding.actionButton.text = getString(R.string.key332)
                viewBinding.actionButton.setOnClickListener { onConsentRejectedClick() }
            }

            "UAE_PASS_CONSENT_PRESENTATION_EXPIRED" -> {
                viewBinding.subtitleText.text = getString(R.string.key500)
                viewBinding.titleText.text = getString(R.string.uae_pass_consent_presentation_expired)
                viewBinding.actionButton.text = getString(R.string.key332)
                viewBinding.actionButton.setOnClickListener { onPresentationExpiredClick() }
            }

            else -> {
                // Blanks both texts but leaves the button label as the layout set it.
                viewBinding.subtitleText.text = ""
                viewBinding.titleText.text = ""
                viewBinding.actionButton.setOnClickListener { onDefaultClick() }
            }
        }
    }

    private fun onAuthRejectedClick() {
        hostActivity?.finish()
    }

    private fun onConsentRejectedClick() {
        hostActivity?.finish()
    }

    /**
     * Opens the fixed self-care address in WebviewActivity, titled with the uae_pass string; it is
     * reached only through the clickable span in showNotVerifiedText.
     */
    private fun openSelfcare() {

        DuLogs.v(tag, "Opening URL in WebView. URL is: https://selfcare.belmetra.ae")
        val intent = Intent(hostActivity, WebviewActivity::class.java)
        intent.putExtra(WebviewActivity.URL_KEY, "https://selfcare.belmetra.ae")
        intent.putExtra(WebviewActivity.TITLE_KEY, getString(R.string.uae_pass))
        startActivity(intent)
    }


    /**
     * Builds the title as text1, a space, text2, two line breaks, a space and text3, and makes
     * only the text2 part clickable and coloured.
     */
    private fun showNotVerifiedText() {
        val text1 = getString(R.string.use_pass_account_not_verified_dec_1)
        val text2 = getString(R.string.use_pass_account_not_verified_dec_2)
        val text3 = getString(R.string.use_pass_account_not_verified_dec_3)
        val finalText = "$text1 $text2\n\n $text3"
        val spannableString = SpannableString(finalText)

        val clickableSpan1: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                onSelfcareClick()
            }

            // Underlines the link without applying a link colour, so the ForegroundColorSpan alone
            // decides its colour.
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = true
            }
        }

        val foregroundColorSpan2 =
            ForegroundColorSpan(ContextCompat.getColor(appContext, R.color.duWhite))
        // The span starts one past text1 to skip the joining space. With a 10-character text1 and
        // a 6-character text2, both spans cover indices 11 to 17, exactly text2.
        spannableString.setSpan(clickableSpan1,
            text1.length + 1,
            text1.length + 1 + text2.length,
            0)
        spannableString.setSpan(foregroundColorSpan2,
            text1.length + 1,
            text1.length + 1 + text2.length,
            0)
        viewBinding.titleText.text = spannableString
        viewBinding.titleText.isClickable = true
        // LinkMovementMethod lets taps on the ClickableSpan reach its onClick; without it the link
        // does not respond.
        viewBinding.titleText.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * These MnmiRenewalView callbacks are required by the interface, and this screen leaves them
     * empty.
     */
    override fun showDocumentUpload(uri: Uri) {
    }

    override fun showErrorMessage(calledFrom: String) {
    }

    override fun showRenewalDialog(
        refNumber: String,
        renewedMsisdn: String,
        deactivateMsisdn: String,
        belmeTraMismatchMsisdn: String
    ) {
    }


    companion object {
        @JvmStatic
        fun newInstance(calledFrom: String): BelmeTraAlertsFragment {
            val fragment = BelmeTraAlertsFragment()
            val bundle = Bundle()
            bundle.putString("CALLED_FROM", calledFrom)
            fragment.arguments = bundle
            return fragment
        }
    }
}
