/*
 * Displays the rate table for a prepaid contract's plan. The contract arrives in the fragment
 * arguments and is placed on a view model obtained with the activity. From there it drives the
 * title, the analytics and which rate list is shown. onViewCreated registers the loading and data
 * observers before starting the request in callListRates, and populateFlexiList then picks the
 * list that matches the plan name. The info text gets two clickable spans that log an event and
 * forward to the host activity, which must implement AddAvailableAccountListener.
 */
package lanmetec.duapp.splash.views.dashboard.prepaid.tariff

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import com.facebook.react.devsupport.CxxInspectorPackagerConnection
import lanmetec.duapp.datamodels.models.customer.Contract
import lanmetec.duapp.datamodels.models.tariff.PrepaidTariffRateModel
import lanmetec.duapp.splash.DuApplication
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.data.remote.service.CmsService
import lanmetec.duapp.splash.data.session.SessionStorage
import lanmetec.duapp.splash.views.base.BaseFragment
import java.util.Locale
import kotlin.jvm.JvmStatic
import o.AddAvailableAccountListener
import o.BaseViewModel
import o.CmsUseCase
import o.CmsUseCaseImpl
import o.ColorClickableSpan
import o.FragmentTariffRatesBinding
import o.LocaleHelper
import o.RatesAdapter
import androidx.lifecycle.ViewModelProvider
import o.TariffPlanRateViewModel
import o.getDiskCacheId
import o.getPreferredHeight
import o.onSurfaceNotInUse
import o.removeLocation
import o.setReactSurface

/**
 * Shows the tariff rates of the prepaid plan of a contract.
 * Use the [TariffPlanRateFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class TariffPlanRateFragment : BaseFragment() {

    /**
     * Set by getViewModel and overwritten on every obtainRateViewModel call; onViewCreated relies
     * on it already holding the instance handed to the base class.
     */
    private lateinit var rateViewModel: TariffPlanRateViewModel

    lateinit var binding: FragmentTariffRatesBinding

    /**
     * The host activity, cast in onViewCreated; both link handlers call it, so it must be set
     * before the info text can be tapped.
     */
    lateinit var listener: AddAvailableAccountListener

    override fun getBindingVariable(): Int {
        return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_tariff_rates
    }

    override fun getViewModel(): BaseViewModel {
        rateViewModel = obtainRateViewModel()
        return rateViewModel
    }

    private fun obtainRateViewModel(): TariffPlanRateViewModel {

        // Built from the activity and the injected viewModelFactory; each call overwrites the
        // field, so it always points at the most recent result.
        rateViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(
            TariffPlanRateViewModel::class.java
        )

        return rateViewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = viewDataBinding as FragmentTariffRatesBinding
        // The Contract parcel stored by newInstance; this must run before trackEvent and the
        // title, which read the plan name and sub type from it.
        rateViewModel.rateModel = arguments?.getParcelable(BUNDLE_CONTRACT)
        binding.lifecycleOwner = this

        //If any data binding variable is used explicitly use below line
        binding.executePendingBindings()

        try {
            // A host that doesn't implement the listener fails here with a readable message
            // instead of at the first link tap.
            listener = context as AddAvailableAccountListener
        } catch (e: ClassCastException) {
            throw ClassCastException("Activity must implement OnAddAvailableAccountListener")
        }

        trackEvent(
            "view_services",
            hashMapOf<String, String?>("customer_segment" to SessionStorage.getInstance(
                DuApplication.getInstance()).customerType,
                "journey_name" to "view_tariff_rates_journey",
                "sub_journey_name" to "tariff_rates_screen",
                "screen_name" to "tariff_rates_screen",
                "plan_name" to rateViewModel.rateModel?.rateplan,
                "plan_type" to rateViewModel.rateModel?.contractSubType,
                "event_name" to "view_services")
        )


        binding.rateTitle.text = obtainRateViewModel().rateModel.rateplan
        binding.btnClose.setOnClickListener { view1 ->
            navigateBack()
        }

        //Setup adapter to populate rates
        val ratesAdapter: RatesAdapter? = RatesAdapter("ar".equals(LocaleHelper.getLanguage(requireContext()), ignoreCase = true))
        // The adapter is told whether the app language is Arabic, compared without case, so "AR"
        // also counts.
        binding.rvTariffRates.adapter = ratesAdapter

        // Observers use viewLifecycleOwner and are registered before callListRates, so the loading
        // state and data from this request reach the current view; each emission replaces the
        // adapter contents.
        rateViewModel.dataList.observe(viewLifecycleOwner, onSurfaceNotInUse {
            ratesAdapter?.let { adapter ->
                populateFlexiList(adapter, it)
            }
        })

        // A null value is ignored; true shows the loader and false hides it.
        rateViewModel.isLoading.observe(viewLifecycleOwner, onSurfaceNotInUse { isLoading ->
            isLoading?.let {
                if (it) showLoading()
                else hideLoading(null)
            }
        })

        obtainRateViewModel().callListRates()

        // Underline the countries part of the info text and make it clickable
        val text = getString(R.string.flexi_minutes_info)
        val flexiText = getString(R.string.countries_99)
        val spannableString = SpannableString(text)
        // Underlines the first occurrence of the countries phrase in the info text; the end index
        // is the end of the phrase.
        spannableString.setSpan(
            CountriesClickableSpan(),
            text.indexOf(flexiText),
            text.indexOf(flexiText) + flexiText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // LinkMovementMethod routes taps to the ClickableSpans, and the transparent highlight
        // stops the tapped range from being painted on touch.
        binding.tvInfo.movementMethod = LinkMovementMethod.getInstance()
        binding.tvInfo.highlightColor = Color.TRANSPARENT

        val flexi = getString(R.string.flexi_here)
        val colorName = removeLocation.getColor(requireContext(), R.color.duPink)
        val onClick = {
            trackClickHere()
            listener.onTariffClickHereClicked()
        }

        // Color the "here" part of the info text and make it clickable
        val infoText = SpannableString(spannableString)
        // infoText copies spannableString together with its underline span, so both links end up
        // on the final text.
        val hereSpan = ColorClickableSpan(onClick, colorName)
        val hereStart = spannableString.indexOf(flexi)
        // The same range gets both a color and the click span; for example, "here" found at index
        // 40 covers 40 up to 44.
        infoText.setSpan(ForegroundColorSpan(colorName), hereStart, flexi.length + hereStart, 0)
        infoText.setSpan(hereSpan, hereStart, flexi.length + hereStart, 0)
        binding.tvInfo.text = infoText
    }


    private fun TariffPlanRateViewModel.callListRates() {
        // Runs on the view model as this extension's receiver, so isLoading, useCaseProvider and
        // the observer all belong to it; loading is raised before the request so the loader
        // appears at once.
        isLoading.value = true

        val cmsUseCase: CmsUseCase = CmsUseCaseImpl(useCaseProvider.apiClient)
        val params = HashMap<String, String>()
        // Requests tariff plans for the xhdpi Android asset set, with false as the second argument
        // to getTariffPlans.
        params["deviceType"] = "android_xhdpi"
        // The CMS call and a second source fill a two-slot array passed to the combining call
        // below, whose result reaches TariffPlansObserver through getResponseWrapper.
        val sources = arrayOfNulls<Any>(2)
        sources[0] = cmsUseCase.apiClient.retrofit.create(CmsService::class.java).getTariffPlans(params, false)
            .lambdashowAlertDialogDu1(getPreferredHeight.lambdashowAlertDialogDu0())
        sources[1] = setReactSurface.showAlertDialogDu()
        val firstKey = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu()
        val secondKey = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu()
        (getDiskCacheId.BioMetricAlertDialogueDuExternalSyntheticLambda0(
            CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(),
            -1812906119, sources, secondKey, firstKey,
            CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(), 1812906120
        ) as getDiskCacheId)
            .lambdashowAlertDialogDu1(getPreferredHeight.lambdashowAlertDialogDu0())
            .showAlertDialogDu(getResponseWrapper(TariffPlanRateViewModel.TariffPlansObserver(this)))
    }

    private fun populateFlexiList(
        adapter: RatesAdapter,
        tariffRateModel: PrepaidTariffRateModel
    ) {
        // Checks run in order and the first matching prefix wins. They use the plan name
        // lowercased with Locale.ROOT, so the device locale can't change letters. For example,
        // "PayG Plus" becomes "payg plus" and selects paygList, while an unmatched name yields an
        // empty list.
        val list = when {
            obtainRateViewModel().rateModel.rateplan.toLowerCase(Locale.ROOT)
                .startsWith("flexi") -> tariffRateModel.flexiList
            obtainRateViewModel().rateModel.rateplan.toLowerCase(Locale.ROOT)
                .startsWith("easy") -> tariffRateModel.easyList
            obtainRateViewModel().rateModel.rateplan.toLowerCase(Locale.ROOT)
                .startsWith("pay") -> tariffRateModel.paygList
            obtainRateViewModel().rateModel.rateplan.toLowerCase(Locale.ROOT)
                .startsWith("tourist") -> tariffRateModel.touristList
            else -> ArrayList()
        }

        // Clearing before addAll replaces rather than appends, so repeated emissions don't
        // duplicate rows; notifyDataSetChanged then redraws every row.
        adapter.data.clear()
        adapter.data.addAll(list)
        adapter.notifyDataSetChanged()
    }

    /**
     * Same fields as the view_services event, plus the link type and text, logged for taps on
     * "here".
     */
    private fun trackClickHere() {
        trackEvent(
            "click_here_view_tariff_rates",
            hashMapOf<String, String?>("customer_segment" to SessionStorage.getInstance(DuApplication.getInstance()).customerType,
                "journey_name" to "view_tariff_rates_journey",
                "sub_journey_name" to "tariff_rates_screen",
                "screen_name" to "tariff_rates_screen",
                "plan_name" to rateViewModel.rateModel?.rateplan,
                "plan_type" to rateViewModel.rateModel?.contractSubType,
                "click_cta_type" to "link",
                "click_cta_text" to "click_here",
                "event_name" to "click_here_view_tariff_rates")
        )
    }

    /**
     * Logged when the countries phrase is tapped, before the host is told.
     */
    private fun trackCountriesClick() {
        trackEvent(
            "click_99_countries",
            hashMapOf<String, String?>("customer_segment" to SessionStorage.getInstance(DuApplication.getInstance()).customerType,
                "journey_name" to "view_tariff_rates_journey",
                "sub_journey_name" to "tariff_rates_screen",
                "screen_name" to "tariff_rates_screen",
                "plan_name" to rateViewModel.rateModel?.rateplan,
                "plan_type" to rateViewModel.rateModel?.contractSubType,
                "click_cta_type" to "link",
                "click_cta_text" to "99_countries",
                "event_name" to "click_99_countries")
        )
    }

    private fun navigateBack() {
        // The close button behaves like the system back action.
        mActivity.onBackPressed()
    }

    /**
     * Underlined link over the countries phrase; taps are logged first, then forwarded to the host
     * listener.
     */
    inner class CountriesClickableSpan() : ClickableSpan() {

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // Forces the underline after the default link styling has been applied.
            ds.isUnderlineText = true
        }

        override fun onClick(widget: View) {
            trackCountriesClick()
            listener.onTariffCountriesClicked()
        }
    }


    companion object {

        /**
         * Key shared by newInstance and onViewCreated for the contract parcel.
         */
        private const val BUNDLE_CONTRACT = "BUNDLE_CONTRACT"

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         *
         * @return A new instance of fragment TariffPlanRateFragment.
         */

        @JvmStatic
        fun newInstance(contract: Contract) =
            TariffPlanRateFragment()
                .apply {
                    // Arguments survive fragment re-creation, which is why the contract travels
                    // here and not through a constructor.
                    arguments = Bundle().apply {
                        putParcelable(BUNDLE_CONTRACT, contract)
                    }
                }
    }

}
