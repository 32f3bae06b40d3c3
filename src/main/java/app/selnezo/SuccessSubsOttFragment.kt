/*
 * Shows a success screen after an OTT action, picking its texts, visible views and store link from
 * an action string passed in the fragment arguments. newInstance packs email, expiry and action
 * into a Bundle, and onViewCreated reads them back before bindSuccessState configures the layout
 * for the matching case. The view model is scoped to the hosting activity, not to this fragment.
 * Store buttons call package-level helpers to open an app store, and the back button sends a state
 * to the view model.
 */
package app.selnezo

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
import app.base2.BaseFragment2
import app.base2.BaseViewModel
import app.utils.hide
import app.utils.show
import lanmetec.duapp.datamodels.models.ErrorInfo
import lanmetec.duapp.datamodels.models.ottspecialoffers.OttSpecialOfferData
import lanmetec.duapp.splash.R
import app.databinding.EmailSentBindingBase as FragmentSuccessSubsOttBinding
import lanmetec.duapp.splash.views.dashboard.ottspecialoffers.OttSpecialOffersState
import lanmetec.duapp.splash.views.dashboard.ottspecialoffers.OttSpecialOffersViewModel
import lanmetec.duapp.splash.views.dashboard.ottspecialoffers.openBeinConnectStore
import lanmetec.duapp.splash.views.dashboard.ottspecialoffers.openOsnGoStore

class SuccessSubsOttFragment : BaseFragment2() {

    private lateinit var mViewModel: OttSpecialOffersViewModel
    private lateinit var mViewBinding: FragmentSuccessSubsOttBinding

    /**
     * Starts as an empty string but is replaced in onViewCreated, possibly with null if the
     * argument is absent.
     */
    private var ottAction: String? = ""
    private var expiryDate: String? = null
    private var emailAddress: String? = null

    companion object {
        @JvmStatic
        fun newInstance(
            emailId: String,
            expiryDate: String,
            ottAction: OttSpecialOfferData.ManageOttSuccessAction
        ): SuccessSubsOttFragment {
            // The keys must match the ones read in onViewCreated. The action is stored as its
            // string value because bindSuccessState compares against those values.
            return SuccessSubsOttFragment().apply {
                val bundle = Bundle()
                bundle.putString("ott-email", emailId)
                bundle.putString("ott-expiry", expiryDate)
                bundle.putString("ott-action", ottAction.value)
                arguments = bundle
            }
        }
    }

    /**
     * Packs the failed call's code, message and endpoint into an error-type ErrorInfo and shows it
     * through showError2.
     */
    override fun onResultIgnored(code: String?, message: String?, remoteApiName: String) {
        val error = ErrorInfo(ErrorInfo.TYPE_ERR).let {
            it.code = code
            it.message = message
            it.apiEndPoint = remoteApiName
            it
        }
        showError2(error)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // The base class inflates the layout from getLayoutId, so this cast only holds while that
        // layout produces this binding type.
        mViewBinding = getBinding() as FragmentSuccessSubsOttBinding
        return mViewBinding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_success_subs_ott
    }

    override fun getBindingVariableId(): Int {
        return 0
    }

    override fun onResume() {
        super.onResume()
        // Registers this fragment with the activity-scoped view model again on every resume, in
        // addition to the call in createViewModel.
        mViewModel.setView(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The arguments must be read before bindSuccessState, whose OSN branch puts email and
        // expiry on screen.
        expiryDate = arguments?.getString("ott-expiry")
        ottAction = arguments?.getString("ott-action")
        emailAddress = arguments?.getString("ott-email")

        bindSuccessState()
    }

    override fun createViewModel(): BaseViewModel<*> {
        // Using requireActivity() as the owner returns the same view model instance for the whole
        // activity.
        mViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(
            OttSpecialOffersViewModel::class.java
        )
        mViewModel.setView(this)

        return mViewModel
    }

    fun onBackToDashboardClick(v: View?) {
        dispatchState(OttSpecialOffersState.BackToDashboardState)
    }

    /**
     * The spans cover only the value, so the prefix stays plain. For example, prefix "Sent to"
     * with value "xyz" gives "Sent to xyz", and only the three letters "xyz" are bold and
     * coloured. EXCLUSIVE_EXCLUSIVE keeps the spans from growing onto text added at their edges.
     */
    private fun buildHighlightedText(prefix: String, value: String, valueColor: Int): SpannableStringBuilder {
        val spannableValue = SpannableString(value).apply {
            setSpan(StyleSpan(Typeface.BOLD), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(ForegroundColorSpan(valueColor), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return SpannableStringBuilder()
            .append(prefix)
            .append(" ")
            .append(spannableValue)
    }

    private fun bindSuccessState() {
        val emailSentText = getString(R.string.password_will_be_sent_to)
        val expiryDateText = getString(R.string.subs_will_expire_on)

        // Because let is used without ?., the block also runs when the action is null. A null or
        // unknown action matches no branch, so the layout keeps its defaults.
        ottAction.let { action ->

            when (action) {

                // request processed
                OttSpecialOfferData.ManageOttSuccessAction.BEIN_CONNECT_RESET_PASSWORD_SUCCESS.value -> {
                    // Both beIN branches show the title lines and hide the separator, email and
                    // expiry rows, since those rows only apply to OSN.
                    show(mViewBinding.title)
                    show(mViewBinding.tvTitle2)

                    hide(mViewBinding.separator)
                    hide(mViewBinding.tvEmailSent)
                    hide(mViewBinding.tvExpiryDate)

                    mViewBinding.title.text = getString(R.string.your_request_processed)
                    mViewBinding.tvTitle2.text = getString(R.string.pass_updated)

                    mViewBinding.storeSection.storeButton.setOnClickListener {
                        openBeinConnectAfterReset(it)
                    }

                    mViewBinding.storeSection.storeTitle.text = getString(R.string.download_from_store)
                    mViewBinding.storeSection.storeSubtitle.text = getString(R.string.bein_connect_app_navigation)
                    hide(mViewBinding.storeSection.ivIcon)
                }

                // subscription success
                OttSpecialOfferData.ManageOttSuccessAction.BEIN_CONNECT_SUBSCRIPTION_SUCCESS.value -> {
                    show(mViewBinding.title)
                    show(mViewBinding.tvTitle2)

                    hide(mViewBinding.separator)
                    hide(mViewBinding.tvEmailSent)
                    hide(mViewBinding.tvExpiryDate)

                    // Unlike the reset branch, this one leaves title with whatever text the layout
                    // gives it.
                    mViewBinding.tvTitle2.text = getString(R.string.subscription_success_bein)

                    mViewBinding.storeSection.storeButton.setOnClickListener {
                        openBeinConnectAfterSubscription(it)
                    }

                    mViewBinding.storeSection.storeTitle.text = getString(R.string.download_from_store)
                    mViewBinding.storeSection.storeSubtitle.text = getString(R.string.bein_connect_app_navigation)
                    hide(mViewBinding.storeSection.ivIcon)
                }

                // email sent id / expiry date / etc
                OttSpecialOfferData.ManageOttSuccessAction.OSN_SUBSCRIPTION_SUCCESS.value -> {
                    // orEmpty turns a missing email or expiry into an empty value, so only the
                    // prefix and a space are shown.
                    mViewBinding.tvEmailSent.text = buildHighlightedText(emailSentText, emailAddress.orEmpty(), Color.WHITE)
                    mViewBinding.tvExpiryDate.text = buildHighlightedText(expiryDateText, expiryDate.orEmpty(), Color.WHITE)

                    show(mViewBinding.tvEmailSent)
                    show(mViewBinding.tvExpiryDate)
                    show(mViewBinding.tvTitle2)
                    mViewBinding.tvTitle2.text = getString(R.string.subscription_success_12_month)

                    mViewBinding.storeSection.storeButton.setOnClickListener {
                        openOsnApp(it)
                    }

                    mViewBinding.storeSection.storeTitle.text = getString(R.string.download_from_store)
                    mViewBinding.storeSection.storeSubtitle.text = getString(R.string.osn_streaming)
                    // Only this branch sets the store icon. Both beIN branches hide it instead.
                    mViewBinding.storeSection.ivIcon.setImageResource(R.drawable.ic_osn_image)
                }
            }
        }

        // The back button is wired after the when, so it works whichever branch ran, including
        // none.
        bindBackButton()
    }


    private fun bindBackButton() {
        mViewBinding.backButton.setOnClickListener {
            onBackToDashboardClick(it)
        }
    }

    /**
     * The view argument is ignored. The reset and subscription handlers open the same beIN store
     * helper.
     */
    fun openBeinConnectAfterReset(v: View?) {
        openBeinConnectStore(requireActivity())
    }
    fun openBeinConnectAfterSubscription(v: View?) {
        openBeinConnectStore(requireActivity())
    }
    fun openOsnApp(v: View?) {
        openOsnGoStore(requireActivity())
    }

    /**
     * Every screen event goes through the view model's handleState, which decides what the state
     * does.
     */
    private fun dispatchState(state: OttSpecialOffersState) {
        mViewModel.handleState(state)
    }

}
