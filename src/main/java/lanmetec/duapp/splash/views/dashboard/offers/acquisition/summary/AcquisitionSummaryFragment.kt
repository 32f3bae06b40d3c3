/*
 * Shows the summary of an acquisition offer for one contract and sends the request that adds that
 * offer. newInstance stores the contract and offer in the arguments, and getViewModel copies them
 * into the view model. onViewCreated binds the layout and asks for the current customer.
 * onLoadCustomerAccount then fills the header, product name, benefits and terms text. Ticking the
 * terms checkbox enables the next button, which calls submitOffer; a change in resultLiveData then
 * shows a confirmation, while showError reports failures.
 */
package lanmetec.duapp.splash.views.dashboard.offers.acquisition.summary

import android.os.Bundle
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.facebook.react.devsupport.CxxInspectorPackagerConnection
import lanmetec.duapp.datamodels.models.ErrorInfo
import lanmetec.duapp.datamodels.models.customer.Contract
import lanmetec.duapp.datamodels.models.customer.CustomerAccount
import lanmetec.duapp.datamodels.models.offers.acquisition.AcqOffersItem
import lanmetec.duapp.datamodels.models.offers.acquisition.ManageAcquisitionOfferReq
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.data.remote.service.OffersService
import lanmetec.duapp.splash.views.base.BaseFragment
import device.AcquisitionSummaryViewModel
import device.AsyncRequest
import device.BackgroundSchedulers
import app.base2.BaseViewModel
import device.Benefit
import device.BenefitsAdapter
import device.FragmentAcquisitionSummaryBinding
import device.MainThreadSchedulers
import device.OffersUseCase
import device.SessionHandler
import device.SpacesItemDecoration
import device.Utility

class AcquisitionSummaryFragment : BaseFragment()
{
    lateinit var binding: FragmentAcquisitionSummaryBinding
    lateinit var acquisitionViewModel: AcquisitionSummaryViewModel

    /**
     * Lazy, so requireContext runs on first use, in onLoadCustomerAccount, when the fragment is
     * attached; any other code than "ar" (any case) counts as not Arabic.
     */
    private val isArabic: Boolean by lazy {
        SessionHandler.getCurrentLanguageCode(requireContext()).equals("ar", ignoreCase = true)
    }

    companion object
    {
        // The keys written here must match the ones getViewModel reads, or contract and offerItem
        // end up null.
        @JvmStatic
        fun newInstance(contract: Contract, offerItem: AcqOffersItem): AcquisitionSummaryFragment
        {
            val fragment = AcquisitionSummaryFragment()
            val bundle = Bundle()
            bundle.putParcelable("BUNDLE_CONTRACT", contract)
            bundle.putParcelable("BUNDLE_OFFER_ITEM", offerItem)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getBindingVariable(): Int = 0

    override fun getLayoutId(): Int = R.layout.fragment_acquisition_summary

    override fun getViewModel(): BaseViewModel
    {
        // acquisitionViewModel is lateinit and only assigned here, so this must run before
        // onViewCreated, onLoadCustomerAccount or submitOffer touch it; the navigator set below is
        // this fragment.
        acquisitionViewModel = ViewModelProvider(viewModelStore, viewModelFactory as ViewModelProvider.Factory).get(
            AcquisitionSummaryViewModel::class.java
        )
        acquisitionViewModel.contract = arguments?.getParcelable("BUNDLE_CONTRACT")
        acquisitionViewModel.offerItem = arguments?.getParcelable("BUNDLE_OFFER_ITEM")
        acquisitionViewModel.setNavigator(this)
        return acquisitionViewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        binding = viewDataBinding as FragmentAcquisitionSummaryBinding
        binding.lifecycleOwner = this
        binding.executePendingBindings()
        // The customer account arrives later through onLoadCustomerAccount, where the rest of the
        // screen is built.
        acquisitionViewModel.loadCurrentCustomer()
    }

    override fun onLoadCustomerAccount(customerAccount: CustomerAccount?)
    {
        super.onLoadCustomerAccount(customerAccount)
        // Kept on the view model because submitOffer reads customerType and customerCode from it.
        acquisitionViewModel.customerAccount = customerAccount

        // Header
        val header = binding.header
        header.titleText.visibility = View.VISIBLE
        header.subtitleText.visibility = View.VISIBLE
        header.titleText.setText(R.string.key144)
        // A null contract leaves the MSISDN argument null in the formatted subtitle.
        header.subtitleText.text = getString(
            R.string.order_summary_title_mobile,
            acquisitionViewModel.contract?.mSISDN
        )
        header.backButton.setOnClickListener { onBackClicked() }

        // ProductName
        val productName = if (isArabic) {
            acquisitionViewModel.offerItem?.productnameAR
        } else {
            acquisitionViewModel.offerItem?.productNameEN
        }
        binding.productName.text = productName

        // Benefits
        val list = mutableListOf<Benefit>()
        // The adapter gets at most one Benefit, built from the whole localized benefits value; if
        // that value is null the list is empty.
        val benefit = if (isArabic) {
            acquisitionViewModel.offerItem?.productJson?.BENEFITSAR
        } else {
            acquisitionViewModel.offerItem?.productJson?.BENEFITSEN
        }
        if (benefit != null)
            list.add(Benefit(benefit))

        val benefitsAdapter = BenefitsAdapter(list, null, requireContext())
        // 10 dp turned into pixels for the spacing between list items.
        val padding = Utility.pxFromDp(10, requireContext())
        binding.benefitsList.addItemDecoration(SpacesItemDecoration(padding))
        binding.benefitsList.adapter = benefitsAdapter

        // Accept terms
        binding.termsCheckBox.setOnCheckedChangeListener { _, isChecked -> setNextEnabled(isChecked) }
        binding.nextButton.setOnClickListener { submitOffer() }

        val termsText = getString(R.string.agree_terms_n_condition)
        val ss = SpannableString(termsText)
        val clickSpan = object : ClickableSpan()
        {
            override fun onClick(widget: View)
            {
                showTermsNCondition()
            }

            override fun updateDrawState(ds: TextPaint)
            {
                // Underline is turned off, so the link shows only through the pink color span.
                ds.isUnderlineText = false
            }
        }
        // Same language test as isArabic: the colored, clickable span starts at index 9 for Arabic
        // and 15 otherwise and runs to the end of the string, so the characters before that index
        // stay plain.
        val subStringStart = if(SessionHandler.getCurrentLanguageCode(context).equals("ar", ignoreCase = true))
            9
        else
            15
        ss.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.duPink)),
            subStringStart,
            ss.length,
            0
        )
        ss.setSpan(clickSpan, subStringStart, ss.length, 0)
        binding.termsText.text = ss
        binding.termsText.isClickable = true
        // LinkMovementMethod is what passes taps to the ClickableSpan; without it the link would
        // not react.
        binding.termsText.movementMethod = LinkMovementMethod.getInstance()

        // Bound to viewLifecycleOwner, so the observer is removed with the view; every new value
        // shows the confirmation, whatever it holds.
        acquisitionViewModel.resultLiveData.observe(viewLifecycleOwner) { showInfo() }
    }

    fun onBackClicked()
    {
        requireActivity().onBackPressed()
    }

    fun setNextEnabled(enabled: Boolean)
    {
        binding.nextButton.isEnabled = enabled
    }

    /**
     * Hides the loading started in submitOffer and shows a fixed title and message from string
     * resources.
     */
    fun showInfo()
    {
        hideLoading(null)
        val info = ErrorInfo(2)
        info.setTitle(getString(R.string.key161))
        info.setMessage(getString(R.string.key633))
        showInfo(info)
    }

    /**
     * The loading shown first is hidden again by showInfo on a result or by showError on failure.
     */
    fun submitOffer()
    {
        showColoredLoading()
        val viewModel = acquisitionViewModel
        val offersUseCase = OffersUseCase(viewModel.useCaseProvider.networkManager)
        val offerItem = viewModel.offerItem
        val request = ManageAcquisitionOfferReq()
        // Contract and customer fields stay null if those objects are missing; the action is
        // always "Add".
        request.contractId = viewModel.contract?.contractId
        request.contractCode = viewModel.contract?.contractCode
        request.ratePlanId = offerItem?.rateplanShdes
        request.customerType = viewModel.customerAccount?.customerType
        request.offerId = offerItem?.offerCode
        request.action = "Add"
        request.customerCode = viewModel.customerAccount?.customerCode
        // The service call built with the flag true and the IO scheduler are handed to the
        // dispatcher as one argument array.
        val requestArgs = arrayOf<Any?>(
            offersUseCase.networkManager.retrofit.create(OffersService::class.java)
                .manageAcquisitionOffers(request, true),
            BackgroundSchedulers.io()
        )
        val firstKey = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu()
        val secondKey = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu()
        // The request is started through a generated dispatcher
        (AsyncRequest.dispatch(
            CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(),
            -1812906119,
            requestArgs,
            secondKey,
            firstKey,
            CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(),
            1812906120
        ) as AsyncRequest)
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribe(
                viewModel.getResponseWrapperCustomError(
                    AcquisitionSummaryViewModel.SubmitOfferCallback(viewModel)
                )
            )
    }

    /**
     * Shows the code, message and endpoint given by the failed call, with the feedback button
     * hidden.
     */
    override fun showError(code: String?, message: String?, apiEndPoint: String?)
    {
        hideLoading(null)
        val info = ErrorInfo(1)
        info.setCode(code)
        info.setMessage(message)
        info.setApiEndPoint(apiEndPoint)
        info.setHideFeedBackButton(true)
        info.setAction(getString(R.string.key332))
        showError(info)
    }
}
