/*
 * Runs the shop landing screen. onViewCreated reads the session to fix the customer type and login
 * state, then either loads the current account or calls onLoadCustomerAccount at once with null.
 * That callback builds the whole page. Banners, badges and bulletin offers come from local DAOs as
 * LiveData observed against the view lifecycle, each keyed by the lowercased customer type. The
 * menu comes from the view model, and any "url" argument is opened last. Menu taps, advertisement
 * clicks and deep links end either in EShopWebViewActivity, with the URL in the
 * "CONSUMER_E_SHOP_URL" extra, or in the base class's showUrl. Analytics bundles are built from
 * session data and plan arguments and sent through trackEvent.
 */
package lanmetec.duapp.splash.views.eshop

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import device.AppContentHelper
import device.AdvertisementAdapter
import device.AdvertisementsUseCase
import device.BaseViewModel
import device.EShopContentUseCase
import device.EShopMenuFragmentBinding
import device.EShopNavigator
import device.EShopViewModel
import device.FabCardListener
import device.InternetTvUrls
import device.LanguageHelper
import device.LocalDataUseCase
import device.LoginTypeHelper
import device.MenuAdapter
import device.OffersAdapter
import device.OnSuccessListener
import device.UrlHelper
import lanmetec.duapp.datamodels.datautils.DuLogs
import lanmetec.duapp.datamodels.models.customer.CustomerAccount
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.data.local.dao.AdvertisementDao
import lanmetec.duapp.splash.data.local.dao.EShopBadgesDao
import lanmetec.duapp.splash.data.local.dao.EShopBulletInOffersDao
import lanmetec.duapp.splash.data.local.models.AdvertisementModelLocal
import lanmetec.duapp.splash.data.local.models.AppContentValueLocal
import lanmetec.duapp.splash.utils.BusinessUtil
import lanmetec.duapp.splash.views.base.BaseFragment
import lanmetec.duapp.splash.views.eshop.eshopweb.EShopWebViewActivity
import java.util.Locale

/**
 * Also acts as the navigator for EShopViewModel, so account results come back into this class
 * through onLoadCustomerAccount.
 */
class EShopFragment : BaseFragment(), EShopNavigator {

    /**
     * Assigned only in getViewModel; onViewCreated and every callback below read it, so they rely
     * on getViewModel having run before them.
     */
    private lateinit var eShopViewModel: EShopViewModel
    private lateinit var fabCardListener: FabCardListener
    /**
     * Set in onViewCreated and written by onLoadCustomerAccount and bindBanner, so the account
     * result must arrive after onViewCreated has assigned it.
     */
    private lateinit var binding: EShopMenuFragmentBinding
    private lateinit var successListener: OnSuccessListener

    /**
     * Casts the host context to both listener interfaces. A host missing either one fails here at
     * attach time, with a ClassCastException naming the interface, instead of failing later on
     * first use.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            successListener = context as OnSuccessListener
        } catch (castException: ClassCastException) {
            throw ClassCastException("Activity must implement OnSuccessListener")
        }

        try {
            fabCardListener = context as FabCardListener
        } catch (castException: ClassCastException) {
            throw ClassCastException("Activity must implement fabCardListener")
        }
    }

    override fun getBindingVariable(): Int =
        23

    override fun getLayoutId(): Int =
        R.layout.e_shop_menu_fragment

    /**
     * Takes the view model from this fragment's own store, so it lives as long as the fragment.
     * Setting navigator to this is how loadCurrentCustomer reports back into
     * onLoadCustomerAccount.
     */
    override fun getViewModel(): BaseViewModel {
        eShopViewModel = ViewModelProvider(viewModelStore, viewModelFactory).get(EShopViewModel::class.java)
        eShopViewModel.navigator = this
        return eShopViewModel
    }

    override fun currentScreenName() = "du Shop Landing"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must come before the account branch below, because the logged-out path calls
        // onLoadCustomerAccount immediately and that method writes to binding.header.
        binding = getViewDataBinding() as EShopMenuFragmentBinding

        // The loader stays up until onLoadCustomerAccount calls hideLoading.
        showStrictColoredLoading()

        eShopViewModel.customerType = eShopViewModel.useCaseProvider.repository.sessionStorage.customerType
        // A null or empty session value becomes "consumer", so the DAO queries and "enterprise"
        // comparisons later always receive a non-empty type.
        if (TextUtils.isEmpty(eShopViewModel.customerType)) {
            eShopViewModel.customerType = "consumer"
        }
        // Logged-in users go through loadCurrentCustomer, whose result returns via the navigator.
        // Guests skip the lookup, and the page is built right away with a null account.
        if (eShopViewModel.useCaseProvider.repository.sessionStorage.loggedIn) {
            eShopViewModel.loadCurrentCustomer()
        } else {
            eShopViewModel.navigator.onLoadCustomerAccount(null)
        }

        //Get Bundle args and store the values
        when (arguments) {
            null -> {
            }
            else -> {
                // Missing keys default to an empty string, so when arguments exist the analytics
                // bundle carries "" rather than null for these plan fields.
                eShopViewModel.priceGroup = requireArguments().getString("pricegroup", "")
                eShopViewModel.planName = requireArguments().getString("plan_name", "")
                eShopViewModel.planStatus = requireArguments().getString("plan_status", "")
                eShopViewModel.planType = requireArguments().getString("plan_type", "")
            }
        }

        // customer_segment takes the raw session value, not the "consumer" fallback stored on the
        // view model, so it can be empty when the session has no type.
        val bundle = Bundle().apply {
            putString("customer_segment", mSessionStorage.customerType)
            putString("pricegroup", eShopViewModel.priceGroup)
            putString("journey_name", "view_services")
            putString("sub_journey_name", "shop_screen_view")
            putString("screen_name", "main_dashboard")
            putString("plan_name", eShopViewModel.planName)
            putString("plan_status", eShopViewModel.planStatus)
            putString("login_type", LoginTypeHelper.getLoginType(mSessionStorage))
            putString("plan_type", eShopViewModel.planType)
        }
        trackEvent("view_services", "screen_view_services", "shop_screen_view", bundle)
    }

    /**
     * Builds the page once per account result. The contract summary is only computed when the
     * account has a non-empty contract list; a null account or empty list leaves contractSummary
     * at whatever it already held.
     */
    override fun onLoadCustomerAccount(customerAccount: CustomerAccount?) {
        hideLoading(null)
        val contractList = customerAccount?.contractsList
        if (customerAccount != null && contractList != null && !contractList.isEmpty()) {
            eShopViewModel.contractSummary = BusinessUtil.contractSummary(contractList)
        }
        // Swaps the header's progress indicator for the shop title now that loading has finished.
        binding.header.progressBar.visibility = View.INVISIBLE
        binding.header.titleView.visibility = View.VISIBLE
        binding.header.titleView.text = getString(R.string.du_shop)

        // Banners
        val advertisementsUseCase: LocalDataUseCase = AdvertisementsUseCase(eShopViewModel.useCaseProvider.repository)
        val advertisementDao: AdvertisementDao = advertisementsUseCase.repository.localDataSource.advertisementLocal
        // The query key is the customer type lowercased with the default locale; "consumer"
        // applies only if customerType is null.
        eShopViewModel.advertisements =
            advertisementDao.getAdvertisementsPriority(eShopViewModel.customerType?.lowercase(Locale.getDefault()) ?: "consumer")
        // Each non-empty emission replaces the banner adapter. A null or empty list leaves any
        // earlier adapter in place. Passing this as the listener routes banner taps to
        // onAdvertisementClick.
        eShopViewModel.advertisements.observe(
            viewLifecycleOwner,
            { advertisements ->
                if (advertisements != null && advertisements.size != 0) {
                    val adapter = AdvertisementAdapter(
                        requireContext(),
                        Glide.with(this),
                        advertisements,
                        this
                    )
                    binding.bannerRecycler.adapter = adapter
                }
            }
        )

        // Menu
        eShopViewModel.menuItems.value = eShopViewModel.buildMenuItems()
        // Every emission builds a new MenuAdapter. The click lambda maps a position index to a
        // destination, so reordering the list from buildMenuItems changes what each tap opens.
        eShopViewModel.menuItems.observe(
            viewLifecycleOwner,
            { menuItems ->
                val adapter =
                    MenuAdapter(requireContext(), menuItems) { menuIndex ->
                        when (menuIndex) {
                            /* Devices */
                            0 -> {
                                DuLogs.v(TAG, "Devices...")
                                trackEvent("Menu links for eshop", "Devices menu button click", "Devices menu button")
                                // Enterprise customers get the devices URL through showUrl;
                                // everyone else opens it in the in-app web view activity. Postpaid
                                // and Prepaid below follow the same split.
                                if (eShopViewModel.customerType.equals("enterprise", ignoreCase = true)) {
                                    showUrl(
                                        eShopViewModel.devicesUrl(
                                            LanguageHelper.getLanguage(
                                                requireActivity()
                                            )
                                        )
                                    )
                                } else {
                                    val url: String = eShopViewModel.devicesUrl(LanguageHelper.getLanguage(requireActivity()))
                                    //Open new Webview activity
                                    mActivity.run {
                                        val screenIntent = Intent(this, EShopWebViewActivity::class.java)
                                        screenIntent.putExtra("CONSUMER_E_SHOP_URL", url)

                                        this@EShopFragment.startActivity(screenIntent)
                                    }
                                }
                            }
                            /* Postpaid */
                            1 -> {
                                DuLogs.v(TAG, "Postpaid...")
                                trackEvent("Menu links for eshop", "Postpaid menu button click", "Postpaid menu button")
                                if (eShopViewModel.customerType.equals("enterprise", ignoreCase = true)) {
                                    showUrl(
                                        eShopViewModel.postpaidUrl(
                                            LanguageHelper.getLanguage(
                                                requireActivity()
                                            )
                                        )
                                    )
                                } else {
                                    val url: String = eShopViewModel.postpaidUrl(LanguageHelper.getLanguage(requireActivity()))
                                    //Open new Webview activity
                                    mActivity.run {
                                        val screenIntent = Intent(this, EShopWebViewActivity::class.java)
                                        screenIntent.putExtra("CONSUMER_E_SHOP_URL", url)

                                        this@EShopFragment.startActivity(screenIntent)
                                    }
                                }
                            }
                            /* Prepaid */
                            2 -> {
                                DuLogs.v(TAG, "Prepaid...")
                                trackEvent("Menu links for eshop", "Prepaid menu button click", "Prepaid menu button")
                                if (eShopViewModel.customerType.equals("enterprise", ignoreCase = true)) {
                                    showUrl(
                                        eShopViewModel.prepaidUrl(
                                            LanguageHelper.getLanguage(
                                                requireActivity()
                                            )
                                        )
                                    )
                                } else {
                                    val url: String = eShopViewModel.prepaidUrl(LanguageHelper.getLanguage(requireActivity()))
                                    //Open new Webview activity
                                    mActivity.run {
                                        val screenIntent = Intent(this, EShopWebViewActivity::class.java)
                                        screenIntent.putExtra("CONSUMER_E_SHOP_URL", url)

                                        this@EShopFragment.startActivity(screenIntent)
                                    }
                                }
                            }
                            /* Pre to Post */
                            3 -> {
                                // Uses the companion-level preToPostUrl rather than an instance
                                // method, with the same enterprise versus in-app split as the
                                // entries above.
                                DuLogs.v(TAG, "Pre to Post...")
                                if (eShopViewModel.customerType.equals("enterprise", ignoreCase = true)) {
                                    showUrl(
                                        EShopViewModel.preToPostUrl(
                                            LanguageHelper.getLanguage(
                                                requireActivity()
                                            )
                                        )
                                    )
                                } else {
                                    val url: String = EShopViewModel.preToPostUrl(LanguageHelper.getLanguage(requireActivity()))
                                    //Open new Webview activity
                                    mActivity.run {
                                        val screenIntent = Intent(this, EShopWebViewActivity::class.java)
                                        screenIntent.putExtra("CONSUMER_E_SHOP_URL", url)

                                        this@EShopFragment.startActivity(screenIntent)
                                    }
                                }
                            }
                            /* Tourists */
                            4 -> {
                                DuLogs.v(TAG, "Tourists...")
                                trackEvent("Menu links for eshop", "Tourist menu button click", "Tourist menu button")
                                // The tourist link depends on neither the language nor the
                                // customer type.
                                showUrl(EShopViewModel.touristUrl())
                            }
                            /* Internet and TV */
                            5 -> {
                                DuLogs.v(TAG, "Internet and TV...")
                                trackEvent("Menu links for eshop", "Internet & TV menu button click", "Internet & TV menu button")
                                // Picks one of four constants from language and customer type. For
                                // example, language "AR" with type "consumer" gives
                                // INTERNET_TV_AR_URL, and "en" with "Enterprise" gives
                                // INTERNET_TV_ENTERPRISE_URL.
                                val url = (if (LanguageHelper.getLanguage(requireActivity()).equals("ar", ignoreCase = true)) {
                                    if (eShopViewModel.customerType.equals("enterprise", ignoreCase = true)) {
                                        InternetTvUrls.INTERNET_TV_AR_ENTERPRISE_URL
                                    } else {
                                        InternetTvUrls.INTERNET_TV_AR_URL
                                    }
                                } else {
                                    if (eShopViewModel.customerType.equals("enterprise", ignoreCase = true)) {
                                        InternetTvUrls.INTERNET_TV_ENTERPRISE_URL
                                    } else {
                                        InternetTvUrls.INTERNET_TV_URL
                                    }
                                })
                                showUrl(url)
                            }
                            /* Home Wireless */
                            6 -> {
                                DuLogs.v(TAG, "Home Wireless...")
                                // Home Wireless always opens in the in-app web view, whatever the
                                // customer type.
                                val url: String = EShopViewModel.zenreRixUrl(LanguageHelper.getLanguage(requireActivity()))
                                //Open new Webview activity
                                mActivity.run {
                                    val screenIntent = Intent(this, EShopWebViewActivity::class.java)
                                    screenIntent.putExtra("CONSUMER_E_SHOP_URL", url)

                                    this@EShopFragment.startActivity(screenIntent)
                                }
                            }
                        }
                    }
                binding.menuRecycler.adapter = adapter
            }
        )

        // Badges
        val badgesUseCase: LocalDataUseCase = EShopContentUseCase(eShopViewModel.useCaseProvider.repository)
        val eShopBadgesDao: EShopBadgesDao = badgesUseCase.repository.localDataSource.getEShopBadgesDao()
        // Lowercases with Locale.US here, while the advertisement query above uses the default
        // locale.
        eShopViewModel.badges = eShopBadgesDao.getEShopBadgesList(eShopViewModel.customerType?.lowercase(Locale.US) ?: "consumer")
        eShopViewModel.badges.observe(
            viewLifecycleOwner,
            {
                // The badge list itself is not read here. Rebuilding menuItems re-emits that
                // LiveData, so the menu observer above builds a fresh MenuAdapter from the new
                // items.
                if (it != null && it.size != 0) {
                    // Updating badges in menu-items
                    eShopViewModel.menuItems.value = eShopViewModel.buildMenuItems()
                }
            }
        )

        // Offers banner
        if (mSessionStorage.customerType.equals("enterprise", ignoreCase = true)) {
            // Enterprise customers get the "buy_online_eshop" content entry; all other types get
            // "buy_in_app_eshop".
            bindBanner(AppContentHelper.getAppContent("buy_online_eshop"))
        } else {
            bindBanner(AppContentHelper.getAppContent("buy_in_app_eshop"))
        }

        // Bulletin offers
        val offersUseCase: LocalDataUseCase = EShopContentUseCase(eShopViewModel.useCaseProvider.repository)
        val eShopBulletInOffersDao: EShopBulletInOffersDao = offersUseCase.repository.localDataSource.getEShopBulletInOffersDao()
        eShopViewModel.bulletInOffers = eShopBulletInOffersDao.getEShopBulletInOffers(eShopViewModel.customerType?.lowercase(Locale.US) ?: "consumer")
        // As with banners, the offers adapter is only replaced when the list is non-empty.
        eShopViewModel.bulletInOffers.observe(
            viewLifecycleOwner,
            { bullets ->
                if (bullets != null && bullets.size != 0) {
                    val offersAdapter = OffersAdapter(
                        requireContext(),
                        bullets
                    )
                    binding.offersRecycler.adapter = offersAdapter
                }
            }
        )

        // Handled after every observer is registered, so the page behind is fully wired when a
        // deep link opens on top of it.
        when (arguments) {
            null -> {}
            else -> {
                val bundleUrl: String? = requireArguments().getString("url")
                if (!bundleUrl.isNullOrEmpty()) {
                    // E-shop URLs open in the in-app web view, with auth parameters added when
                    // UrlHelper says they are needed. Any other non-empty URL goes to showUrl, and
                    // a missing or empty "url" is ignored.
                    if (EShopViewModel.isEShopUrl(bundleUrl)) {
                        var openUrl = bundleUrl
                        if (UrlHelper.needsAuthParams(bundleUrl)) {
                            openUrl = UrlHelper.addAuthParams(bundleUrl)
                        }
                        mActivity.run {
                            val screenIntent = Intent(this, EShopWebViewActivity::class.java)
                            screenIntent.putExtra("CONSUMER_E_SHOP_URL", openUrl)
                            this@EShopFragment.startActivity(screenIntent)
                        }
                    } else {
                        showUrl(bundleUrl)
                    }
                }
            }
        }
    }

    /**
     * Returns early unless visible equals "Yes" in any case, leaving the title and offers list at
     * their current visibility.
     */
    private fun bindBanner(appContent: AppContentValueLocal?) {
        if (appContent == null || appContent.visible == null || !appContent.visible.equals("Yes", ignoreCase = true)) {
            return
        }

        val visibility: Int =
            when {
                // Both translations must be non-empty to show the section. For example, en "Buy
                // online" with an empty ar hides both the title and the offers recycler.
                appContent.en == null || appContent.en.isEmpty() || appContent.ar == null || appContent.ar.isEmpty() ->
                    View.GONE
                else ->
                    View.VISIBLE
            }
        binding.bannerTitle.visibility = visibility
        binding.offersRecycler.visibility = visibility

        // "ar" in any case selects the Arabic text; every other language falls back to English.
        // The text is set even when the section is hidden.
        val text = when {
            "ar".equals(
                LanguageHelper.getLanguage(requireContext()),
                ignoreCase = true
            ) ->
                appContent.ar
            else ->
                appContent.en
        }
        binding.bannerTitle.text = text
    }

    /**
     * Chooses the Arabic or English external link by the current language, then routes the tap,
     * then sends the CTA analytics event whichever branch ran.
     */
    override fun onAdvertisementClick(data: AdvertisementModelLocal) {

        val link: String? =
            /* Arabic text */
            if ("ar".equals(
                    LanguageHelper.getLanguage(requireContext()),
                    ignoreCase = true
                )
            ) {
                data.externalLinkArabic
            } /* Arabic text finished */
            else
                data.externalLink

        // Since && binds tighter than ||, this reads as (title contains "FAB") or (titleArabic
        // contains "FAB"), case-sensitively. A match sends the tap to the host's FAB handler and
        // skips the link routing below.
        if (data.title != null && data.title.contains("FAB") || data.titleArabic != null && data.titleArabic.contains(
                "FAB"
            )
        ) {
            fabCardListener.openApplyForMeltaNo(data)
        } else if (UrlHelper.isInAppLink(link) && UrlHelper.needsAuthParams(link)) {
            val openUrl: String = UrlHelper.addAuthParams(link)
            //Open new Webview activity
            mActivity.run {
                val screenIntent = Intent(this, EShopWebViewActivity::class.java)
                screenIntent.putExtra("CONSUMER_E_SHOP_URL", openUrl)

                this@EShopFragment.startActivity(screenIntent)
            }
        } else if (UrlHelper.isInAppLink(link)) {
            //Open new Webview activity
            mActivity.run {
                val screenIntent = Intent(this, EShopWebViewActivity::class.java)
                screenIntent.putExtra("CONSUMER_E_SHOP_URL", link)

                this@EShopFragment.startActivity(screenIntent)
            }
        } else {
            showUrl(link)
        }

        //CTA Banner Click
        val ctaText = data.subTitle
        val bundle = Bundle().apply {
            putString("customer_segment", mSessionStorage.customerType)
            putString("journey_name", "click_offers")
            putString("sub_journey_name", "offers_for_you")
            putString("screen_name", "shop_screen")

            putString("plan_name", eShopViewModel.planName)
            putString("plan_type", eShopViewModel.planType)
            putString("login_type", LoginTypeHelper.getLoginType(mSessionStorage))
            putString("pricegroup", eShopViewModel.priceGroup)
            putString("click_cta_type", "image_banner")
            putString("click_cta_text", ctaText)
            putString("event_name", "click_cta")
        }
        trackEvent("click_cta", bundle)
    }

    companion object {
        /**
         * Tag for the verbose DuLogs lines written by the menu handler.
         */
        private const val TAG = "EShopFragment"

        /**
         * The bundle may be null, and then both argument blocks in onViewCreated do nothing. The
         * keys read are "pricegroup", "plan_name", "plan_status", "plan_type" and "url".
         */
        @JvmStatic
        fun newInstance(bundle: Bundle?) =
            EShopFragment().apply {
                arguments = bundle
            }
    }
}
