/*
 * Shows a confirmation screen for one prepaid bundle (price, description, validity and the
 * countries it covers), submits the purchase through its view model when the user confirms, and
 * hands the resulting success rows to the host activity. The factory `create()` stores the bundle,
 * contract and bundle type in the arguments. `createViewModel` copies them into the view model,
 * and `onViewCreated` then binds the views, observes the view model's LiveData and starts the
 * country load. The `summaryDelivered` flag, kept across state saves, means each confirm produces
 * at most one summary hand-off.
 */
package evnonia

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import app.base2.BaseFragment2
import prepaid.bundles.BundleActionListener
import prepaid.bundles.describeValidity
import app.country.picker.CountryListAdapter
import lanmetec.duapp.datamodels.models.ErrorInfo
import lanmetec.duapp.datamodels.models.bundle.VelroVia
import lanmetec.duapp.datamodels.models.bundle.VelroViaType
import lanmetec.duapp.datamodels.models.customer.Contract
import lanmetec.duapp.splash.R
import app.databinding.InternationalBundleBinding as FragmentEvnoNiaSummeryBinding
import lanmetec.duapp.splash.views.errororinfo.fragment.adapter.SuccessSummeryAdapter.SummeryDataModel
import app.locale.LocaleHelper
import app.util.ViewUtils
import kotlin.jvm.JvmStatic

class EvnoNiaSummaryFragment : BaseFragment2() {

    /**
     * The host activity, set in onAttach. It receives the summary rows once the purchase succeeds.
     */
    private var listener: BundleActionListener? = null
    lateinit var viewBinding: FragmentEvnoNiaSummeryBinding
    private lateinit var mViewModel: EvnoNiaSummaryViewModel
    private var selectedBundle: VelroVia? = null
    private var countryAdapter: CountryListAdapter? = null
    /**
     * True once the current purchase's summary has gone to the listener. It is saved in
     * onSaveInstanceState, so the observer skips a bundle value that LiveData replays to a
     * re-created view.
     */
    private var summaryDelivered = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails as soon as the fragment is attached if the host does not implement
        // BundleActionListener, instead of failing later when the summary is ready.
        listener = try {
            context as BundleActionListener
        } catch (e: ClassCastException) {
            throw ClassCastException("Activity should implement AllStarBundleBundlesListener interface")
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("SUMMARY_DELIVERED", summaryDelivered)
    }

    override fun getBindingVariableId(): Int = 0

    override fun getLayoutId(): Int = R.layout.fragment_int_calling_summery

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The current value is the default, so an absent key leaves the flag at false.
        savedInstanceState?.let { summaryDelivered = it.getBoolean("SUMMARY_DELIVERED", summaryDelivered) }
        viewBinding = getBinding() as FragmentEvnoNiaSummeryBinding
        viewBinding.setLifecycleOwner(this)
        viewBinding.executePendingBindings()

        // These binding steps read mViewModel and selectedBundle. Both are filled in
        // createViewModel, so that must already have run.
        bindBundleDetails()
        bindOrderSummary()
        observeViewModel()
        setupRecyclerView()
    }

    override fun createViewModel(): EvnoNiaSummaryViewModel {
        // The provider is keyed on this fragment's store, so a re-created fragment gets the same
        // view model and its LiveData values.
        mViewModel = ViewModelProvider(viewModelStore, viewModelFactory).get(EvnoNiaSummaryViewModel::class.java)
        val args = arguments
        selectedBundle = args?.getParcelable(velroViaKey)
        mViewModel.setBundleType(args?.getParcelable(velroViaTypeKey))
        mViewModel.setContractAndBundle(args?.getParcelable<Contract>(contractKey), selectedBundle)
        return mViewModel
    }

    override fun onResultIgnored(code: String, message: String, endpoint: String) {
        // Clears the progress state before showing the server's code and message as an error.
        resetProgress(null)
        val errorInfo = ErrorInfo(ErrorInfo.TYPE_ERR)
        errorInfo.setCode(code)
        errorInfo.setMessage(message)
        showError2(errorInfo)
    }

    private fun setupRecyclerView() {
        viewBinding.rvCountries.itemAnimator = DefaultItemAnimator()

        val arabicEnabled = LocaleHelper.isArabic(appContext)
        countryAdapter = CountryListAdapter(arabicEnabled, null, true)
        viewBinding.rvCountries.adapter = countryAdapter
        viewBinding.rvCountries.isNestedScrollingEnabled = false

        // Countries are loaded only when the bundle has iddCountries. Otherwise the list stays
        // empty.
        selectedBundle?.let { bundle ->
            bundle.iddCountries?.let { mViewModel.loadCountries(it) }
        }
    }

    private fun observeViewModel() {
        // observeViewModel runs before setupRecyclerView creates the adapter. This observer reads
        // countryAdapter with ?. inside a runnable posted to the RecyclerView.
        mViewModel.getCountries().observe(viewLifecycleOwner, Observer { list ->
            viewBinding.rvCountries.post { countryAdapter?.submitCountries(list) }
        })

        mViewModel.getSubscribedBundle().observe(viewLifecycleOwner, Observer { bundle ->
            if (summaryDelivered) return@Observer
            resetProgress(null)

            val details = ArrayList<SummeryDataModel>()

            // Order Summary info
            details.add(SummeryDataModel(getString(R.string.add_ons),
                (if (isArabic()) bundle.descriptionAR else bundle.descriptionEN) ?: "-"))

            // The auto-renew row is added only when recurringType is exactly "Yes". Any other
            // value, or null, omits it.
            if (bundle.recurringType == "Yes") {
                details.add(SummeryDataModel(getString(R.string.auto_renews), getString(R.string.key949)))
            }
            // A missing price or MSISDN shows "-" rather than null text.
            details.add(SummeryDataModel(getString(R.string.price), getString(R.string.aed_value, bundle.price ?: "-")))
            details.add(SummeryDataModel(getString(R.string.mobile), mViewModel.contract?.getMSISDN() ?: "-"))

            // Set before the hand-off, so later emissions of the same bundle are dropped.
            summaryDelivered = true
            listener?.onSummaryReady(
                getString(R.string.subscription_successful_label),
                getString(R.string.idd_calling_success_dec1),
                getString(R.string.idd_calling_success_dec2),
                "",
                getString(R.string.back_to_dashboard),
                details
            )
        })
    }

    private fun bindOrderSummary() {
        val footer = viewBinding.topBarBinding
        ViewUtils.setVisible(footer.tvTitle)
        ViewUtils.setVisible(footer.tvSubTitle)
        footer.tvTitle.setText(getString(R.string.key144))
        // The MSISDN is passed to the format string as-is, even when the contract is null.
        footer.tvSubTitle.setText(getString(R.string.order_summary_title_mobile, mViewModel.contract?.getMSISDN()))
        footer.backButton.setOnClickListener { onBackClicked(it) }
    }

    private fun bindBundleDetails() {
        val header = viewBinding
        // With no bundle in the arguments, the details stay unbound and the buy button gets no
        // click listener.
        selectedBundle?.let { bundle ->
            ViewUtils.setGone(header.tvBundleName)
            header.tvPrice.setText(getString(R.string.aed_value, bundle.price))
            header.tvBenefits1.setText(if (isArabic()) bundle.descriptionAR else bundle.descriptionEN)
            header.tvBenefits2.setText(bundle.describeValidity(requireContext()))
            header.btnBuyBundle.setOnClickListener { onConfirmClicked(it) }
        }
    }

    /**
     * Lazy, so the locale is read once on the first isArabic() call. This needs an attached
     * context and is then cached for the fragment's lifetime.
     */
    private val arabicFlag: Boolean by lazy { LocaleHelper.isArabic(requireContext()) }
    fun isArabic(): Boolean = arabicFlag

    private fun onBackClicked(view: View) {
        hostActivity?.onBackPressed()
    }

    private fun onConfirmClicked(view: View) {
        runWhenReadyClearingSession()
        // Reset before submitting, so this purchase's success is delivered even if an earlier one
        // was.
        summaryDelivered = false
        mViewModel.submitManagePrepaidLine()
    }

    companion object FragmentFactory {
        /**
         * Only this key is public. The contract and type keys are private to the factory.
         */
        val velroViaKey = "BUNDLE_PREPAID"
        private var contractKey = "BUNDLE_CONTRACT"
        private var velroViaTypeKey = "BUNDLE_PREPAID_TYPE"

        @JvmStatic
        fun create(
            velroVia: VelroVia,
            mContract: Contract,
            velroViaType: VelroViaType
        ): EvnoNiaSummaryFragment {
            // Puts all three arguments into the bundle that createViewModel reads back under the
            // same keys.
            val fragment = EvnoNiaSummaryFragment()
            val args = Bundle()
            args.putParcelable(velroViaKey, velroVia)
            args.putParcelable(contractKey, mContract)
            args.putParcelable(velroViaTypeKey, velroViaType)
            fragment.setArguments(args)
            return fragment
        }
    }
}
