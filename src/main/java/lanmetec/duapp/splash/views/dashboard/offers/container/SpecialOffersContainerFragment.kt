/*
 * Decides, for the contract passed in its arguments, whether to show a tabbed pager of offers or
 * hand off to the host's special offers screen. For a postpaid mobile contract it shows a loading
 * indicator and has the view model load the current customer. The loaded account arrives in
 * onLoadCustomerAccount, which observes the view model's campaign offers and also starts the month
 * deal offers request. When the offers come back non-empty and the customer qualifies, they are
 * stored and setupOffersMenu builds the header, pager adapter and tabs; otherwise the navigator
 * taken from the host in onAttach is asked to display special offers. Arguments must be set, as
 * newInstance does, before the view model is requested.
 */
package lanmetec.duapp.splash.views.dashboard.offers.container

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.facebook.react.devsupport.CxxInspectorPackagerConnection
import app.base2.BaseViewModel
import common.FragmentSpecialOfferContainerBinding
import common.LanguageHelper
import common.OffersPagerAdapter
import common.RefreshableOffersFragment
import common.RequestChain
import common.RequestChainArgs
import common.RetrofitHolder
import common.SpecialOffersViewModel
import common.ThreadScheduler
import lanmetec.duapp.datamodels.models.customer.Contract
import lanmetec.duapp.datamodels.models.customer.CustomerAccount
import lanmetec.duapp.datamodels.models.offers.monthdeals.ManageMonthOffersReq
import lanmetec.duapp.datamodels.models.offers.monthdeals.monthOfferPostpaid.CampaignOffer
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.data.remote.service.OffersService
import lanmetec.duapp.splash.views.base.BaseFragment
import androidx.lifecycle.ViewModelProvider
import o.setGuidelinePercent

/**
 * Container fragment for pager to show offers
 * */
class SpecialOffersContainerFragment : BaseFragment() {

    /**
     * Set in onAttach from the host context and null before that, which is why every call goes
     * through safe access.
     */
    private var navigator: AcquisitionOffersNavigator? = null
    lateinit var specialOffersViewModel: SpecialOffersViewModel
    lateinit var containerBinding: FragmentSpecialOfferContainerBinding

    /**
     * Empty until the observer replaces it with the loaded offers, which happens just before
     * setupOffersMenu hands this list to the pager adapter.
     */
    private var campaignOffers: ArrayList<CampaignOffer> = ArrayList()

    interface AcquisitionOffersNavigator {
        /**
         * navigates to the special offers screen
         *
         * @param targetContract: [Contract]
         * @param msisdn: [String]
         */
        fun displaySpecialOffers(targetContract: Contract?, msisdn: String?)
    }

    override fun getViewModel(): BaseViewModel {
        // Gets the view model from this fragment's store using the base fragment's factory, then
        // seeds it with the contract from the arguments and registers this fragment as its
        // navigator.
        specialOffersViewModel = ViewModelProvider(viewModelStore, viewModelFactory as ViewModelProvider.Factory).get(
            SpecialOffersViewModel::class.java
        )
        specialOffersViewModel.contract = arguments?.getParcelable("BUNDLE_CONTRACT")
        specialOffersViewModel.setNavigator(this)
        arguments?.getBoolean("navigatorBririTra", false)!!
        return specialOffersViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_special_offer_container
    }

    override fun getBindingVariable(): Int {
        return 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        containerBinding = viewDataBinding as FragmentSpecialOfferContainerBinding
        containerBinding.lifecycleOwner = this
        containerBinding.executePendingBindings()

        // Only a postpaid mobile contract loads the customer and its offers here. Any other
        // contract, or a missing one, goes straight to the host's special offers screen with the
        // same contract and MSISDN arguments.
        if (specialOffersViewModel.contract?.isPostpaidMobile == true) {
            // Stays visible until the campaign offers observer in onLoadCustomerAccount hides it.
            showStrictColoredLoading()
            specialOffersViewModel.loadCurrentCustomer()
        } else {
            navigator?.displaySpecialOffers(arguments?.getParcelable("BUNDLE_CONTRACT"), arguments?.getString("BUNDLE_MSISDN"))
        }
    }

    private fun setupOffersMenu() {
        val targetContract = arguments?.getParcelable<Contract>("BUNDLE_CONTRACT")
        val msisdn = arguments?.getString("BUNDLE_MSISDN")

        val headerBinding = containerBinding.header

        headerBinding.backButton.setOnClickListener { requireActivity().onBackPressed() }
        headerBinding.titleText.text = getString(R.string.offers_menu)
        headerBinding.titleText.visibility = View.VISIBLE

        // The plus sign goes after the number for Arabic and before it otherwise. For example, the
        // number 501234567 shows as "501234567+" in Arabic and "+501234567" in any other language.
        headerBinding.subtitleText.text = getString(
            R.string.commitment_breakdown_subtitle,
            if (LanguageHelper.getLanguage(mContext).equals(
                    "ar",
                    ignoreCase = true
                )
            ) targetContract?.getMSISDN() + "+" else "+" + targetContract?.getMSISDN()
        )
        headerBinding.subtitleText.visibility = View.VISIBLE

        // The pager is built only when a contract was passed. Without one, the header is still
        // filled in but the pager gets no adapter.
        targetContract?.let { targetContract ->
            val adapter = OffersPagerAdapter(
                fragManager = childFragmentManager,
                lifecycle = lifecycle,
                contract = targetContract,
                msisdn = msisdn,
                offers = campaignOffers,
                customerAccount = specialOffersViewModel.customerAccount
            )
            containerBinding.viewPager.adapter = adapter
            // Keeps one page on each side of the current one alive, so neighbouring offer tabs are
            // not recreated on every swipe.
            containerBinding.viewPager.offscreenPageLimit = 1

            // Set up the TabLayout with the ViewPager2.
            setGuidelinePercent(containerBinding.tabLayout, containerBinding.viewPager) { tab, position ->
                tab.BioMetricAlertDialogueDu(
                    when (adapter.tabTypes.getOrNull(position)) {
                        "SPECIAL_OFFER" -> getString(R.string.offers_menu)
                        "STREAMING_OFFER" -> getString(R.string.acquisition_offers)
                        "MONTH_DEAL" -> getString(R.string.month_deal_offers)
                        else -> "-"
                    }
                )
            }.lambdashowAlertDialogDu1()

            // reload the current refreshable fragment when it is selected

            containerBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                private var currentPosition = -1
                // Each time a page is selected, its fragment is refreshed if it supports
                // refreshing, so coming back to a tab reloads its offers.
                override fun onPageSelected(position: Int) {
                    val fragment = adapter.getFragmentAt(position)!!
                    if (fragment is RefreshableOffersFragment) {
                        fragment.refresh()
                    }
                    currentPosition = position
                }
            })
        }
    }

    /**
     * Called with the loaded customer account: picks the offers screen to show and requests the month deal offers
     */

    override fun onLoadCustomerAccount(customerAccount: CustomerAccount) {
        super.onLoadCustomerAccount(customerAccount)
        specialOffersViewModel.customerAccount = customerAccount
        // The observer is tied to the view lifecycle, so it stops when the view is destroyed. Each
        // emission first hides the loading indicator and then picks between the pager and the
        // host's screen.
        specialOffersViewModel.campaignOffers.observe(viewLifecycleOwner,
            { it ->
                hideLoading(null)
                if (it != null && it.isNotEmpty()) {
                    it.size
                    // With no Ramadan promo segment stored, any non-empty list goes into the
                    // pager. With a segment stored, consumer customers still get the pager,
                    // enterprise customers get it only if they qualify, and everyone else is sent
                    // to the host's screen.
                    if (mSessionStorage.getRamadanPromoEligibleSegment().isNullOrEmpty()) {
                        campaignOffers = it
                        setupOffersMenu()
                    } else {
                        val consumer = specialOffersViewModel.customerAccount?.customerType
                            .equals("consumer", ignoreCase = true)

                        // An enterprise customer qualifies only when its prgCode appears, ignoring
                        // case, inside the stored segment string. For example, the segment "P1,P2"
                        // with prgCode "p2" qualifies, while a null prgCode or a null segment does
                        // not.
                        val enterprise = specialOffersViewModel.customerAccount?.customerType.equals(
                            "enterprise",
                            ignoreCase = true
                        ) && (mSessionStorage.getRamadanPromoEligibleSegment()
                            ?.let { it1 ->
                                specialOffersViewModel.customerAccount?.prgCode
                                    ?.let { it2 ->
                                        it1.contains(
                                            it2, true
                                        )
                                    }
                            } == true)

                        if (consumer) {
                            campaignOffers = it
                            setupOffersMenu()
                        } else {
                            if (enterprise) {
                                campaignOffers = it
                                setupOffersMenu()
                            } else {
                                navigator?.displaySpecialOffers(arguments?.getParcelable("BUNDLE_CONTRACT"), arguments?.getString("BUNDLE_MSISDN"))
                            }
                        }
                    }
                } else {
                    // A null or empty offers list always hands off to the host's special offers
                    // screen.
                    navigator?.displaySpecialOffers(arguments?.getParcelable("BUNDLE_CONTRACT"), arguments?.getString("BUNDLE_MSISDN"))
                }
            })

        // Builds the request for the month deal offers. It runs alongside the campaign offers
        // observer set up above, not after it.
        val customerQueryReq = ManageMonthOffersReq()

        /** setup [ManageMonthOffersReq] model to be used when retrieving offers data */
        if (specialOffersViewModel.contract != null) {
            // Fixed contracts are queried by landline number and all others by MSISDN. If there is
            // no contract, the MSISDN on the request is left unset.
            val msisdnValue = specialOffersViewModel.contract?.let {
                if (it.isFixed) {
                    it.landlineNumber
                } else {
                    it.msisdn
                }
            }
            customerQueryReq.setMsisdn(msisdnValue)
        }

        // The segment is "E" when the customer type is exactly "enterprise" or "Enterprise", and
        // "C" for everything else, including a missing account or type. A null type compares as
        // not equal, so it falls through to "C".
        if (specialOffersViewModel.customerAccount?.customerType.equals("enterprise") || specialOffersViewModel.customerAccount != null && specialOffersViewModel.customerAccount?.customerType != null && specialOffersViewModel.customerAccount?.customerType.equals(
                "Enterprise"
            )
        ) {
            customerQueryReq.setSegment("E")
        } else {
            customerQueryReq.setSegment("C")
        }

        // Creates the offers service from the view model's retrofit source and prepares the
        // postpaid month deals query with the request built above.
        val monthDealOffersRetrofitHolder: RetrofitHolder =
            RetrofitHolder(specialOffersViewModel.useCaseProvider.retrofitSource)
        val monthDealOnlineMonthDealsUseCase =
            monthDealOffersRetrofitHolder.apiSource.retrofit.create(OffersService::class.java)
                .queryMonthDealOffersPostpaid(customerQueryReq, true)

        // The prepared query is passed into a request chain. The chain is subscribed on the io
        // scheduler, and its results and errors go through the view model's response wrapper with
        // the special offers error callback.
        val requestArgs = arrayOf<Any?>(monthDealOnlineMonthDealsUseCase, RequestChainArgs.secondArgument())
        val firstToken = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu()
        val secondToken = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu()
        (RequestChain.create(
            CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(),
            -1812906119,
            requestArgs,
            secondToken,
            firstToken,
            CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(),
            1812906120
        ) as RequestChain).subscribeOn(ThreadScheduler.io()).subscribe(
            specialOffersViewModel.getResponseWrapperCustomError(
                SpecialOffersViewModel.SpecialOffersErrorCallback(specialOffersViewModel)
            )
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement AcquisitionOffersNavigator. If it does not, attaching fails with
        // a ClassCastException that names the interface the host is missing.
        navigator = try {
            context as AcquisitionOffersNavigator
        } catch (e: ClassCastException) {
            throw ClassCastException("Activity should implement AcquisitionOffersNavigator interface")
        }
    }

    companion object {

        @JvmStatic
        fun newInstance(contract: Contract, msisdn: String): SpecialOffersContainerFragment {
            // Stores the contract and MSISDN under the keys that getViewModel, onViewCreated,
            // setupOffersMenu and the hand-off calls read back from the arguments.
            val fragment = SpecialOffersContainerFragment()
            val bundle = Bundle()
            bundle.putParcelable("BUNDLE_CONTRACT", contract)
            bundle.putString("BUNDLE_MSISDN", msisdn)
            fragment.arguments = bundle
            return fragment
        }
    }
}
