/*
 * Shows a searchable list of countries for prepaid tariffs, built from one of two remote lists
 * chosen by an integer fragment argument. Type 1 fetches international rates and picks the
 * sub-list matching the user's rate plan; any other value fetches the flexi country list. In both
 * cases the request goes through CallDispatcher, and a response handler fills LiveData on the
 * shared view model. Observers on that LiveData then rebuild the adapter. A text watcher filters
 * whichever adapter is current.
 */
package lanmetec.duapp.splash.views.dashboard.prepaid.tariff

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.facebook.react.devsupport.CxxInspectorPackagerConnection
import lanmetec.duapp.datamodels.models.tariff.PrepaidInternationalRatesItems
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.data.remote.service.CmsService
import lanmetec.duapp.splash.views.base.BaseFragment
import device.CallDispatcher
import device.CmsUseCase
import device.CountriesAdapter
import device.CountriesResponseHandler
import device.DividerDecoration
import device.EmptyArgs
import device.FragmentTariffCountriesBinding
import device.RatesResponseHandler
import device.SchedulerProvider
import device.TariffCountriesViewModel
import java.util.HashMap

/**
 * The generic parameters are nullable, but the fragment keeps its own non-null binding and view
 * model fields, set during creation.
 */
class TariffCountriesFragment : BaseFragment<FragmentTariffCountriesBinding?, TariffCountriesViewModel?>(){



    lateinit var binding: FragmentTariffCountriesBinding
    private lateinit var tariffViewModel: TariffCountriesViewModel

    lateinit var countriesAdapter: CountriesAdapter

    override fun getBindingVariable(): Int {
        return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_tariff_countries
    }

    /**
     * The view model is scoped to the activity, so fragments of the same activity share one
     * instance. This is the only place tariffViewModel is assigned, so onViewCreated relies on it
     * having run first.
     */
    override fun getViewModel(): TariffCountriesViewModel? {
        tariffViewModel = ViewModelProvider(requireActivity(), this.viewModelFactory).get(
            TariffCountriesViewModel::class.java
        )
        return tariffViewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Throws if the base class has not created the binding yet.
        binding = viewDataBinding!!
        binding.setLifecycleOwner(this)
        binding.executePendingBindings()

        // Defaults to 1 when the key is absent. With no arguments bundle at all the result is
        // null, which fails the check below and selects the countries branch.
        val listType = arguments?.getInt(countryListTypeKey, 1)

        // Type 1 is international rates; every other value, including null, is treated as the
        // flexi country list.
        if (listType == 1){
            binding.title.text = getString(R.string.international_rates)


            tariffViewModel.getRatesLiveData().observe(viewLifecycleOwner) { prepaidInternationalRates ->
                prepaidInternationalRates?.let { rates ->


                    val countryList = when {
                        tariffViewModel.ratePlanInfo.rateplan
                            .lowercase().startsWith("flexi") ->{
                            rates.flexiList
                        }
                        tariffViewModel.ratePlanInfo.rateplan
                            .lowercase().startsWith("easy") ->{
                            rates.easyList
                        }
                        tariffViewModel.ratePlanInfo.rateplan
                            .lowercase().startsWith("pay") ->{
                            rates.paygList
                        }
                        tariffViewModel.ratePlanInfo.rateplan
                            .lowercase().startsWith("tourist") ->{
                            rates.touristList ?: ArrayList<PrepaidInternationalRatesItems>()
                        } else -> { ArrayList<PrepaidInternationalRatesItems>() }
                    }

                    populateList(countryList, listType)

                }
            }

            // Set before the request starts. Clearing it is left to the response handler.
            tariffViewModel.loadingLiveData.value = true
            // Slot 0 holds the rates request already bound to the IO scheduler; slot 1 holds
            // EmptyArgs.
            val callArgs = arrayOfNulls<Any>(2)
            val cmsUseCase = CmsUseCase(tariffViewModel.useCaseProvider.repository)
            val requestParams = HashMap<String, String>()
            requestParams["deviceType"] = "android_xhdpi"
            callArgs[0] = cmsUseCase.retrofitProvider
                    .retrofit.create(CmsService::class.java)
                    .getPrepaidInternationalRates(requestParams, false)
                    .onScheduler(SchedulerProvider.ioScheduler())
            callArgs[1] = EmptyArgs.create()
            val firstKey = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu()
            val secondKey = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu()
            // The prepared request and its scheduler are handed to the call dispatcher
            (CallDispatcher.dispatch(CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(),
                    -1812906119, callArgs, secondKey, firstKey,
                    CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(), 1812906120) as CallDispatcher)
                    .onScheduler(SchedulerProvider.ioScheduler())
                    .subscribe(tariffViewModel.getResponseWrapper(RatesResponseHandler(tariffViewModel)))
        }else{
            // The observer forwards the whole response as it arrives, with no plan-based
            // selection.
            binding.title.text = getString(R.string.flexi_min_country)

            tariffViewModel.getCountriesLiveData().observe(viewLifecycleOwner) { response ->
                populateList(response, listType)
            }

            tariffViewModel.loadingLiveData.value = true
            val callArgs = arrayOfNulls<Any>(2)
            val cmsUseCase = CmsUseCase(tariffViewModel.useCaseProvider.repository)
            val requestParams = HashMap<String, String>()
            requestParams["deviceType"] = "android_xhdpi"
            callArgs[0] = cmsUseCase.retrofitProvider
                    .retrofit.create(CmsService::class.java)
                    .getFlexiCountries(requestParams, false)
                    .onScheduler(SchedulerProvider.ioScheduler())
            callArgs[1] = EmptyArgs.create()
            val firstKey = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu()
            val secondKey = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu()
            // The prepared request and its scheduler are handed to the call dispatcher
            (CallDispatcher.dispatch(CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(),
                    -1812906119, callArgs, secondKey, firstKey,
                    CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(), 1812906120) as CallDispatcher)
                    .onScheduler(SchedulerProvider.ioScheduler())
                    .subscribe(CountriesResponseHandler(tariffViewModel))
        }

        // The list appearance and the search and back handlers are set up once, whichever branch
        // ran.
        binding.recyclerView.layoutManager = LinearLayoutManager(mActivity)
        binding.recyclerView.addItemDecoration(
            DividerDecoration(
                Color.GRAY,
                1f, ""
            )
        )


        // The index bar is drawn white with black text, 50 units wide, with square corners.
        binding.recyclerView.setIndexBarColor("#ffffff")
        binding.recyclerView.setIndexBarTextColor("#000000")
        binding.recyclerView.setIndexBarCornerRadius(0)
        binding.recyclerView.setIndexbarWidth(50f)
        binding.recyclerView.setPreviewPadding(10)


        binding.searchEditText.addTextChangedListener(SearchTextWatcher(this))

        binding.backButton.setOnClickListener { mActivity.onBackPressed() }


    }

    /**
     * Called on every LiveData emission, so each response replaces the previous adapter rather
     * than updating it.
     */
    private fun populateList(
        countries: ArrayList<PrepaidInternationalRatesItems>,
        countryListType: Int?
    ) {
        // Clears view holders pooled from the old adapter before the new one is attached, so they
        // are not reused under it.
        binding.recyclerView.recycledViewPool.clear()

        countriesAdapter = CountriesAdapter(
            requireContext(),
            countries,
            countryListType ?: 1
        )

        binding.recyclerView.adapter = countriesAdapter

        countriesAdapter.notifyDataSetChanged()
    }


    /**
     * Only afterTextChanged does work; the other two callbacks are required by TextWatcher and are
     * left empty.
     */
    private class SearchTextWatcher(private val fragment: TariffCountriesFragment) : TextWatcher {
        override fun beforeTextChanged(
            charSequence: CharSequence,
            i: Int,
            i1: Int,
            i2: Int
        ) { }

        override fun onTextChanged(
            charSequence: CharSequence,
            i: Int,
            i1: Int,
            i2: Int
        ) { }

        override fun afterTextChanged(editable: Editable) {

            // The adapter exists only after the first response has been delivered. Typing before
            // then is ignored rather than throwing on the uninitialized lateinit property.
            if(fragment::countriesAdapter.isInitialized) {
                fragment.binding.recyclerView.recycledViewPool.clear()
                // Filters with the full current text on every change, so an empty field filters
                // with an empty string.
                fragment.countriesAdapter.filter.filter(editable.toString())
            }

        }
    }

    companion object {

        /**
         * The argument key callers use to put the list type into the fragment's arguments bundle.
         */
        var countryListTypeKey = "BUNDLE_COUNTRY_LIST_TYPE"
    }
}
