/*
 * Shows a list of international calling bundles for one contract and routes the chosen bundle to
 * either a purchase summary or a no-credit (recharge) flow. The bundles, balance, contract,
 * country and bundle type arrive as fragment arguments and are copied into the view model in
 * getViewModel, before onViewCreated reads them. The continue button calls
 * proceedWithSelectedBundle, which prices the selection and posts to one of two LiveData values.
 * Observers set up in onViewCreated pass those values to the host activity's listener, which must
 * be set in onAttach.
 */
package lanmetec.duapp.splash.views.allstarsnwow.fragment.allstaraddon.intcallingbundle

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import lanmetec.duapp.datamodels.models.ErrorInfo
import lanmetec.duapp.datamodels.models.bundle.VelroVia
import lanmetec.duapp.datamodels.models.bundle.VelroViaType
import lanmetec.duapp.datamodels.models.customer.Contract
import lanmetec.duapp.datamodels.models.iddsummary.IDDShowSummaryScreenModel
import lanmetec.duapp.datamodels.models.iddsummary.IDDSummaryNoCreditModel
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.data.local.models.CountryModelLocal
import lanmetec.duapp.splash.views.allstarsnwow.fragment.allstaraddon.AllStarWowAddOnFragment
import lanmetec.duapp.splash.views.base.BaseFragment
import device.BaseViewModel
import device.BundleItemAnimator
import device.BundlesAdapter
import device.FragmentIntCallingBundlesBinding
import device.IntCallingBundlesViewModel
import device.LocaleUtils
import kotlin.math.ceil
import androidx.lifecycle.ViewModelProvider

class EvnoNiaBundlesFragment : BaseFragment() {

    companion object {

        private val KEY_BUNDLE_LIST = "BUNDLE_LIST"
        private var KEY_PREPAID_BALANCE = "BUNDLE_PREPAID_BALANCE"
        private var KEY_CONTRACT = "BUNDLE_CONTRACT"
        private var KEY_COUNTRY_MODEL = "BUNDLE_COUNTRY_MODEL"
        private var KEY_PREPAID_TYPE = "BUNDLE_PREPAID_TYPE"

        /**
         * Builds the fragment with all inputs stored in its arguments under the companion keys, so
         * getViewModel can read them back with the same keys.
         */
        @JvmStatic
        fun newInstance(
            bundles: ArrayList<VelroVia>,
            PrepaidBalance: Double,
            contract: Contract,
            countryModel: CountryModelLocal,
            velroViaType: VelroViaType

        ) = EvnoNiaBundlesFragment().also {
            it.arguments = Bundle().apply {
                putParcelableArrayList(KEY_BUNDLE_LIST, bundles)
                putDouble(KEY_PREPAID_BALANCE, PrepaidBalance)
                putParcelable(KEY_CONTRACT, contract)
                putParcelable(KEY_COUNTRY_MODEL, countryModel)
                putParcelable(KEY_PREPAID_TYPE, velroViaType)

            }
        }


    }

    private  var bundles: ArrayList<VelroVia>? = null
    private  var adapter: BundlesAdapter? = null
    private var listener: AllStarWowAddOnFragment.AllStarBundleBundlesListener? = null

    /**
     * Lazy and based on requireContext, so it must first be read while the fragment is attached;
     * after that the value is cached for the fragment's lifetime.
     */
    private val isArabic by lazy {
        "ar".equals(
            LocaleUtils.languageCode(requireContext()),
            ignoreCase = true
        )
    }

    lateinit var binding: FragmentIntCallingBundlesBinding

    @LayoutRes
    override fun getLayoutId() = R.layout.fragment_int_calling_bundles

    private var countryModel: CountryModelLocal?= null

    private lateinit var bundleViewModel: IntCallingBundlesViewModel

    /**
     * Gets the view model from this fragment's view model store and fills it from the arguments. A
     * missing balance reads as 0.0, and missing parcelables read as null.
     */
    override fun getViewModel(): BaseViewModel {
        bundleViewModel = ViewModelProvider(this.viewModelStore, viewModelFactory as ViewModelProvider.Factory)
            .get(IntCallingBundlesViewModel::class.java)

        bundleViewModel.apply {

            prepaidBalance = arguments?.getDouble(KEY_PREPAID_BALANCE) ?: 0.0

            contract = arguments?.getParcelable(KEY_CONTRACT)

            bundles = arguments?.getParcelableArrayList(KEY_BUNDLE_LIST)

            countryModel = arguments?.getParcelable(KEY_COUNTRY_MODEL)

            velroViaType = arguments?.getParcelable(KEY_PREPAID_TYPE)

        }

        return bundleViewModel
    }

    override fun getBindingVariable() = 0


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The base class inflates the layout from getLayoutId; this cast assumes that layout
        // produces this binding type.
        binding = viewDataBinding as FragmentIntCallingBundlesBinding
        binding.apply {
            lifecycleOwner = this@EvnoNiaBundlesFragment
            executePendingBindings()

            // A null or empty list shows the empty text and hides the continue button, so the user
            // cannot continue without bundles.
            val bundlesExist = bundles.isNullOrEmpty().not()
            emptyBundlesText.visibility = if (bundlesExist) View.GONE else View.VISIBLE
            continueButton.visibility = if (bundlesExist) View.VISIBLE else View.GONE
            continueButton.setOnClickListener { proceedWithSelectedBundle() }

            summary.apply {
                countryName.visibility = View.VISIBLE
                titleView.visibility = View.VISIBLE
                // Uses the Arabic country name when the device language code is "ar" in any case,
                // otherwise the English name; it is null if no country model was passed.
                countryName.text = if (isArabic) countryModel?.countryArabic
                else countryModel?.countryEnglish
                titleView.text = getString(
                    R.string.order_summary_title_mobile,
                    bundleViewModel.contract?.getMSISDN()
                )
                backButton.setOnClickListener { navigateBack() }
            }

            bundlesList.itemAnimator = BundleItemAnimator()
            // The callback enables the continue button when the adapter reports a selection, and
            // the adapter's selectedIndex is read later by proceedWithSelectedBundle.
            adapter = BundlesAdapter(bundles ?: emptyList(), {
               continueButton.isEnabled = true
            }, requireContext())
            bundlesList.adapter = adapter

            bundleViewModel.apply {
                // Both observers use viewLifecycleOwner, so values posted by
                // proceedWithSelectedBundle reach the host listener only while the view exists.
                noCreditSummary.observe(viewLifecycleOwner) {
                    listener?.showAllStarBuyBundleNoCredit(
                        it.isAccountInactive,
                        it.valueToRecharge,
                        it.currentBalance,
                        it.contract,
                        it.velroVia,
                        it.velroViaType,
                        it.continueToBuyFLow
                    )
                }
                summaryResult.observe(viewLifecycleOwner) {
                    listener?.showIDDSummeryScreen(it.bundle, it.getMContract(), it.velroViaType)
                }
            }
        }
    }

    /**
     * Wraps the code and message in an ErrorInfo and passes it to the single-argument showError
     * overload; the title argument is not used.
     */
    override fun showError(errorCode: String?, errorToShow: String?, title: String?) {
        hideLoading(null)
        val errorInfo = ErrorInfo(1).apply {
            code = errorCode
            message = errorToShow
        }
        this.showError(errorInfo)
    }

    /**
     * The host activity must implement the listener interface; if it does not, attaching fails
     * with a ClassCastException that carries a clearer message.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            listener = context as AllStarWowAddOnFragment.AllStarBundleBundlesListener
        } catch (e: ClassCastException) {
            throw ClassCastException("Activity should implement AllStarBundleBundlesListener interface")
        }
    }

    fun navigateBack() {
        mActivity?.onBackPressed()
    }

    /**
     * Nothing happens if the adapter is missing, the selected index is out of range, or the view
     * model has no contract.
     */
    fun proceedWithSelectedBundle() {
        adapter?.apply {
            bundles.getOrNull(selectedIndex)?.let { selectedBundle ->
                bundleViewModel.apply {
                    this.selectedBundle = selectedBundle
                    contract?.apply {
                        // Only flexi-prepaid contracts can count as All Star, and only when
                        // allStarLifeCycle is one of the listed values, compared without case; a
                        // null value counts as false.
                        val isAllStarBundle = if(this.isFlexiPrepaid){
                            this.allStarLifeCycle?.let { incSVAL ->
                                incSVAL.equals("3",true) || incSVAL.equals("4",true) ||
                                        incSVAL.equals("5",true) || incSVAL.equals("6",true) ||
                                        incSVAL.equals("31",true)
                            } ?: false
                        }else if(this.isEasyPrepaid){
                            false
                        }else{
                            false
                        }

                        // All Star pricing uses the contract's data price plus voice price instead
                        // of the bundle's own price. A missing bundle price counts as 0.0.
                        val currentBundlePrice = if(isAllStarBundle){
                            this.allStarDataPrice + this.allStarVoicePrice
                        }else{
                            selectedBundle.price?.toDouble() ?: 0.0
                        }

                        // All Star selections always take the no-credit path. Otherwise the
                        // no-credit path is taken only when the balance is below the price. For
                        // example, a balance of 10.0 and a price of 25.5 give ceil(15.5) = 16 to
                        // recharge. With a balance of 30.0, the same bundle goes to the summary
                        // instead.
                        if (isAllStarBundle || prepaidBalance < currentBundlePrice) {
                            noCreditSummary.value = IDDSummaryNoCreditModel(
                                isAllStarBundle,
                                ceil(
                                    (currentBundlePrice - prepaidBalance)
                                ).toInt(),
                                prepaidBalance,
                                contract,
                                selectedBundle,
                                velroViaType,
                                continueToBuyFLow = 1
                            )
                        } else {
                            // Reads the values back from the view model so both can be
                            // null-checked before the summary model is built.
                            val summaryBundle = bundleViewModel.selectedBundle
                            val summaryContract = bundleViewModel.contract
                            // The summary needs both a selected bundle and a contract
                            if (summaryBundle != null && summaryContract != null) {
                                summaryResult.value = IDDShowSummaryScreenModel(summaryBundle,
                                        summaryContract,velroViaType)
                            } else {
                                navigator?.showGeneralError()
                            }
                        }
                    }
                }
            }
        }
    }
}
