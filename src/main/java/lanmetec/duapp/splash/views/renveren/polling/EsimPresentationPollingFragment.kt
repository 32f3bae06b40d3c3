/*
 * Runs the screen that sends the user to an external app through a deep link and then waits for
 * the result of that hand-off. On start it checks whether the app that UaePassChecker looks for is
 * installed. If it is, a countdown starts and the link opens; if not, polling begins straight
 * away. Results come back as view events from an activity-scoped EsimPresentationViewModel. Every
 * failure path cancels the countdown when it exists and reports an eSIMReplacementError
 * transaction through WCSReportingViewModel before telling the user.
 */
package lanmetec.duapp.splash.views.renveren.polling

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.text.format.DateUtils
import android.view.View

import com.facebook.imagepipeline.core.`ImagePipelineExperiments$Builder$$ExternalSyntheticLambda15`

import lanmetec.duapp.datamodels.datautils.DuLogs
import lanmetec.duapp.datamodels.models.ErrorInfo
import lanmetec.duapp.datamodels.models.renveren.ListOfSimCards
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.views.base.BaseFragment
import lanmetec.duapp.splash.views.errororinfo.fragment.IgniteErrorDialogFragment
import lanmetec.duapp.splash.views.wcsreporting.WCSReportingViewModel

import device.EsimPresentationPollingBinding
import device.EsimPresentationViewModel
import device.ExpiryConverter
import device.PollingNavigator
import device.PollingViewModel
import device.UaePassChecker
import device.ViewEvent
import device.ViewModelProvider

/**
 * Acts as the PollingNavigator for the view model, which calls back into showError when a request
 * fails.
 */
class EsimPresentationPollingFragment : BaseFragment(), PollingNavigator {
    private val tag = "EsimPresentationPollingFragment"

    private lateinit var binding: EsimPresentationPollingBinding
    private lateinit var viewModel: EsimPresentationViewModel
    /**
     * Assigned in onViewCreated only when the arguments hold a URI, and read by the Start handler
     * when it opens the link.
     */
    private lateinit var bundleUri: Uri
    /**
     * Set only on the installed-app branch of Start, so every cancel checks isInitialized first.
     */
    lateinit var countDownTimer: CountDownTimer
    private lateinit var reportingViewModel: WCSReportingViewModel

    companion object {
        @JvmStatic
        fun newInstance(uri: Uri?) = EsimPresentationPollingFragment().apply {
            arguments = Bundle().apply {
                putParcelable("BUNDLE_URI", uri)
            }
        }
    }

    /**
     * Ticks once per second for the expiry that ExpiryConverter returns; the non-null assertion
     * throws if that value is null.
     */
    class PollingTimer(private val fragment: EsimPresentationPollingFragment, millisInFuture: Long?)
        : CountDownTimer(millisInFuture!!, 1000) {

        override fun onFinish() {
            // A full countdown reports zero time left with the flag set, leaving the view model to
            // decide what expiry means.
            fragment.viewModel.updateTimer(0, true)
        }

        override fun onTick(millisUntilFinished: Long) {
            // Skips the update when the fragment has no context, so a tick after detachment does
            // not call getString.
            fragment.context?.let {
                // Whole seconds are formatted as elapsed time, so 125000 ms becomes 125 s and
                // shows as "02:05".
                fragment.binding.timerText.text =
                    if (millisUntilFinished == 0L) "" else fragment.getString(
                        R.string.consent_timer_text,
                        DateUtils.formatElapsedTime(millisUntilFinished / 1000) //converting to seconds
                    )
            }
        }
    }

    override fun getBindingVariable(): Int = 21
    override fun getLayoutId(): Int = R.layout.fragment_esim_presentation_polling
    /**
     * Both view models come from the activity's store, so they are shared with the activity and
     * outlive this fragment's view. onViewCreated depends on this method having already assigned
     * viewModel.
     */
    override fun getViewModel(): PollingViewModel<*> {
        viewModel =
            ViewModelProvider(requireActivity(), viewModelFactory).get(EsimPresentationViewModel::class.java)

        reportingViewModel = ViewModelProvider(
            requireActivity(),
            viewModelFactory
        ).get(WCSReportingViewModel::class.java)

        viewModel.setNavigator(this)

        // The observer is tied to the fragment's own lifecycle, not to the view lifecycle.
        viewModel.viewEvents.value.observe(this) { event ->
            when (event) {
                ViewEvent.Action.Start -> {
                    if (UaePassChecker.isInstalled(activity?.packageManager)) {
                        val uri = bundleUri
                        // The countdown starts before the external app opens, so time keeps
                        // running while the user is away.
                        countDownTimer = PollingTimer(
                            this,
                            ExpiryConverter.convert(viewModel.config.belmeTraExpiry)
                        ).start()
                        // If no activity can handle the URI, the transaction is reported and
                        // logged, the countdown stops and polling starts.
                        try {
                            requireActivity().startActivity(Intent(Intent.ACTION_VIEW, uri))
                        } catch (e: ActivityNotFoundException) {
                            val errorMessage =
                                e.message ?: "Uae Pass App Not Found for URI"
                            reportingViewModel.reportTransaction(
                                errorMessage,
                                viewModel.currentCustomerType,
                                // the contract is left out while it has not been set yet
                                try {
                                    viewModel.contract
                                } catch (notSet: UninitializedPropertyAccessException) {
                                    null
                                },
                                WCSReportingViewModel.WCSTransactionType.eSIMReplacementError,
                                WCSReportingViewModel.WCSRevenue.SIMCOST,
                                reportingViewModel.toTransactionData(
                                    EsimPresentationViewModel.dispatch(
                                        -1379984380,
                                        1379984382,
                                        arrayOf<Any?>(viewModel),
                                        `ImagePipelineExperiments$Builder$$ExternalSyntheticLambda15`.showAlertDialogDu(),
                                        `ImagePipelineExperiments$Builder$$ExternalSyntheticLambda15`.showAlertDialogDu(),
                                        `ImagePipelineExperiments$Builder$$ExternalSyntheticLambda15`.showAlertDialogDu(),
                                        `ImagePipelineExperiments$Builder$$ExternalSyntheticLambda15`.showAlertDialogDu()
                                    ) as ListOfSimCards?
                                )
                            )
                            DuLogs.v(tag, "Uae Pass App Not Found for URI", e)
                            countDownTimer.cancel()
                            viewModel.handleEvent(ViewEvent.Action.Poll)
                        }
                    } else {
                        // Without the app there is nothing to wait for, so the flow goes straight
                        // to polling.
                        viewModel.handleEvent(ViewEvent.Action.Poll)
                    }
                }
                is ViewEvent.Action.Result -> {
                    // On success the countdown stops so that its finish cannot fire afterwards,
                    // and the view model moves on to whatever it has set as nextEvent.
                    if (event.finished) {
                        if (::countDownTimer.isInitialized) countDownTimer.cancel()
                        viewModel.handleEvent(viewModel.nextEvent)
                    } else {
                        if (::countDownTimer.isInitialized) countDownTimer.cancel()
                        // Falls back to the key729 string when the event carries no message, so
                        // the report and the dialog always have text.
                        reportingViewModel.reportTransaction(
                            event.message ?: getString(R.string.key729),
                            viewModel.currentCustomerType,
                            // the contract is left out while it has not been set yet
                            try {
                                viewModel.contract
                            } catch (notSet: UninitializedPropertyAccessException) {
                                null
                            },
                            WCSReportingViewModel.WCSTransactionType.eSIMReplacementError,
                            WCSReportingViewModel.WCSRevenue.SIMCOST,
                            reportingViewModel.toTransactionData(
                                EsimPresentationViewModel.dispatch(
                                    -1379984380,
                                    1379984382,
                                    arrayOf<Any?>(viewModel),
                                    `ImagePipelineExperiments$Builder$$ExternalSyntheticLambda15`.showAlertDialogDu(),
                                    `ImagePipelineExperiments$Builder$$ExternalSyntheticLambda15`.showAlertDialogDu(),
                                    `ImagePipelineExperiments$Builder$$ExternalSyntheticLambda15`.showAlertDialogDu(),
                                    `ImagePipelineExperiments$Builder$$ExternalSyntheticLambda15`.showAlertDialogDu()
                                ) as ListOfSimCards?
                            )
                        )
                        // Shows only an OK button, because the negative label is null and its
                        // callback does nothing.
                        showErrorDialog(
                            getString(R.string.something_went_wrong),
                            event.message ?: getString(R.string.key729),
                            R.drawable.ignite_error_icon,
                            getString(R.string.ok),
                            null,
                            object : IgniteErrorDialogFragment.Listener {
                                override fun onPositiveClick(dialog: IgniteErrorDialogFragment) {
                                    dialog.dismiss()
                                }

                                override fun onNegativeClick(dialog: IgniteErrorDialogFragment) {
                                }
                            }
                        )
                    }
                }
                else -> {
                }
            }
        }
        return viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The base class creates the binding, and it must be cast here before the timer's onTick
        // can write to timerText.
        binding = viewDataBinding as EsimPresentationPollingBinding
        arguments?.let {
            // A missing argument leaves bundleUri unset.
            it.getParcelable<Uri>("BUNDLE_URI")?.let { uri -> bundleUri = uri }
        }
        binding.lifecycleOwner = viewLifecycleOwner
        // Start is sent last because its handler reads bundleUri, which is assigned just above.
        viewModel.handleEvent(ViewEvent.Action.Start)
    }

    override fun onResume() {
        super.onResume()
        // Sets the navigator again each time the fragment resumes, for example after the user
        // returns from the external app.
        baseViewModel.setNavigator(this)
    }

    /**
     * Reports the failure in the same form as the event handlers do, then leaves this screen and
     * shows a generic error built from the code, the message and the endpoint.
     */
    override fun showError(code: String?, failureMsg: String?, apiEndPoint: String) {
        reportingViewModel.reportTransaction(
            failureMsg ?: getString(R.string.key729),
            viewModel.currentCustomerType,
            // the contract is left out while it has not been set yet
            try {
                viewModel.contract
            } catch (notSet: UninitializedPropertyAccessException) {
                null
            },
            WCSReportingViewModel.WCSTransactionType.eSIMReplacementError,
            WCSReportingViewModel.WCSRevenue.SIMCOST,
            reportingViewModel.toTransactionData(
                EsimPresentationViewModel.dispatch(
                    -1379984380,
                    1379984382,
                    arrayOf<Any?>(viewModel),
                    `ImagePipelineExperiments$Builder$$ExternalSyntheticLambda15`.showAlertDialogDu(),
                    `ImagePipelineExperiments$Builder$$ExternalSyntheticLambda15`.showAlertDialogDu(),
                    `ImagePipelineExperiments$Builder$$ExternalSyntheticLambda15`.showAlertDialogDu(),
                    `ImagePipelineExperiments$Builder$$ExternalSyntheticLambda15`.showAlertDialogDu()
                ) as ListOfSimCards?
            )
        )
        // The activity handles back first, so the error is shown after this screen has been
        // popped.
        mActivity?.onBackPressed()
        showError(
            ErrorInfo(1).apply {
                this.code = code
                message = failureMsg
                this.apiEndPoint = apiEndPoint
            }
        )
    }

    override fun onDestroyView() {
        // Stops the countdown before the view is torn down, so later ticks do not write into a
        // destroyed layout.
        if (::countDownTimer.isInitialized) countDownTimer.cancel()
        super.onDestroyView()
    }
}
