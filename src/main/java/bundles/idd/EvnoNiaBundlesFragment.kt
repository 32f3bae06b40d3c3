/*
 * Lists a country's prepaid bundles, passes the one the user picks to BundleSummaryViewModel and
 * reports its outcome to the host activity through BundleActionListener. newInstance packs the
 * bundles, balance, contract, country and bundle type into the arguments. createViewModel reads
 * them back and copies balance, contract and type into the view model. onViewCreated then wires
 * the empty state, header, list and observers. The submit button sends the adapter's selected
 * bundle to selectBundle, and the observers forward the posted model to the listener.
 */
package bundles.idd

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import app.base2.BaseFragment2
import app.country.VelroViaAdapter
import app.locale.LocaleHelper
import app.util.ViewUtils.setVisible as showView
import lanmetec.duapp.datamodels.models.ErrorInfo
import lanmetec.duapp.datamodels.models.bundle.VelroVia
import lanmetec.duapp.datamodels.models.bundle.VelroViaType
import lanmetec.duapp.datamodels.models.customer.Contract
import lanmetec.duapp.datamodels.models.iddsummary.IDDShowSummaryScreenModel
import lanmetec.duapp.datamodels.models.iddsummary.IDDSummaryNoCreditModel
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.data.local.models.CountryModelLocal
import app.databinding.BundlesBinding as FragmentEvnoNiaBundlesBinding
import kotlin.jvm.JvmStatic
import prepaid.bundles.BundleActionListener

class EvnoNiaBundlesFragment : BaseFragment2() {
    companion object {
        /**
         * Argument keys shared by newInstance and createViewModel; a key that does not match reads
         * back as null or 0.0.
         */
        val BUNDLE_LIST_KEY = "BUNDLE_LIST"
        var BUNDLE_PREPAID_BALANCE_KEY = "BUNDLE_PREPAID_BALANCE"
        var BUNDLE_CONTRACT_KEY = "BUNDLE_CONTRACT"
        var BUNDLE_COUNTRY_MODEL_KEY = "BUNDLE_COUNTRY_MODEL"
        var BUNDLE_PREPAID_TYPE_KEY = "BUNDLE_PREPAID_TYPE"


        @JvmStatic
        fun newInstance(
                prepaidBundles: ArrayList<VelroVia>,
                currentBalance: Double,
                contract: Contract,
                selectedCountry: CountryModelLocal,
                velroViaType: VelroViaType
        ) = EvnoNiaBundlesFragment().also {
            it.arguments = (Bundle().apply {
                putParcelableArrayList(BUNDLE_LIST_KEY, prepaidBundles)
                putDouble(BUNDLE_PREPAID_BALANCE_KEY, currentBalance)
                putParcelable(BUNDLE_CONTRACT_KEY, contract)
                putParcelable(BUNDLE_COUNTRY_MODEL_KEY, selectedCountry)
                putParcelable(BUNDLE_PREPAID_TYPE_KEY, velroViaType)
            })
        }
    }

    /**
     * Host activity, set in onAttach.
     */
    private var listener: BundleActionListener? = null
    /**
     * Bundles from the arguments; null or empty shows the empty state.
     */
    private var bundles: ArrayList<VelroVia>? = null
    private lateinit var mViewModel: BundleSummaryViewModel
    lateinit var viewBinding: FragmentEvnoNiaBundlesBinding
    private var adapter: VelroViaAdapter? = null
    private var countryModel: CountryModelLocal? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement the interface fails here at attach time, not later when a
        // result is reported.
        try {
            listener = context as BundleActionListener
        } catch (e: ClassCastException) {
            throw ClassCastException("Activity should implement AllStarBundleBundlesListener interface")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding = viewDataBinding as FragmentEvnoNiaBundlesBinding
        viewBinding.lifecycleOwner = this
        viewBinding.executePendingBindings()
        // setupHeader and setupRecyclerView read fields that createViewModel fills from the
        // arguments. The submit click reads adapter only when pressed, so it may be wired before
        // setupRecyclerView.
        updateEmptyState()
        setupHeader()
        setupRecyclerView()
        observeViewModel()
    }

    /**
     * Clears progress and shows the code and message as an error.
     */
    override fun onResultIgnored(code: String?, message: String?, errorDetail: String?) {
        resetProgress(null)
        val info = ErrorInfo(ErrorInfo.TYPE_ERR)
        info.code = code
        info.message = message
        showError2(info)
    }

    override fun getLayoutId() = R.layout.fragment_int_calling_bundles

    override fun getBindingVariableId(): Int {
        return 0
    }

    override fun createViewModel(): BundleSummaryViewModel {
        // The provider keeps one instance per viewModelStore, so a recreated fragment gets the
        // same view model with its last values.
        val result: BundleSummaryViewModel = ViewModelProvider(viewModelStore, viewModelFactory)[BundleSummaryViewModel::class.java]
        mViewModel = result
        // Missing arguments give a 0.0 balance and null contract, type, list and country.
        mViewModel.balance = arguments?.getDouble(BUNDLE_PREPAID_BALANCE_KEY) ?: 0.0
        mViewModel.contract = arguments?.getParcelable(BUNDLE_CONTRACT_KEY)
        bundles = arguments?.getParcelableArrayList(BUNDLE_LIST_KEY)
        countryModel = arguments?.getParcelable(BUNDLE_COUNTRY_MODEL_KEY)
        mViewModel.bundleType = arguments?.getParcelable(BUNDLE_PREPAID_TYPE_KEY)
        return result
    }

    private fun setupRecyclerView() {
        viewBinding.list.itemAnimator = DefaultItemAnimator()
        // An absent list becomes empty so the adapter can still be built.
        val finalList = bundles ?: emptyList()
        // Picking any row enables submit; the chosen item itself is read from the adapter on
        // click.
        adapter = VelroViaAdapter(finalList, { velroVia: VelroVia ->
            viewBinding.submitButton.isEnabled = true
        }, requireContext())
        viewBinding.list.adapter = adapter
    }

    private fun observeViewModel() {
        // Both observers are tied to viewLifecycleOwner, so they are removed with the view and not
        // doubled when it is recreated.
        // A value already held when the view is created was handled by an earlier view, so it is
        // not passed to the listener again.
        val shownNoCredit = mViewModel.noCreditSummary.value
        val shownSummary = mViewModel.summary.value
        // The check is by reference, so a newly posted model passes even if its content equals the
        // earlier one.
        mViewModel.noCreditSummary.observe(viewLifecycleOwner) { result: IDDSummaryNoCreditModel ->
            if (result === shownNoCredit) return@observe
            // Each field of the model is passed to the host unchanged.
            listener?.onBundlePurchaseResult(
                    result.isAccountInactive,
                    result.valueToRecharge,
                    result.currentBalance,
                    result.contract,
                    result.velroVia,
                    result.velroViaType,
                    result.continueToBuyFLow
            )
        }
        mViewModel.summary.observe(viewLifecycleOwner) { result: IDDShowSummaryScreenModel ->
            if (result === shownSummary) return@observe
            listener?.onBundleSelected(
                    result.bundle,
                    result.mContract,
                    result.velroViaType
            )
        }
    }

    private fun setupHeader() {
        val header = viewBinding.loader
        val title = header.tvTitle
        showView(title)
        val subTitle = header.tvSubTitle
        showView(subTitle)
        // An Arabic locale shows the Arabic country name; with no country the title gets null
        // text.
        title.text = if (isRtl) countryModel?.countryArabic else countryModel?.countryEnglish
        // Subtitle includes the contract's MSISDN; with no contract null is passed into the
        // format.
        subTitle.text = getString(R.string.order_summary_title_mobile, mViewModel.contract?.getMSISDN())
        header.btnBack.setOnClickListener {
            hostActivity?.onBackPressed()
        }
    }

    private fun updateEmptyState() {
        // The "no bundles" text is shown only when the list is empty, the buy button only when it is not
        val emptyViewToDisplay = viewBinding.message
        (bundles.isNullOrEmpty()).let { isEmpty ->
            emptyViewToDisplay.visibility = if (isEmpty) View.VISIBLE else View.GONE
            viewBinding.submitButton.visibility = if (isEmpty) View.GONE else View.VISIBLE
        }

        viewBinding.submitButton.setOnClickListener {
            adapter?.apply {
                // A null selection is ignored; the outcome arrives through the observers set up in
                // observeViewModel.
                getSelectedBundle()?.let { it1 -> mViewModel.selectBundle(it1) }
            }
        }
    }

    /**
     * The locale is checked once on first use and kept, so a language change shows only in a new
     * instance.
     */
    private val rtlLazy by lazy { LocaleHelper.isArabic(requireContext()) }
    private val isRtl: Boolean
        get() = rtlLazy
}
