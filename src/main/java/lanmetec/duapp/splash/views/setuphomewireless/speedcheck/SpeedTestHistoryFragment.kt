/*
 * Shows the speed-test history kept in the view model, switching between an empty view and a list
 * each time that history changes. onViewCreated wires the header, a tappable troubleshoot phrase
 * and the buttons, logs a screen-view event and shows a loading overlay that the history observer
 * hides. The troubleshoot span and the buttons only post events or call into the view model.
 * Starting a test runs a use case on an I/O scheduler and reports success or failure through the
 * view model's static handlers.
 */
package lanmetec.duapp.splash.views.setuphomewireless.speedcheck

import android.os.Bundle
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import io.reactivex.schedulers.Schedulers
import io.reactivex.Completable
import app.base2.BaseViewModel
import io.reactivex.functions.Action
import device.FragmentSpeedTestHistoryBinding
import device.HistoryAdapter
import common.LoginTypeHelper as LoginTypeResolver
import io.reactivex.android.schedulers.AndroidSchedulers
import androidx.core.content.ContextCompat
import device.SpeedTestUseCase
import device.UseCaseSource
import androidx.lifecycle.ViewModelProvider
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.views.base.BaseFragment
import lanmetec.duapp.splash.views.setuphomewireless.SetupZenreRixViewModel

class SpeedTestHistoryFragment : BaseFragment() {

    /**
     * Assigned only in getViewModel; onViewCreated, the span and the click handlers all read it,
     * so getViewModel must have run before any of them.
     */
    lateinit var viewModel: SetupZenreRixViewModel
    private lateinit var binding: FragmentSpeedTestHistoryBinding

    override fun getLayoutId(): Int {
        return R.layout.fragment_speed_test_history
    }

    override fun getViewModel(): BaseViewModel<*> {
        // The view model is obtained through a locator built on the hosting activity, not on this
        // fragment, and this fragment is registered as its navigator.
        viewModel = ViewModelProvider(requireActivity()).get(SetupZenreRixViewModel::class.java)
        viewModel.setNavigator(this)
        return viewModel
    }

    override fun getBindingVariable(): Int {
        return 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = getViewDataBinding() as FragmentSpeedTestHistoryBinding

        viewModel.speedTestsLive.observe(viewLifecycleOwner) { it ->
            hideLoading(null)
            if (it.isEmpty()) {
                binding.emptyView.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.GONE
            } else {
                binding.emptyView.visibility = View.GONE
                binding.recyclerView.visibility = View.VISIBLE
                // A new adapter is built and attached on each non-empty emission, replacing the
                // previous one, then filled with the full list.
                val adapter = HistoryAdapter(mActivity)
                binding.recyclerView.adapter = adapter
                adapter.items = it
                adapter.notifyDataSetChanged()
            }
        }
        binding.header.closeButton.visibility = View.GONE
        binding.header.titleText.visibility = View.VISIBLE
        binding.header.titleText.text = resources.getString(R.string.signal_strengh_test_result)

        val troubleshoot: SpannableString = SpannableString(resources.getString(R.string.need_help_troubleshoot))
        val clickableSpan = TroubleshootSpan(this@SpeedTestHistoryFragment)
        val linkText = getString(R.string.troubleshoot_new)
        val duPink = ForegroundColorSpan(ContextCompat.getColor(requireActivity(),
            R.color.duPink
        ))
        // The span runs from the first occurrence of the link text to the end of its last one,
        // with an exclusive end; if the link phrase starts at 10 and is 12 characters long,
        // characters 10 to 21 are styled. The link text must appear in the help string, since
        // indexOf returns -1 otherwise.
        troubleshoot.setSpan(duPink, troubleshoot.indexOf(linkText), troubleshoot.lastIndexOf(linkText) + linkText.length, 0)
        troubleshoot.setSpan(clickableSpan, troubleshoot.indexOf(linkText), troubleshoot.lastIndexOf(linkText) + linkText.length, 0)
        binding.troubleshootText.text = troubleshoot
        binding.troubleshootText.isClickable = true
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan.
        binding.troubleshootText.movementMethod = LinkMovementMethod.getInstance()
        binding.header.closeButton.setOnClickListener { onBackClick() }
        binding.testAgainButton.setOnClickListener { onTestAgainClick() }
        binding.dashboardButton.setOnClickListener { onBackToDashboardClick() }
        binding.startTestButton.setOnClickListener { onStartTestClick() }

        val event = mapOf(
            Pair("customer_segment", mSessionStorage.getCustomerType()),
            Pair("pricegroup", viewModel.pricegroup),
            Pair("journey_name", "home_wireless_setup"),
            Pair("sub_journey_name", "setup_troubleshoot_journey_testresult"),
            Pair("screen_name", "signal_strength_result_screen"),
            Pair("login_type", LoginTypeResolver.getLoginType(mSessionStorage)),
            Pair("plan_name", viewModel.contract?.rateplan),
            Pair("plan_type", viewModel.contract?.contractSubType),
            Pair("plan_status", viewModel.contract?.contractStatus?.lowercase()),
            Pair("event_name", "view_signal_strength_result")
        )

        trackEvent("view_signal_strength_result", event)
        showColorLoadingWithMessage(R.color.duWhite, R.string.please_wait)
        viewModel.loadSpeedTests(gaTracker)
    }

    /**
     * Keeps a reference to the fragment and reads its viewModel on each tap, so that property must
     * be initialized by then.
     */
    class TroubleshootSpan internal constructor(private val fragment: SpeedTestHistoryFragment) : ClickableSpan() {
        override fun onClick(widget: View) {
            fragment.viewModel.troubleshootEvent.postValue(Any())
        }

        /**
         * Overriding without calling super also skips ClickableSpan's default link colour, so the
         * pink ForegroundColorSpan decides the colour and no underline is drawn.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false
        }
    }

    /**
     * Builds the shared click_cta event; only click_text changes between buttons, taken from the
     * button's own label string.
     */
    private fun trackCtaClick(clickText: String) {
        val event = mapOf(
            Pair("customer_segment", mSessionStorage.getCustomerType()),
            Pair("pricegroup", viewModel.pricegroup),
            Pair("journey_name", "home_wireless_setup"),
            Pair("sub_journey_name", "setup_troubleshoot_journey_testresult"),
            Pair("screen_name", "main_dashboard"),
            Pair("login_type", LoginTypeResolver.getLoginType(mSessionStorage)),
            Pair("plan_name", viewModel.contract?.rateplan),
            Pair("plan_type", viewModel.contract?.contractSubType),
            Pair("plan_status", viewModel.contract?.contractStatus?.lowercase()),
            Pair("click_cta_type", "button"),
            Pair("click_text", clickText),
            Pair("event_name", "click_cta")
        )

        trackEvent("click_cta", event)
    }

    private fun onBackClick() {
        // The back press is forwarded only while the fragment is attached, because requireActivity
        // throws otherwise.
        if (activity != null) {
            requireActivity().onBackPressed()
        }
    }

    private fun onBackToDashboardClick() {
        trackCtaClick(getString(R.string.back_to_dashboard))
        viewModel.backToDashboardEvent.postValue(Any())
    }

    private fun onTestAgainClick() {
        trackCtaClick(getString(R.string.test_again))
        viewModel.testAgainEvent.postValue(Any())
    }

    private fun onStartTestClick() {
        // The view model and tracker are copied into locals so the callbacks below keep those
        // instances instead of reading fragment properties when the result comes back.
        val model = viewModel
        val tracker = gaTracker
        val useCaseProvider = model.useCaseProvider
        val useCase = SpeedTestUseCase(useCaseProvider.client)
        val onError: (Throwable) -> Unit = { error ->
            SetupZenreRixViewModel.onDeleteSpeedTestsError(model, tracker, error)
        }
        // Run the test in the background and deliver the result on the main thread
        val disposable = Completable.fromAction(UseCaseSource(useCase))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                Action { SetupZenreRixViewModel.onSpeedTestsDeleted(model) },
                { onError(it) }
            )
        // The subscription is added to the view model's composite disposable, so it is tied to the
        // view model rather than to this fragment's view.
        model.disposables.add(disposable)
    }

    companion object {
        fun newInstance(): SpeedTestHistoryFragment {
            return SpeedTestHistoryFragment()
        }
    }
}
