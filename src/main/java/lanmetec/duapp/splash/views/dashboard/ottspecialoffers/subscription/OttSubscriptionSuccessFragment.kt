/*
 * Shows the success screen after a streaming-service action, choosing one of three layouts from an
 * action code passed in its arguments. newInstance stores the email, the expiry and the action's
 * string value in a Bundle, and onViewCreated reads them back under the same keys to fill the
 * binding. The view model comes from the activity's scope, so its state is shared with other
 * screens of that activity. This fragment sets itself as that view model's navigator.
 */
package lanmetec.duapp.splash.views.dashboard.ottspecialoffers.subscription

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider

import lanmetec.duapp.datamodels.models.ErrorInfo
import lanmetec.duapp.datamodels.models.ottspecialoffers.OttSpecialOfferData
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.views.base.BaseFragment

import app.base2.BaseViewModel
import device.FragmentSuccessSubsOttBinding
import device.OttSubscriptionViewModel
import device.OttSuccessEvent
import device.StoreNavigator

class OttSubscriptionSuccessFragment : BaseFragment() {
    private lateinit var binding: FragmentSuccessSubsOttBinding
    private lateinit var subscriptionViewModel: OttSubscriptionViewModel
    /**
     * Filled from the arguments in onViewCreated; null when the fragment has no arguments or the
     * key is missing.
     */
    private var expiry: String? = null
    /**
     * The initial empty string is always replaced in onViewCreated, by the stored action value or
     * by null.
     */
    private var action: String? = ""
    private var email: String? = null

    companion object {
        @JvmStatic
        fun newInstance(
            email: String,
            expiry: String,
            action: OttSpecialOfferData.ManageOttSuccessAction
        ): OttSubscriptionSuccessFragment {
            // These keys must match the ones read in onViewCreated; only the action's string value
            // is stored, not the enum itself.
            val args = Bundle().apply {
                putString("ott-email", email)
                putString("ott-expiry", expiry)
                putString("ott-action", action.value)
            }
            return OttSubscriptionSuccessFragment().apply {
                arguments = args
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The cast only holds if viewDataBinding was inflated from fragment_success_subs_ott, the
        // layout that getLayoutId returns.
        binding = viewDataBinding as FragmentSuccessSubsOttBinding
        return binding.root
    }

    override fun getLayoutId(): Int = R.layout.fragment_success_subs_ott

    override fun getBindingVariable(): Int = 0

    /**
     * The provider is activity-scoped, so every fragment in the same activity gets this same
     * OttSubscriptionViewModel instance.
     */
    override fun getViewModel(): BaseViewModel<*> {
        val viewModelProvider =
            ViewModelProvider(requireActivity(), viewModelFactory!!)
        subscriptionViewModel =
            viewModelProvider[OttSubscriptionViewModel::class.java]
        subscriptionViewModel.navigator = this
        return subscriptionViewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each value is null when the fragment has no arguments. A missing or unknown action then
        // matches none of the branches below, which leaves the layout as inflated with only the
        // continue button wired.
        expiry =
            if (arguments != null) requireArguments().getString("ott-expiry") else null
        action =
            if (arguments != null) requireArguments().getString("ott-action") else null
        email =
            if (arguments != null) requireArguments().getString("ott-email") else null
        val emailString = getString(R.string.password_will_be_sent_to)
        val expiryString = getString(R.string.subs_will_expire_on)
        // Reset-password case: shows the title and subtitle, hides the progress, email and expiry
        // views, and points the store button at the beIN CONNECT app with no icon.
        if (action == OttSpecialOfferData.ManageOttSuccessAction.BEIN_CONNECT_RESET_PASSWORD_SUCCESS.value) {
            binding!!.processedTitle.visibility = View.VISIBLE
            binding!!.subtitle.visibility = View.VISIBLE
            binding!!.progressView.visibility = View.GONE
            binding!!.emailText.visibility = View.GONE
            binding!!.expiryText.visibility = View.GONE
            binding!!.processedTitle.text = getString(R.string.your_request_processed)
            binding!!.subtitle.text = getString(R.string.pass_updated)
            binding!!.storeSection.storeButton.setOnClickListener {
                StoreNavigator.openBeinConnectApp(requireActivity())
            }

            binding!!.storeSection.downloadLabel.text = getString(R.string.download_from_store)
            binding!!.storeSection.navigationLabel.text =
                getString(R.string.bein_connect_app_navigation)
            binding!!.storeSection.storeIcon.visibility = View.GONE
        } else if (action == OttSpecialOfferData.ManageOttSuccessAction.BEIN_CONNECT_SUBSCRIPTION_SUCCESS.value) {
            binding!!.processedTitle.visibility = View.VISIBLE
            binding!!.subtitle.visibility = View.VISIBLE
            binding!!.progressView.visibility = View.GONE
            binding!!.emailText.visibility = View.GONE
            binding!!.expiryText.visibility = View.GONE
            binding!!.subtitle.text = getString(R.string.subscription_success_bein)

            binding!!.storeSection.storeButton.setOnClickListener {
                StoreNavigator.openBeinConnectApp(requireActivity())
            }

            binding!!.storeSection.downloadLabel.text = getString(R.string.download_from_store)
            binding!!.storeSection.navigationLabel.text =
                getString(R.string.bein_connect_app_navigation)
            binding!!.storeSection.storeIcon.visibility = View.GONE
        } else if (action == OttSpecialOfferData.ManageOttSuccessAction.OSN_SUBSCRIPTION_SUCCESS.value) {
            binding!!.emailText.text = buildHighlightedText(emailString, email ?: "")
            binding!!.expiryText.text = buildHighlightedText(expiryString, expiry ?: "")
            binding!!.emailText.visibility = View.VISIBLE
            binding!!.expiryText.visibility = View.VISIBLE
            binding!!.subtitle.visibility = View.VISIBLE
            binding!!.subtitle.text = getString(R.string.subscription_success_12_month)

            binding!!.storeSection.storeButton.setOnClickListener {
                StoreNavigator.openOsnApp(requireActivity())
            }

            binding!!.storeSection.downloadLabel.text = getString(R.string.download_from_store)
            binding!!.storeSection.navigationLabel.text =
                getString(R.string.osn_streaming)
            binding!!.storeSection.storeIcon.setImageResource(R.drawable.ic_osn_image)
        }

        // Wired for every action, including unmatched ones; the view model decides what continuing
        // does.
        binding!!.continueButton.setOnClickListener {
            subscriptionViewModel.handleEvent(OttSuccessEvent.ContinueClicked)
        }
    }

    private fun buildHighlightedText(label: String, value: String): SpannableStringBuilder {
        val start = 0

        val boldSpan = SpannableString(value)
        // Spans are set on the value alone before it is appended, so they land only on its range
        // in the combined text. EXCLUSIVE_EXCLUSIVE keeps text added at either edge unstyled.
        boldSpan.setSpan(StyleSpan(Typeface.BOLD), start, boldSpan.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        boldSpan.setSpan(ForegroundColorSpan(Color.WHITE), start, boldSpan.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Combine both parts
        val combined = SpannableStringBuilder()
        combined.append(label)
        combined.append(" ")
        combined.append(boldSpan)
        return combined
    }

    override fun showError(errorCode: String?, errorMessage: String?, apiEndPoint: String) {
        // Wraps the string fields in an ErrorInfo and hands it to the base showError overload.
        val errorInfo = ErrorInfo(1)
        errorInfo.code = errorCode
        errorInfo.message = errorMessage
        errorInfo.apiEndPoint = apiEndPoint
        showError(errorInfo)
    }

    override fun onResume() {
        super.onResume()
        // Re-points the shared view model's navigator at this fragment each time it returns to the
        // foreground, in case another screen of the activity set it meanwhile.
        subscriptionViewModel.navigator = this
    }
}
