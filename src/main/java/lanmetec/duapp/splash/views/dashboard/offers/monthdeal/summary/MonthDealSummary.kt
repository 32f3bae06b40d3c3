/*
 * Shows the order summary for a monthly deal chosen for one contract, and submits the subscription
 * once the terms box is ticked. The factory methods put the contract and either a postpaid
 * CampaignOffer or a prepaid ProductDetail into the arguments. getViewModel copies the matching
 * item into MonthDealSummaryViewModel, choosing by contract.isPrepaidMobile(). onViewCreated binds
 * the layout and asks the view model for the current customer. onLoadCustomerAccount then fills
 * the screen, wires the confirm button to an OffersService request whose result reaches a view
 * model callback on the main thread, and watches subscriptionSuccess. Failures end in showError.
 */
package lanmetec.duapp.splash.views.dashboard.offers.monthdeal.summary

import android.os.Bundle
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import com.facebook.react.devsupport.CxxInspectorPackagerConnection
import lanmetec.duapp.datamodels.models.ErrorInfo
import lanmetec.duapp.datamodels.models.customer.Contract
import lanmetec.duapp.datamodels.models.customer.CustomerAccount
import lanmetec.duapp.datamodels.models.offers.monthdeals.ProductDetail
import lanmetec.duapp.datamodels.models.offers.monthdeals.ServiceList
import lanmetec.duapp.datamodels.models.offers.monthdeals.SubscribeMonthOffers
import lanmetec.duapp.datamodels.models.offers.monthdeals.monthOfferPostpaid.CampaignOffer
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.data.remote.service.OffersService
import lanmetec.duapp.splash.views.base.BaseFragment
import device.AdditionalInfo
import device.AdditionalInfoAdapter
import device.AsyncRequest
import device.BackgroundSchedulers
import device.BaseUseCase
import app.base2.BaseViewModel
import device.ColorHelper
import device.DataObserver
import device.DimensionUtils
import device.FragmentAcquisitionSummaryBinding
import app.locale.LocaleHelper
import device.MonthDealSummaryViewModel
import device.OffersUseCase
import device.ResponseObserver
import device.SpacesItemDecoration
import device.UiSchedulers
import device.ViewModelResolver
import kotlin.jvm.JvmStatic

class MonthDealSummary : BaseFragment() {
    /**
     * Assigned in onViewCreated, so any method that touches it before then throws an
     * uninitialized-property error.
     */
    lateinit var binding: FragmentAcquisitionSummaryBinding
    lateinit var summaryViewModel: MonthDealSummaryViewModel

    /**
     * Lazy, so the locale is read once, on first use, which needs the fragment to be attached to a
     * context.
     */
    private val isArabic: Boolean by lazy {
        "ar".equals(LocaleHelper.getLanguage(requireContext()), ignoreCase = true)
    }

    override fun getLayoutId(): Int = R.layout.fragment_acquisition_summary

    override fun getBindingVariable(): Int = 0

    /**
     * Resolves the view model and fills it from the arguments. The contract is read first because
     * its prepaid flag decides which offer key is read.
     */
    override fun getViewModel(): BaseViewModel {
        summaryViewModel =
            ViewModelResolver(viewModelStore,
                viewModelFactory as ViewModelResolver.Factory).get(MonthDealSummaryViewModel::class.java)
        summaryViewModel.contract = arguments?.getParcelable<Contract>("BUNDLE_CONTRACT")
        // A null contract, or one that is not prepaid mobile, takes the postpaid branch, so only
        // offer is set and productDetail stays null.
        if(summaryViewModel.contract?.isPrepaidMobile() == true){
            summaryViewModel.productDetail = arguments?.getParcelable<ProductDetail>("BUNDLE_OFFER_ITEM_PREPAID")
        } else {
            summaryViewModel.offer = arguments?.getParcelable<CampaignOffer>("BUNDLE_OFFER_ITEM")
        }

        // Registers this fragment as navigator, so view model callbacks such as error reporting
        // come back to this class.
        summaryViewModel.setNavigator(this)
        return summaryViewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding must be set before loadCurrentCustomer, because onLoadCustomerAccount
        // dereferences it.
        binding = viewDataBinding as FragmentAcquisitionSummaryBinding
        binding.setLifecycleOwner(this)
        binding.executePendingBindings()
        summaryViewModel.loadCurrentCustomer()
    }

    /**
     * Builds the whole summary from the view model state once the account is known. The customer
     * account itself is only passed to super.
     */
    override fun onLoadCustomerAccount(customerAccount: CustomerAccount?) {
        super.onLoadCustomerAccount(customerAccount)

        binding.apply {
            toolbar.let {
                it.txtTitle.apply {
                    visibility = View.VISIBLE
                    setText(R.string.key144)
                }
                it.txtSubtitle.apply {
                    visibility = View.VISIBLE
                    text = getString(R.string.order_summary_title_mobile, summaryViewModel.contract?.getMSISDN())
                }

                it.btnBack.setOnClickListener { requireActivity().onBackPressed() }

                // Price, label and validity come from productDetail for prepaid contracts and from
                // offer otherwise. The postpaid label follows the cached locale.
                var price: String
                var validPeriod: String?
                var label: String?

                if(summaryViewModel.contract?.isPrepaidMobile() == true) {
                    price = summaryViewModel.productDetail?.price ?: ""
                    label = summaryViewModel.productDetail?.productName
                    validPeriod = summaryViewModel.productDetail?.productValidity
                } else {
                    price = summaryViewModel.offer?.subscriberFee ?: ""
                    label = if (isArabic) summaryViewModel.offer?.arabicLabel else summaryViewModel.offer?.englishLabel
                    validPeriod = summaryViewModel.offer?.validPeriod
                }

                // The adapter always gets exactly one row. It holds the validity text, or an
                // AdditionalInfo with empty text when no validity is known.
                val additionalInfoList: MutableList<AdditionalInfo> = ArrayList()
                // A missing validity, the literal text "null" and "0" all count as no validity.
                // For example, "30" becomes valid_for_decimal_days with 30 inserted.
                if (validPeriod == null || validPeriod == "null" || validPeriod == "0") {
                    additionalInfoList.add(AdditionalInfo(""))
                } else {
                    additionalInfoList.add(AdditionalInfo(mContext.getString(R.string.valid_for_decimal_days, validPeriod)))
                }

                // An empty price or "0" shows the free label. Any other value, such as "25", is
                // inserted into prepaid_bundle_price_per_hour as is.
                if (price.isEmpty() || price == "0") {
                    txtValidAmount.text = mContext.getString(R.string.free)
                } else {
                    txtValidAmount.text = mContext.getString(R.string.prepaid_bundle_price_per_hour, price)
                }

                txtItemName.apply {
                    visibility = View.VISIBLE
                    text = label
                }

                val additionalInfoAdapter = AdditionalInfoAdapter(
                    additionalInfoList,
                    null,
                    requireContext()
                )

                rvAdditionInfo.let{
                    // 10 dp is turned into pixels for the gap between rows. The decoration is
                    // added on every call, so repeated calls stack gaps.
                    val spacesItemDecoration = DimensionUtils.dpToPx(10, requireContext())
                    it.addItemDecoration(SpacesItemDecoration(spacesItemDecoration))
                    it.adapter = additionalInfoAdapter
                }

                // The confirm button's enabled state follows the terms checkbox. Unticking it
                // disables the button again.
                cbTerms.setOnCheckedChangeListener { _, isChecked -> binding.btnConfirm.isEnabled = isChecked }
                btnConfirm.setOnClickListener {
                    // The loading indicator stays up until the success observer or showError calls
                    // hideLoading.
                    showColoredLoading()
                    val dealViewModel = summaryViewModel
                    // Prepaid contracts send a product activation command and return early. All
                    // other contracts fall through to the postpaid service-list request.
                    if (dealViewModel.contract?.isPrepaidMobile() == true) {
                        // ad hoc bundles are activated with NACT_, others with RACT_
                        val input = if (dealViewModel.productDetail?.productCategory.equals("adhoc")) {
                            "NACT_${dealViewModel.productDetail?.productName}"
                        } else {
                            "RACT_${dealViewModel.productDetail?.productName}"
                        }
                        // A new OffersUseCase is built on each tap from the view model's
                        // apiClient, and only its Retrofit instance is used.
                        val useCase: BaseUseCase = OffersUseCase(dealViewModel.useCaseProvider.apiClient)
                        val msisdn = dealViewModel.contract?.getMSISDN()
                        // args holds the request observable and the IO scheduler in that order,
                        // and is handed to AsyncRequest.dispatch with the remaining values.
                        val args = arrayOfNulls<Any>(2)
                        // The command is "NACT_" plus the product name when productCategory is
                        // exactly "adhoc" (case-sensitive; null is not equal). For product X that
                        // gives "NACT_X", otherwise "RACT_X".
                        val params: MutableMap<String, String?> = HashMap()
                        params["msisdn"] = msisdn
                        params["input"] = input
                        args[0] = useCase.apiClient.getRetrofit().create(OffersService::class.java)
                            .subscribeMonthOffersPrepaid(params, true)
                        args[1] = BackgroundSchedulers.io()
                        // The same dispatch shape is used in both branches: the second key goes
                        // before the first, with the same two numeric constants.
                        val firstKey = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu()
                        val secondKey = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu()
                        (AsyncRequest.dispatch(CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(),
                            -1812906119, args, secondKey, firstKey,
                            CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(), 1812906120) as AsyncRequest)
                            .observeOn(UiSchedulers.mainThread())
                            .subscribe(dealViewModel.getResponseWrapperCustomError(
                                MonthDealSummaryViewModel.PrepaidSubscriptionCallback(dealViewModel)) as ResponseObserver)
                        // Leaves only the click lambda, so the postpaid request below is never
                        // also sent for a prepaid contract.
                        return@setOnClickListener
                    }
                    val useCase: BaseUseCase = OffersUseCase(dealViewModel.useCaseProvider.apiClient)
                    val msisdn = dealViewModel.contract?.getMSISDN()
                    val dealerId = dealViewModel.offer?.serviceId
                    val offer = dealViewModel.offer
                    // The postpaid body holds one ServiceList entry whose service carries the
                    // offer's serviceId as serviceID and fuLongName as quotaID.
                    val request = SubscribeMonthOffers()
                    val serviceList = ServiceList()
                    serviceList.service?.serviceID = offer?.serviceId
                    serviceList.service?.quotaID = offer?.fuLongName
                    request.serviceList.add(serviceList)
                    val args = arrayOfNulls<Any>(2)
                    val params: MutableMap<String, String?> = HashMap()
                    params["msisdn"] = msisdn
                    // The offer's serviceId is sent twice: as the DealerId query value and inside
                    // the body.
                    params["DealerId"] = dealerId
                    args[0] = useCase.apiClient.getRetrofit().create(OffersService::class.java)
                        .subscribeMonthOffers(params, request, true)
                    args[1] = BackgroundSchedulers.io()
                    val firstKey = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu()
                    val secondKey = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu()
                    (AsyncRequest.dispatch(CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(),
                        -1812906119, args, secondKey, firstKey,
                        CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(), 1812906120) as AsyncRequest)
                        .observeOn(UiSchedulers.mainThread())
                        .subscribe(dealViewModel.getResponseWrapperCustomError(
                            MonthDealSummaryViewModel.SubscriptionCallback(dealViewModel)) as ResponseObserver)
                }

                // make terms and conditions clickable and highlighted in pink
                val acquisitionTerms = SpannableString(getString(R.string.agree_terms_n_condition))
                // Clicking the highlighted part opens the terms. updateDrawState turns off the
                // underline and leaves the other paint settings alone.
                val termAndCondition = object : ClickableSpan() {
                    override fun onClick(textView: View) {
                        showTermsNCondition()
                    }
                    override fun updateDrawState(ds: TextPaint) {
                        val bottomUnderLine = false
                        ds.isUnderlineText = bottomUnderLine
                    }
                }
                // The locale is read again here instead of using isArabic. The highlight starts at
                // index 9 for Arabic or 15 otherwise and runs to the end of the string, so the
                // string must be longer than that.
                val startPos = if ("ar".equals(LocaleHelper.getLanguage(getContext()), ignoreCase = true)) 9 else 15
                // The colour span and the clickable span cover the same range, so the whole
                // tappable text shows in duPink.
                acquisitionTerms.setSpan(ForegroundColorSpan(ColorHelper.getColor(requireContext(), R.color.duPink)),
                    startPos, acquisitionTerms.length, 0)
                acquisitionTerms.setSpan(termAndCondition, startPos, acquisitionTerms.length, 0)

                txtTerms.text = acquisitionTerms
                txtTerms.isClickable =  true
                // LinkMovementMethod is needed for the ClickableSpan to get taps. Setting text
                // alone would only draw the colour.
                txtTerms.movementMethod =  LinkMovementMethod.getInstance()
            }
        }

        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed. Each call of
        // onLoadCustomerAccount adds another observer.
        summaryViewModel.subscriptionSuccess.observe(viewLifecycleOwner, DataObserver {
            // The name in the success message uses the same prepaid or locale choice as the
            // summary, and falls back to key633 when the name or label is null.
            val productName: String = if (summaryViewModel.contract?.isPrepaidMobile() == true) {
                summaryViewModel.productDetail?.productName ?: getString(R.string.key633)
            } else if (isArabic) {
                summaryViewModel.offer?.arabicLabel ?: getString(R.string.key633)
            } else {
                summaryViewModel.offer?.englishLabel ?: getString(R.string.key633)
            }
            val message = getString(R.string.you_have_successfully_subscribed_to, productName)
            hideLoading(null)
            // Loading is hidden before the success dialog is shown, with key161 as its title and
            // the formatted message as its body.
            val infoModel = ErrorInfo(2)
            infoModel.setTitle(getString(R.string.key161))
            infoModel.setMessage(message)
            showInfo(infoModel)
        })
    }

    /**
     * The error code passed in is ignored: the dialog always carries code "0", the given message
     * and API name, no feedback button, and key332 as its action.
     */
    override fun showError(errorCode: String?, errorMessage: String?, apiName: String?) {
        hideLoading(null)
        val errorAppModel = ErrorInfo(1)
        errorAppModel.apply {
            setCode("0")
            setMessage(errorMessage)
            setApiEndPoint(apiName)
            setHideFeedBackButton(true)
            setAction(getString(R.string.key332))
        }
        // This calls the ErrorInfo overload, not this three-argument override, so there is no
        // recursion.
        showError(errorAppModel)
    }

    companion object {
        @JvmStatic
        fun newInstance(contract: Contract, campaignOffer: CampaignOffer): MonthDealSummary {
            // Postpaid entry point: stores the offer under BUNDLE_OFFER_ITEM, which getViewModel
            // reads only when the contract is not prepaid mobile.
            val monthDealSummary = MonthDealSummary()
            val args = Bundle()
            args.putParcelable("BUNDLE_CONTRACT", contract)
            args.putParcelable("BUNDLE_OFFER_ITEM", campaignOffer)
            monthDealSummary.setArguments(args)
            return monthDealSummary
        }

        @JvmStatic
        fun newPrepaidInstance(contract: Contract, campaignOffer: ProductDetail): MonthDealSummary {
            // Prepaid entry point: stores the product under BUNDLE_OFFER_ITEM_PREPAID, which
            // getViewModel reads only when the contract is prepaid mobile.
            val monthDealSummary = MonthDealSummary()
            val args = Bundle()
            args.putParcelable("BUNDLE_CONTRACT", contract)
            args.putParcelable("BUNDLE_OFFER_ITEM_PREPAID", campaignOffer)
            monthDealSummary.arguments = args
            return monthDealSummary
        }
    }
}
