/*
 * Runs a consent step that hands a uri to an outside app and counts down to the consent expiry.
 * The fragment shares an activity-scoped RenveRenViewModel: sendState passes states to it, and
 * states emitted on its stateLiveData come back through handleState. On InitState the fragment
 * sets up the header views. It then either opens the uri while a countdown runs, or, when the app
 * check fails or no activity handles the uri, asks for polling instead. A polling response cancels
 * the countdown and then forwards afterAuthState on success or reports the error.
 */
package ui.esim

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.text.format.DateUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.base2.BaseFragment2
import app.base2.BaseViewModel
import app.util.ViewUtils
import app.util2.AppUtils
import app.util2.AppUtils3
import lanmetec.duapp.datamodels.datautils.DuLogs
import lanmetec.duapp.datamodels.models.ErrorInfo
import lanmetec.duapp.splash.R
import app.databinding.LoadingBinding2 as FragmentEsimPresentationPollingBinding
import lanmetec.duapp.splash.views.renveren.RenveRenState
import lanmetec.duapp.splash.views.renveren.RenveRenViewModel
import lanmetec.duapp.splash.views.voicespampolicy.ScreenTracker

class EsimPresentationPollingFragment : BaseFragment2() {
    private lateinit var mViewBinding: FragmentEsimPresentationPollingBinding
    private lateinit var mViewModel: RenveRenViewModel
    private lateinit var uri: Uri
    /**
     * Null until openBelmeTra starts a countdown, which is why every cancel uses a safe call.
     */
    private var belmeTraConsentTimer: CountDownTimer? = null

    override fun getBindingVariableId(): Int = 21

    override fun getLayoutId(): Int = R.layout.fragment_esim_presentation_polling

    override fun createViewModel(): BaseViewModel<*> {
        // Scoped to the activity, so consentResponse and afterAuthState are read from the same
        // instance the activity's other screens use.
        mViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(
            RenveRenViewModel::class.java
        )
        mViewModel.view = this
        mViewModel.stateLiveData.observe(this) { state -> handleState(state) }
        return mViewModel
    }

    fun cancelBelmeTraConsentTimer() {
        belmeTraConsentTimer?.cancel()
    }

    fun launchBelmeTra() {
        // When the installed check fails, no app is launched and no countdown starts; the flow
        // goes straight to polling.
        if (AppUtils.isBelmeTraInstalled(activity?.packageManager)) {
            openBelmeTra(uri)
        } else {
            sendState(RenveRenState.EsimPresentationPollingFragment.EsimPresentmentDoPollingState.instance)
        }
    }

    private fun handleState(state: RenveRenState) {
        when (state) {
            RenveRenState.EsimPresentationPollingFragment.InitState.instance -> {
                setupViews()
                launchBelmeTra()
            }
            is RenveRenState.EsimPresentationPollingFragment.EsimPresentmentDoPollingResponseState -> {
                // Both branches cancel the countdown first, so a later onFinish cannot report a
                // timeout after a result has arrived.
                if (state.isSuccess) {
                    cancelBelmeTraConsentTimer()
                    sendState(mViewModel.afterAuthState)
                } else {
                    cancelBelmeTraConsentTimer()
                    // A null message falls back to the key729 string.
                    onResultIgnored(state.code, state.message ?: getString(R.string.key729), state.api)
                }
            }
            else -> {}
        }
    }

    fun openBelmeTra(uri: Uri) {
        val expiry = mViewModel.consentResponse.belmeTraExpiry
        // The remaining time is derived from the expiry in consentResponse and becomes the
        // countdown length.
        val millisUntil = AppUtils3.millisUntil(expiry)
        // A null result from millisUntil makes the timer constructor throw. The timer starts
        // before launch and is cancelled when no activity handles the uri, which then polls.
        belmeTraConsentTimer = BelmeTraConsentTimer(millisUntil).start()

        try {
            // ACTION_VIEW leaves the choice of handling app to the system, and it throws
            // ActivityNotFoundException when none matches.
            requireActivity().startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (activityNotFound: ActivityNotFoundException) {
            DuLogs.v("EsimPresentationPollingFragment", "Uae Pass App Not Found for URI", activityNotFound)
            cancelBelmeTraConsentTimer()
            sendState(RenveRenState.EsimPresentationPollingFragment.EsimPresentmentDoPollingState.instance)
        }
    }

    fun sendState(state: RenveRenState?) {
        mViewModel.handleState(state)
    }

    fun setupViews() {
        val errorState = mViewBinding.errorState
        errorState.backBtn.setOnClickListener { requireActivity().onBackPressed() }
        ViewUtils.setVisible(errorState.tvTitle)
        errorState.tvTitle.text = requireContext().resources.getString(R.string.more_option_manage_sim)
    }

    override fun onResultIgnored(code: String?, message: String?, apiEndPoint: String) {
        // The screen is closed first and the error is shown afterwards, so the error appears over
        // whatever screen the back press returns to.
        hostActivity?.onBackPressed()
        val errorInfo = ErrorInfo(ErrorInfo.TYPE_ERR).apply {
            this.code = code
            this.message = message
            this.apiEndPoint = apiEndPoint
        }
        showError2(errorInfo)
    }

    /**
     * Ticks every 1000 ms, so the shown value updates once a second until the expiry passes.
     */
    inner class BelmeTraConsentTimer(millisInFuture: Long?) : CountDownTimer(millisInFuture!!, 1000) {
        override fun onFinish() {
            // getString needs an attached context, so the timeout is reported only while the
            // fragment is still attached.
            if (context != null) {
                // A timeout is reported with code "0" and an empty endpoint.
                onResultIgnored("0", getString(R.string.uae_pass_consent_timeout), "")
            }
        }

        override fun onTick(millisUntilFinished: Long) {
            if (context != null) {
                // Milliseconds are turned into whole seconds for formatElapsedTime, for example
                // 125000 ms gives 125 s, shown as "02:05".
                val formattedConsentTimerVal = DateUtils.formatElapsedTime(millisUntilFinished / 1000)
                mViewBinding.titleText.text = getString(R.string.consent_timer_text, formattedConsentTimerVal)
            }

        }
    }

    override fun onDestroyView() {
        // Cancelling here stops later ticks from writing into a binding whose view is gone.
        belmeTraConsentTimer?.cancel()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        ScreenTracker.trackScreen(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewBinding = binding as FragmentEsimPresentationPollingBinding

        arguments?.let {
            // uri is assigned only when the argument holds one.
            it.getParcelable<Uri>("BUNDLE_URI")?.let { parcelable -> uri = parcelable }
        }
        mViewBinding.lifecycleOwner = viewLifecycleOwner
        // Sent last, after the binding and uri are ready, because handling InitState calls
        // setupViews and may open uri.
        sendState((RenveRenState.EsimPresentationPollingFragment.InitState.instance))
    }

    companion object {

        @JvmStatic
        fun newInstance(uri: Uri?) : EsimPresentationPollingFragment{
            val args = Bundle()
            args.putParcelable("BUNDLE_URI", uri)
            val fragment = EsimPresentationPollingFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
